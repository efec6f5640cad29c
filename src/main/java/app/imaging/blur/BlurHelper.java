/*
 * Blurs a bitmap by handing it and the radius to a new NativeBlurProcess and returning the bitmap
 * that call produces.
 */
package app.imaging.blur;

import android.graphics.Bitmap;

import com.enrique.stackblur.NativeBlurProcess;

public class BlurHelper {
    public static Bitmap blur(Bitmap originalBitmap, int blurRadius) {
        Bitmap blurredBitmap;
        NativeBlurProcess blur = new NativeBlurProcess();
        blurredBitmap = blur.blur(originalBitmap, blurRadius);
        return blurredBitmap;
    }
}
