/*
 * Holds one text overlay: its string, a SerializablePaint for color, size and typeface, a base
 * matrix, an optional transform and x/y offsets. Constructors build either a red paint at a given
 * size, a white paint at 60, or a copy whose matrices and paint are new objects. Serialization
 * writes offsets, size, paint, text, both matrices and font path in a fixed order. Reading them
 * back clears fontLoaded, because the typeface itself is not stored and has to be loaded again
 * through setFontPath.
 */
package app.point.camera.item;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Typeface;

import app.point.camera.utils.StringDecoder;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class TextLayer implements Serializable {
	private static final long serialVersionUID = 3789254181897332363L;

	public String text = StringDecoder.decode("Pdr8e2v7i3efw0 2T-e7x0t7");
	public float textSize;
	/**
	 * Set true by setFontPath once a non-null path is given, even when no Typeface comes back.
	 * Reset to false on deserialization.
	 */
	public boolean fontLoaded = false;
	private String fontPath;

	/**
	 * Stays null until updateTransform, copying or deserialization sets it.
	 */
	public SerializableMatrix transform;
	public SerializablePaint paint;
	public SerializableMatrix baseMatrix;

	public float offsetX, offsetY;

	public TextLayer(float textSize) {
		baseMatrix = new SerializableMatrix();
		paint = new SerializablePaint();
		paint.setAntiAlias(true); 
		paint.setColor(Color.RED);
		this.textSize = textSize;
		paint.setTextSize(textSize);
		fontPath = null;
	}

	public TextLayer() {
		baseMatrix = new SerializableMatrix();
		paint = new SerializablePaint();
		paint.setAntiAlias(true);
		paint.setColor(Color.WHITE);
		this.textSize = 60;
		paint.setTextSize(this.textSize);
		fontPath = null;
	}

	/**
	 * Matrices and paint are fresh copies, so editing this layer leaves src untouched. Transform
	 * stays null when src has none.
	 */
	public TextLayer(TextLayer src) {

		this.baseMatrix = new SerializableMatrix(src.baseMatrix);
		this.paint = new SerializablePaint(src.paint);
		this.paint.setAntiAlias(true);

		this.text = new String(src.text);
		this.textSize = src.textSize;

		this.offsetX = src.offsetX;
		this.offsetY = src.offsetY;

		if (src.transform != null)
			this.transform = new SerializableMatrix(src.transform);
		if (src.fontPath != null)
			this.fontPath = src.fontPath;

	}

	/**
	 * Reads in exactly the order writeObject writes, so changing one side alone breaks the stream.
	 * If reading the font path throws, the layer ends up with no font path instead of failing.
	 */
	private void readObject(ObjectInputStream ois)
			throws IOException, ClassNotFoundException {

		ois.defaultReadObject();

		offsetX = ois.readFloat();
		offsetY = ois.readFloat();
		textSize = ois.readFloat();

		paint = (SerializablePaint) ois.readObject();
		text = (String) ois.readObject();
		baseMatrix = (SerializableMatrix) ois.readObject();
		transform = (SerializableMatrix) ois.readObject();
		try {
			fontPath = (String) ois.readObject();
		} catch (Exception e) {
			fontPath = null;
		}
		paint.setAntiAlias(true);

		fontLoaded = false;
	}

	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();
		oos.writeFloat(offsetX);
		oos.writeFloat(offsetY);
		oos.writeFloat(textSize);
		oos.writeObject(paint);
		oos.writeObject(text);
		oos.writeObject(baseMatrix);
		oos.writeObject(transform);
		oos.writeObject(fontPath);
	}

	public String getFontPath() {
		return fontPath;
	}

	/**
	 * Sets transform to the inverse of currentMatrix followed by baseMatrix. With currentMatrix
	 * scaling by 2 and baseMatrix identity, transform scales by 0.5. If currentMatrix cannot be
	 * inverted, invert leaves inverse as a copy of currentMatrix.
	 */
	public void updateTransform(Matrix currentMatrix) {

		SerializableMatrix inverse = new SerializableMatrix(currentMatrix);
		currentMatrix.invert(inverse);
		inverse.preConcat(baseMatrix);
		this.transform = inverse;
	}

	/**
	 * A null path only clears fontPath and leaves the typeface and fontLoaded as they were. A path
	 * whose cache lookup returns null still sets fontLoaded.
	 */
	public void setFontPath(String fontPath, Context context) {
		this.fontPath = fontPath;
		if (this.fontPath != null) {
			Typeface typeface = TypefaceCache.loadTypeface(context,
					this.fontPath);
			if (typeface != null)
				paint.setTypeface(typeface);
			fontLoaded = true;
		}
	}

}
