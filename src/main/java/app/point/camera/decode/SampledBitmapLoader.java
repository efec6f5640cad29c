/*
 * Decodes an image at a power-of-two sample size chosen against the screen resolution, then
 * corrects its orientation through ExifRotator.
 */
package app.point.camera.decode;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import java.io.IOException;

import app.point.camera.utils.StringDecoder;

public class SampledBitmapLoader {
    public Bitmap loadSampledBitmap(Context context, int[] screenResolution, String path) throws IOException {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int imageWidth = options.outWidth;
        int imageHeight = options.outHeight;
        int screenWidth = screenResolution[0];
        int screenHeight = screenResolution[1];
        // Sampling starts at 2, so the image is decoded at half size or less even when it already
        // fits the screen.
        int inSampleSize = 2;
        if (screenWidth < imageWidth || screenHeight < imageHeight) {
            int halfWidth = imageWidth / 2;
            int halfHeight = imageHeight / 2;
            // Doubles only while both halves, divided by the current size, still exceed the
            // screen. Example: 8000x6000 on a 1000x1000 screen gives 4000x3000; 2000 and 1500
            // exceed 1000, so it becomes 4, and then 1000 is not above 1000.
            while (halfWidth / inSampleSize > screenWidth && halfHeight / inSampleSize > screenHeight) {
                inSampleSize *= 2;
            }
        }
        Log.e(StringDecoder.decode("Sda8m2p7l3ef 0S2i-z7e0"), inSampleSize + StringDecoder.decode(""));
        options.inSampleSize = inSampleSize;
        options.inJustDecodeBounds = false;
        return ExifRotator.correctOrientation(BitmapFactory.decodeFile(path, options), path);
    }
}
