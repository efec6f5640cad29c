/*
 * Holds one set of image adjustment values and converts several of them between their stored form
 * and slider integers, most centred on 50. Instances can be copied and compared field by field.
 * They can be saved through Java serialization or an Android Parcel, and both paths write the same
 * fifteen values explicitly in the same order. Each default-constructed instance draws a unique
 * uid from a shared counter, while copies keep the source's uid.
 */
package app.point.camera.common;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.util.concurrent.atomic.AtomicInteger;

public class AdjustParams implements Serializable, Parcelable {

    private static final long serialVersionUID = -3588782317514910667L;

    /**
     * Shared by all instances; getAndIncrement keeps uids distinct even when instances are created
     * on several threads.
     */
    public static AtomicInteger idCounter = new AtomicInteger();

    public int uid;

    public int scale;

    public int skewX;

    public int skewY;

    public int rotation;

    public int shift;

    public int layer;

    public int alignment;

    public int extra;

    public int mode;
    /**
     * Stored as a fraction: setAlpha(75) stores 0.75, and getAlpha multiplies back by 100 and
     * truncates.
     */
    public float alpha = 0;

    /**
     * Stored as a quarter of the slider value: setSize(7) keeps 1, which reads back as 4. Inputs
     * above 100 are capped at 25, which reads back as 100.
     */
    public int size = 0;
    /**
     * Offset from 50 and divided by 255: setBrightness(305) stores 1.0 and setBrightness(50)
     * stores 0. The getter reverses this and truncates toward zero.
     */
    public float brightness = 0;
    /**
     * Uses the same mapping as brightness, through setContrast and getContrast.
     */
    public float contrast = 0;
    public int index = 0;

    public int getContrast() {
        return (int)(this.contrast * 255.0F + 50.0F);
    }

    public void setContrast(int value) {
        this.contrast = (float)(value - 50) / 255 ;
    }

    public int getSkewY() {
        return this.skewY / 2 + 50;
    }

    /**
     * Stored at twice the offset from 50: setSkewY(60) stores 20, and getSkewY gives 20 / 2 + 50 =
     * 60.
     */
    public void setSkewY(int value) {
        this.skewY = (value - 50) * 2;
    }

    public int getShift() {
        return this.shift + 50;
    }

    /**
     * A plain offset from 50, so setShift(30) stores -20.
     */
    public void setShift(int value) {
        this.shift = value - 50;
    }

    public int getSkewX() {
        return this.skewX / 2 + 50;
    }

    public void setSkewX(int value) {
        this.skewX = (value - 50) * 2;
    }

    public int getUid() {
        return this.uid;
    }

    /**
     * reset leaves uid and index untouched, so this constructor sets them: uid from the shared
     * counter, index to 0.
     */
    public AdjustParams() {
        this.reset();
        this.uid = idCounter.getAndIncrement();
        this.index = 0;
    }

    public void setRotation(int value) {
        this.rotation = value;
    }

    public int getBrightness() {
        return (int)(this.brightness * 255.0F + 50.0F);
    }

    public void setBrightness(int value) {
        this.brightness = (float)(value - 50) / 255;
    }

    public int getSize() {
        return this.size * 4;
    }

    public void setSize(int value) {
        float quarter = (float)value / 4;
        if(quarter > 25) {
            quarter = 25;
        }

        this.size = (int)quarter;
    }

    /**
     * Compares adjustment values only; uid and index are ignored, so copies with different indexes
     * still match. Floats are compared with ==, so they must match exactly, and other must not be
     * null.
     */
    public boolean isSameAs(AdjustParams other) {
        return this.skewX == other.skewX && this.scale == other.scale && this.rotation == other.rotation && this.skewY == other.skewY && this.shift == other.shift && this.alpha == other.alpha && this.size == other.size && this.brightness == other.brightness && this.contrast == other.contrast && this.alignment == other.alignment && this.mode == other.mode && this.extra == other.extra && this.layer == other.layer;
    }

    public int getAlpha() {
        return (int)(alpha * 100.0F);
    }
    public void setAlpha(int alpha) {
        this.alpha = alpha / 100.0f;
    }
    /**
     * Negative stored values are divided by 3 and others by 5, mirroring setScale. Stored -60
     * gives -20 + 50 = 30, and stored 100 gives 20 + 50 = 70.
     */
    public int getScale() {
        int scale = this.scale;
        int i = scale < 0 ? scale / 3 : scale / 5;
        i += 50;
        return i;
    }

