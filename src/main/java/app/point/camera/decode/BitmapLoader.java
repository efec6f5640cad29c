/*
 * Decodes image files at reduced resolution by halving both dimensions until half of the larger
 * side is no longer above the target size. The original size comes first from a bounds-only
 * decode. loadBitmapSampled reads an EXIF attribute and then passes the path to decodeSampled.
 * getSampledSize runs the same halving on a File stream and reports the resulting size without
 * decoding any pixels.
 */
package app.point.camera.decode;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Point;
import android.media.ExifInterface;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import app.point.camera.utils.StringDecoder;

public class BitmapLoader {
    public static Bitmap loadBitmapSampled(String imagePath, int targetSize) {
        ExifInterface exif;
        try {
            // If the EXIF data can't be read, the IOException is printed and decoding still goes
            // ahead below.
            exif = new ExifInterface(imagePath);
            int orientation = exif.getAttributeInt(StringDecoder.decode("Odr8i2e7n3tfa0t2i-o7n0"), ExifInterface.ORIENTATION_UNDEFINED);
        } catch (IOException e) {
            e.printStackTrace();
        }

        Bitmap originalBitmap = decodeSampled(imagePath, targetSize);
        if (originalBitmap == null)
            return null;

        return originalBitmap;
    }


    /**
     * Returns the size after power-of-two subsampling, (-1, -1) when no halving is needed, or null
     * if the file can't be opened or read. Example: for 4000x3000 with target 1000, 2000 > 1000
     * halves it to 2000x1500, then 1000 is not > 1000, so the result is (2000, 1500).
     */
    public static Point getSampledSize(File file, int targetSize) {
        try (FileInputStream in = new FileInputStream(file)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(in, null, options);
            int origWidth = options.outWidth;
            int origHeight = options.outHeight;
            int bitmapWidth = origWidth;
            int bitmapHeight = origHeight;
            int sampleSize = 1;
            while (Math.max(bitmapWidth, bitmapHeight) / 2 > targetSize) {
                bitmapWidth /= 2;
                bitmapHeight /= 2;
                sampleSize *= 2;
            }
            return (sampleSize == 1) ? new Point(-1, -1) : new Point(bitmapWidth, bitmapHeight);
        } catch (IOException e) {
            return null;
        }
    }

    private static Bitmap decodeSampled(String imagePath, int targetSize) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);

        int origWidth = options.outWidth;
        int origHeight = options.outHeight;
        int bitmapWidth = origWidth;
        int bitmapHeight = origHeight;
        int sampleSize = 1;

        while (Math.max(bitmapWidth, bitmapHeight) / 2 > targetSize) {
            bitmapWidth /= 2;
            bitmapHeight /= 2;
            sampleSize *= 2;
        }

        // A fresh Options object clears inJustDecodeBounds. If it were still set, decodeFile would
        // fill in bounds only and return no bitmap.
        options = new BitmapFactory.Options();
        options.inSampleSize = sampleSize;
        Bitmap bitmap = BitmapFactory.decodeFile(imagePath, options);
        // Height and width are logged at error level only when decoding succeeded; a null result
        // is returned as is.
        if (bitmap != null) {
            Log.e(StringDecoder.decode("dde8c2o7d3efd0 2f-i7l0e7 ah-e4i6gch1t-"),String.valueOf(bitmap.getHeight()));
            Log.e(StringDecoder.decode("dde8c2o7d3efd0 2f-i7l0e7 aw-i4d6tch1"),String.valueOf(bitmap.getWidth()));
        }
        return bitmap;
    }
}
