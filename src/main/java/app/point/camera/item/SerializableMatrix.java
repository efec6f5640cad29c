/*
 * Lets an Android Matrix pass through Java serialization by writing its nine values as a float
 * array after the default fields and loading them back with setValues on read.
 */
package app.point.camera.item;

import android.graphics.Matrix;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

public class SerializableMatrix extends Matrix implements Serializable{
	private static final long serialVersionUID = 6346371585195628612L;

	public SerializableMatrix(){
		
	}
	
	public SerializableMatrix(Matrix src){
		super(src);
	}
	

	/**
	 * Matrix is not Serializable, so its no-argument constructor runs first and gives identity,
	 * and the stored nine values then replace it.
	 */
	private void readObject(ObjectInputStream ois)
			throws IOException, ClassNotFoundException {

		ois.defaultReadObject();
		float[] values = (float[]) ois
				.readObject();
		super.setValues(values);
	}

	private void writeObject(ObjectOutputStream oos) throws IOException {
		oos.defaultWriteObject();
		float[] values = new float[9];
		super.getValues(values);
		oos.writeObject(values);
	}
}
