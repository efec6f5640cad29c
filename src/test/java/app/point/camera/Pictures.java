/*
 * Helpers that write solid-colour picture files, point MediaStoreProvider at a folder, and build
 * the intent that opens CollageActivity. openCollage joins them in a fixed order: it writes the
 * files, then serves the folder, then launches the activity with collageIntent.
 */
package app.point.camera;

import android.content.Intent;
import android.graphics.Bitmap;
import android.media.ExifInterface;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import app.point.camera.collage.CollageActivity;
import app.point.camera.utils.StringDecoder;
import standin.media.MediaStoreProvider;

/**
 * Test pictures served by the media-store stand-in.
 */
public class Pictures {
    /** Registers the media-store stand-in for the folder. */
    public static void serve(File folder) {
        // The folder is a static field, so it stays set for every provider instance until the next
        // call replaces it.
        MediaStoreProvider.folder = folder;
        // Registers the provider under the authority "media" for this test's application.
        Robolectric.buildContentProvider(MediaStoreProvider.class).create("media");
    }

    /** Writes a picture of one colour; a JPEG with an orientation gets that EXIF tag. */
    public static File write(File dir, String name, int width, int height, int color, String exifOrientation) throws IOException {
        // The result of mkdirs is ignored; it only makes sure the directory exists before the file
        // is opened.
        dir.mkdirs();
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        File file = new File(dir, name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            // The format follows the suffix: ".png" gives PNG, anything else JPEG, both at quality
            // 100.
            bitmap.compress(name.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        }
        // EXIF is written only after the image is on disk, because ExifInterface edits an existing
        // file and saveAttributes rewrites it.
        if (exifOrientation != null) {
            ExifInterface exif = new ExifInterface(file.getPath());
            exif.setAttribute(ExifInterface.TAG_ORIENTATION, exifOrientation);
            exif.saveAttributes();
        }
        return file;
    }

    /** The intent with which the gallery opens the collage on the first photos, unturned. */
    public static Intent collageIntent(int count, boolean scrapBook, boolean shape) {
        // Ids run from 1 to count, for example {1, 2, 3} for three photos.
        long[] ids = new long[count];
        for (int i = 0; i < count; i++) {
            ids[i] = i + 1;
        }
        return new Intent(RuntimeEnvironment.getApplication(), CollageActivity.class)
                .putExtra(StringDecoder.decode("pdh8o2t7o3_fi0d2_-l7i0s7ta"), ids)
                .putExtra(StringDecoder.decode("pdh8o2t7o3_fo0r2i-e7n0t7aat-i4o6nc_1l-i8s2t6"), new int[count])
                .putExtra(StringDecoder.decode("ids8_2s7c3rfa0p2_-b7o0o7ka"), scrapBook)
                .putExtra(StringDecoder.decode("ids8_2s7h3afp0e2"), shape);
    }

    /** The colours of the pictures that openCollage writes, in their order. */
    public static final int[] COLORS = {0xFFFF0000, 0xFF00FF00, 0xFF0000FF, 0xFFFFFF00, 0xFF00FFFF,
            0xFFFF00FF, 0xFF000080, 0xFF888888, 0xFF444444, 0xFF008000};

    /** Serves count pictures of one colour each from the folder and opens the collage on them. */
    public static CollageActivity openCollage(File folder, int count, boolean scrapBook, boolean shape) throws IOException {
        for (int i = 0; i < count; i++) {
            // The names are "pa.png", "pb.png" and so on. count must not exceed COLORS.length
            // (ten), or the array lookup throws.
            write(folder, "p" + (char) ('a' + i) + ".png", 60, 40, COLORS[i], null);
        }
        serve(folder);
        return Robolectric.buildActivity(CollageActivity.class, collageIntent(count, scrapBook, shape)).setup().get();
    }
}
