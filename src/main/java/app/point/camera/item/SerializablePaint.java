/*
 * Serializable Paint that carries only color and text size through a stream. It writes them as an
 * int and a float after the default fields, then reapplies them with anti-aliasing on read.
 */
package app.point.camera.item;

import android.graphics.Paint;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializablePaint extends Paint implements Serializable{

	private static final long serialVersionUID = -2455397208601380474L;
	int color;
	float textSize;

	public SerializablePaint(){
		super.setAntiAlias(true);
	}
	
	/**
	 * Copies every Paint setting from src, plus its mirrored color and textSize fields.
	 */
	public SerializablePaint(SerializablePaint src){
		super(src);
		
		this.color = src.color;
		this.textSize = src.textSize;
		super.setAntiAlias(true);
	}
	
	
	private void readObject(ObjectInputStream ois)
			throws IOException, ClassNotFoundException {

		ois.defaultReadObject();
		
		// Must read in the same order writeObject writes: the int color first, then the float
		// textSize.
		color = ois.readInt();
		textSize = ois.readFloat();
		
		super.setColor(color);
		super.setTextSize(textSize);
		super.setAntiAlias(true);
	}

	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();
		
		// The fields are refreshed from the live Paint first, so any setColor or setTextSize calls
		// made since construction are what gets saved.
		color = super.getColor();
		textSize = super.getTextSize();
		
		oos.writeInt(color);
		oos.writeFloat(textSize);
	}
}
