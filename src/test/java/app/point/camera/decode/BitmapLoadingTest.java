/*
 * Checks, on Robolectric's native graphics, that BitmapLoader shrinks a picture file by sampling,
 * reports the sampled size, gives null for a missing file and does not keep files open, and that
 * ExifRotator turns and mirrors a decoded bitmap. writePicture builds each test's input: a picture
 * with a red half and a blue half, compressed into a temporary file. Because the two halves
 * differ, a rotation or mirror can be read off from which side is red.
 */
package app.point.camera.decode;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.Point;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BitmapLoadingTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** A picture whose left half is red and right half blue. */
    File writePicture(String name, int w, int h, Bitmap.CompressFormat format) throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                bitmap.setPixel(x, y, x < w / 2 ? Color.RED : Color.BLUE);
            }
        }
        File file = folder.newFile(name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // Quality 100 keeps JPEG's colour bleed near the red and blue boundary small, and
            // nearest() absorbs what remains.
            bitmap.compress(format, 100, out);
        }
        return file;
    }

    @Test
    public void loadsSampledToTheTarget() throws Exception {
        File file = writePicture("a.png", 400, 300, Bitmap.CompressFormat.PNG);
        Bitmap bitmap = BitmapLoader.loadBitmapSampled(file.getPath(), 100);
        // A 400×300 file with target 100 is expected to come back halved, at 200×150, and
        // getSampledSize reports that same size as a Point.
        assertEquals(200, bitmap.getWidth());
        assertEquals(150, bitmap.getHeight());
        assertEquals(new Point(200, 150), BitmapLoader.getSampledSize(file, 100));
        // Already small enough, or missing.
        assertEquals(new Point(-1, -1), BitmapLoader.getSampledSize(file, 400));
        assertNull(BitmapLoader.getSampledSize(new File(folder.getRoot(), "none.png"), 100));
        // The file is closed after each look.
        int open = new File("/proc/self/fd").list().length;
        for (int i = 0; i < 50; i++) {
            BitmapLoader.getSampledSize(file, 100);
        }
        assertTrue(new File("/proc/self/fd").list().length < open + 25);
        assertNull(BitmapLoader.loadBitmapSampled(new File(folder.getRoot(), "none.png").getPath(), 100));
    }

    @Test
    public void orientationTurnsAndFlipsThePicture() throws Exception {
        File file = writePicture("b.jpg", 40, 20, Bitmap.CompressFormat.JPEG);
        Bitmap bitmap = BitmapLoader.loadBitmapSampled(file.getPath(), 100);
        Bitmap turned = ExifRotator.rotate(bitmap, 90);
        assertEquals(20, turned.getWidth());
        assertEquals(40, turned.getHeight());
        // Turned a quarter clockwise: the red left half is now on top.
        assertEquals(Color.RED, nearest(turned.getPixel(10, 5)));
        assertEquals(Color.BLUE, nearest(turned.getPixel(10, 35)));

        Bitmap flipped = ExifRotator.flip(bitmap, true, false);
        // flip(bitmap, true, false) is expected to mirror the 40×20 picture left to right, which
        // puts blue at x 5 and red at x 35.
        assertEquals(Color.BLUE, nearest(flipped.getPixel(5, 10)));
        assertEquals(Color.RED, nearest(flipped.getPixel(35, 10)));
    }

    /**
     * Classes a pixel by whether red beats blue, so JPEG-shifted shades still compare equal to
     * exactly RED or BLUE.
     */
    static int nearest(int color) {
        return Color.red(color) > Color.blue(color) ? Color.RED : Color.BLUE;
    }
}