    public void setScale(int scale) {
        int i =  scale - 50;
        if (i < 0) {
            i *= 3;
        } else {
            i *= 5;
        }
        this.scale = i;
    }

    /**
     * Copies every field including uid, so no new uid is taken from the counter.
     */
    public AdjustParams(AdjustParams params) {
        this.copyFrom(params);
    }

    public void copyFrom(AdjustParams params) {
        this.scale = params.scale;
        this.skewY = params.skewY;
        this.skewX = params.skewX;
        this.rotation = params.rotation;
        this.shift = params.shift;
        this.layer = params.layer;
        this.alignment = params.alignment;
        this.extra = params.extra;
        this.mode = params.mode;
        this.alpha = params.alpha;
        this.size = params.size;
        this.brightness = params.brightness;
        this.contrast = params.contrast;
        this.index = params.index;
        this.uid = params.uid;
    }

    /**
     * defaultReadObject restores the non-transient fields first. The explicit reads that follow
     * must keep exactly the order and types used by writeObject.
     */
    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        this.scale = in.readInt();
        this.skewX = in.readInt();
        this.skewY = in.readInt();
        this.rotation = in.readInt();
        this.shift = in.readInt();
        this.layer = in.readInt();
        this.alignment = in.readInt();
        this.extra = in.readInt();
        this.mode = in.readInt();
        this.index = in.readInt();
        try {
            this.alpha = in.readFloat();
            this.size = in.readInt();
            this.brightness = in.readFloat();
            this.contrast = in.readFloat();
            this.uid = in.readInt();
        } catch (Exception ignored) {
            // trailing fields may be absent; unread ones keep their current values
        }

    }

    /**
     * Any change to the order or types here must be matched in readObject.
     */
    private void writeObject(ObjectOutputStream out) throws IOException {

        out.defaultWriteObject();
        out.writeInt(this.scale);
        out.writeInt(this.skewX);
        out.writeInt(this.skewY);
        out.writeInt(this.rotation);
        out.writeInt(this.shift);
        out.writeInt(this.layer);
        out.writeInt(this.alignment);
        out.writeInt(this.extra);
        out.writeInt(this.mode);
        out.writeInt(this.index);
        out.writeFloat(this.alpha);
        out.writeInt(this.size);
        out.writeFloat(this.brightness);
        out.writeFloat(this.contrast);
        out.writeInt(this.uid);


    }


    /**
     * Restores default values: rotation starts at 50 and the other values at 0. uid and index are
     * left unchanged.
     */
    public void reset() {
        this.scale = 0;
        this.skewX = 0;
        this.skewY = 0;
        this.rotation = 50;
        this.shift = 0;
        this.layer = 0;
        this.alignment = 0;
        this.extra = 0;
        this.mode = 0;
        this.alpha = 0;
        this.size = 0;
        this.brightness = 0;
        this.contrast = 0;

    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(this.scale);
        parcel.writeInt(this.skewX);
        parcel.writeInt(this.skewY);
        parcel.writeInt(this.rotation);
        parcel.writeInt(this.shift);
        parcel.writeInt(this.layer);
        parcel.writeInt(this.alignment);
        parcel.writeInt(this.extra);
        parcel.writeInt(this.mode);
        parcel.writeInt(this.index);
        parcel.writeFloat(this.alpha);
        parcel.writeInt(this.size);
        parcel.writeFloat(this.brightness);
        parcel.writeFloat(this.contrast);
        parcel.writeInt(this.uid);
    }

    public AdjustParams(Parcel parcel) {
        this.scale = parcel.readInt();
        this.skewX = parcel.readInt();
        this.skewY = parcel.readInt();
        this.rotation = parcel.readInt();
        this.shift = parcel.readInt();
        this.layer = parcel.readInt();
        this.alignment = parcel.readInt();
        this.extra = parcel.readInt();
        this.mode = parcel.readInt();
        this.index = parcel.readInt();
        this.alpha = parcel.readFloat();
        this.size = parcel.readInt();
        this.brightness = parcel.readFloat();
        this.contrast = parcel.readFloat();
        this.uid = parcel.readInt();
    }

    /**
     * Required by Parcelable; AdjustParamsCreator builds instances through the Parcel constructor.
     */
    public static final Parcelable.Creator<AdjustParams> CREATOR = new AdjustParamsCreator();

}
