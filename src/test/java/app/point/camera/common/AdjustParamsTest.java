/*
 * Checks that AdjustParams setters take slider positions and store fields in another range, while
 * getters turn them back. Also covered: reset, the uid counter and round trips through Java
 * serialization and Parcel, compared with isSameAs.
 */
package app.point.camera.common;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class AdjustParamsTest {

    /**
     * Every slider and the three plain fields get values away from the defaults, so the round
     * trips compare real data.
     */
    static AdjustParams sample() {
        AdjustParams params = new AdjustParams();
        params.setScale(40);
        params.setSkewX(70);
        params.setSkewY(30);
        params.setRotation(65);
        params.setShift(20);
        params.setAlpha(35);
        params.setSize(63);
        params.setBrightness(80);
        params.setContrast(10);
        params.alignment = 2;
        params.layer = 3;
        params.mode = 4;
        return params;
    }

    @Test
    public void slidersConvertBothWays() {
        AdjustParams params = sample();
        // Slider 40 is stored as -30 and slider 60 as 50; getScale returns the slider value in
        // both cases.
        assertEquals(-30, params.scale);
        assertEquals(40, params.getScale());
        params.setScale(60);
        assertEquals(50, params.scale);
        assertEquals(60, params.getScale());
        // skewX 70 is stored as 40 and shift 20 as -30.
        assertEquals(40, params.skewX);
        assertEquals(70, params.getSkewX());
        assertEquals(30, params.getSkewY());
        assertEquals(-30, params.shift);
        assertEquals(20, params.getShift());
        // Size is lossy: 63 is stored as 15 and read back as 60, while 200 reads back as 100.
        assertEquals(15, params.size);
        assertEquals(60, params.getSize());
        params.setSize(200);
        assertEquals(100, params.getSize());
        // Alpha, brightness and contrast may be off by one after the round trip.
        assertTrue(Math.abs(params.getAlpha() - 35) <= 1);
        assertTrue(Math.abs(params.getBrightness() - 80) <= 1);
        assertTrue(Math.abs(params.getContrast() - 10) <= 1);
        // reset keeps uid and puts rotation at its neutral 50.
        int uid = params.uid;
        params.reset();
        assertEquals(uid, params.uid);
        // After reset, rotation is stored as 50 itself.
        assertEquals(50, params.rotation);
        assertEquals(50, params.getScale());
        assertTrue(params.isSameAs(new AdjustParams()));
    }

    @Test
    public void eachNewParamsTakesTheNextUid() {
        AdjustParams first = new AdjustParams();
        AdjustParams second = new AdjustParams();
        // Each constructor takes the next uid, while the copy constructor keeps the source's uid.
        assertEquals(first.uid + 1, second.uid);
        assertEquals(first.uid, new AdjustParams(first).uid);
    }

    @Test
    public void serializableRoundTrip() throws Exception {
        AdjustParams params = sample();
        // index is set here because sample leaves it out, and it must survive serialization.
        params.index = 7;
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(params);
        }
        AdjustParams back = (AdjustParams) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
        assertTrue(back.isSameAs(params));
        assertEquals(params.uid, back.uid);
        assertEquals(7, back.index);
    }

    @Test
    public void parcelRoundTrip() {
        AdjustParams params = sample();
        Parcel parcel = Parcel.obtain();
        params.writeToParcel(parcel, 0);
        // Rewinds the parcel so CREATOR reads from the start of what was written.
        parcel.setDataPosition(0);
        AdjustParams back = AdjustParams.CREATOR.createFromParcel(parcel);
        assertTrue(back.isSameAs(params));
        assertEquals(params.uid, back.uid);
        parcel.recycle();
    }
}
