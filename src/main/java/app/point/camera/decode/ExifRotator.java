/*
 * Corrects a bitmap's orientation from an EXIF attribute of its file by mapping the value to a
 * rotation or a mirror. Each transform draws the source through a Matrix into a new bitmap.
 */
package app.point.camera.decode;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.media.ExifInterface;

import java.io.IOException;

import app.point.camera.utils.StringDecoder;

public class ExifRotator {
    public static Bitmap rotate(Bitmap bitmap, float degrees) {
        Matrix matrix = new Matrix();
        matrix.postRotate(degrees);
        // createBitmap sizes the output to the rotated bounds, so 90 or 270 degrees swap width and
        // height; true turns on filtering.
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Flip values mirror, and 90, 180 and 270 rotate by that angle. Any other value returns the
     * input bitmap unchanged, including a missing attribute, which defaults to normal. An
     * IOException from reading EXIF data goes to the caller.
     */
    public static Bitmap correctOrientation(Bitmap bitmap, String imagePath) throws IOException {
        int orientation = new ExifInterface(imagePath).getAttributeInt(StringDecoder.decode("Odr8i2e7n3tfa0t2i-o7n0"), ExifInterface.ORIENTATION_NORMAL);
        if (orientation != ExifInterface.ORIENTATION_FLIP_HORIZONTAL) {
            if (orientation != ExifInterface.ORIENTATION_ROTATE_180) {
                if (orientation == ExifInterface.ORIENTATION_FLIP_VERTICAL) {
                    return flip(bitmap, false, true);
                }
                if (orientation != ExifInterface.ORIENTATION_ROTATE_90) {
                    if (orientation != ExifInterface.ORIENTATION_ROTATE_270) {
                        return bitmap;
                    }
                    return rotate(bitmap, 270.0f);
                }
                return rotate(bitmap, 90.0f);
            }
            return rotate(bitmap, 180.0f);
        }
        return flip(bitmap, true, false);
    }

    public static Bitmap flip(Bitmap bitmap, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        // A scale of -1 mirrors that axis.
        matrix.preScale(horizontal ? -1.0f : 1.0f, !vertical ? 1.0f : -1.0f);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
