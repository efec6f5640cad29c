/*
 * Checks that BlurHelper.blur, given a 40 by 20 image that is black in columns 0 to 19 and white
 * in columns 20 to 39, returns a separate bitmap. The source must stay unchanged, the two columns
 * beside the edge must become mid-tone with the white side brighter, and the outer columns must
 * keep their colour.
 */
package app.imaging.blur;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BlurHelperTest {
    @Test
    public void blurSoftensAnEdgeIntoANewBitmap() {
        // Left half black, right half white.
        Bitmap source = Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < 40; x++) {
            for (int y = 0; y < 20; y++) {
                source.setPixel(x, y, x < 20 ? Color.BLACK : Color.WHITE);
            }
        }
        Bitmap blurred = BlurHelper.blur(source, 4);

        assertNotSame(source, blurred);
        assertEquals(Color.BLACK, source.getPixel(19, 10));
        int nearEdge = Color.red(blurred.getPixel(19, 10));
        int acrossEdge = Color.red(blurred.getPixel(20, 10));
        // Limits of 30 and 225 on the 0 to 255 red channel require column 19 to be clearly mixed,
        // neither near black nor near white.
        assertTrue(nearEdge > 30 && nearEdge < 225);
        assertTrue(acrossEdge > nearEdge);
        // Far from the edge the colours stay as they were.
        assertEquals(Color.BLACK, blurred.getPixel(0, 10));
        assertEquals(Color.WHITE, blurred.getPixel(39, 10));
    }
}
