/*
 * Checks that a TextLayer keeps its text, offsets, size, colour, font path and transform through
 * Java serialization, while its loaded typeface does not come back. It also checks that
 * TypefaceCache loads an asset font once and afterwards hands back the same object. roundTrip
 * writes a layer into a byte array and reads back a separate copy.
 */
package app.point.camera.item;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Color;
import android.graphics.Matrix;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

@RunWith(RobolectricTestRunner.class)
public class TextLayerTest {
    /**
     * An asset path that is kept encoded and decoded at run time; both tests need it to name a
     * font that loads.
     */
    static final String FONT = app.point.camera.utils.StringDecoder.decode("fdo8n2t7s3/fB0i2n-z7.0t7taf-");

    static TextLayer roundTrip(TextLayer layer) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        // Closing the stream flushes it, so the bytes are complete before they are read back.
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(layer);
        }
        return (TextLayer) new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject();
    }

    @Test
    public void textLayerSurvivesSerialization() throws Exception {
        TextLayer layer = new TextLayer(40);
        layer.text = "Hello";
        layer.offsetX = 12;
        layer.offsetY = 34;
        layer.paint.setColor(Color.BLUE);
        layer.setFontPath(FONT, RuntimeEnvironment.getApplication());
        assertTrue(layer.fontLoaded);
        Matrix view = new Matrix();
        view.setScale(2, 2);
        // With a view that scales by 2, the transform is expected to come out at a scale of 0.5
        // and to survive the round trip.
        layer.updateTransform(view);

        TextLayer back = roundTrip(layer);
        assertEquals("Hello", back.text);
        assertEquals(12, back.offsetX, 0);
        assertEquals(34, back.offsetY, 0);
        assertEquals(40, back.textSize, 0);
        // The paint's colour and text size come back as well, so reading the layer must restore
        // them.
        assertEquals(Color.BLUE, back.paint.getColor());
        assertEquals(40, back.paint.getTextSize(), 0);
        assertEquals(FONT, back.getFontPath());
        // The typeface is not in the stream: the font has to be loaded again.
        assertFalse(back.fontLoaded);
        float[] values = new float[9];
        back.transform.getValues(values);
        assertEquals(0.5f, values[Matrix.MSCALE_X], 1e-6);
    }

    @Test
    public void fontPathsLoadFromAssetsOnce() {
        assertNotNull(TypefaceCache.loadTypeface(RuntimeEnvironment.getApplication(), FONT));
        // Reference equality: the second call must return the cached Typeface rather than loading
        // it again.
        assertTrue(TypefaceCache.loadTypeface(RuntimeEnvironment.getApplication(), FONT)
                == TypefaceCache.loadTypeface(RuntimeEnvironment.getApplication(), FONT));
        // Empty and null paths give null instead of throwing.
        assertNull(TypefaceCache.loadTypeface(RuntimeEnvironment.getApplication(), ""));
        assertNull(TypefaceCache.loadTypeface(RuntimeEnvironment.getApplication(), null));
    }
}
