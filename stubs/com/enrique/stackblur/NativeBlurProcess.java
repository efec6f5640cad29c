package com.enrique.stackblur;

import android.graphics.Bitmap;

/**
 * Stand-in for the stack-blur library (not served by any registry), in Java: three passes of a
 * horizontal and a vertical box blur of the given radius, which together come close to a
 * Gaussian blur. The source is left as it is; a new bitmap is returned.
 */
public class NativeBlurProcess {
    public Bitmap blur(Bitmap original, float radius) {
        int w = original.getWidth();
        int h = original.getHeight();
        int[] pixels = new int[w * h];
        original.getPixels(pixels, 0, w, 0, 0, w, h);
        int r = Math.round(radius);
        if (r > 0) {
            int[] buffer = new int[w * h];
            for (int pass = 0; pass < 3; pass++) {
                boxBlur(pixels, buffer, w, h, r, 1, w);
                boxBlur(buffer, pixels, h, w, r, w, 1);
            }
        }
        Bitmap result = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        result.setPixels(pixels, 0, w, 0, 0, w, h);
        return result;
    }

    /**
     * Blurs each line of length n (lines of count, step apart; pixels stride apart within one).
     */
    private static void boxBlur(int[] in, int[] out, int n, int count, int r, int stride, int step) {
        int window = 2 * r + 1;
        for (int line = 0; line < count; line++) {
            int start = line * step;
            int a = 0, red = 0, g = 0, b = 0;
            for (int i = -r; i <= r; i++) {
                int p = in[start + clamp(i, n) * stride];
                a += p >>> 24; red += (p >> 16) & 0xff; g += (p >> 8) & 0xff; b += p & 0xff;
            }
            for (int i = 0; i < n; i++) {
                out[start + i * stride] = (a / window) << 24 | (red / window) << 16 | (g / window) << 8 | (b / window);
                int add = in[start + clamp(i + r + 1, n) * stride];
                int sub = in[start + clamp(i - r, n) * stride];
                a += (add >>> 24) - (sub >>> 24);
                red += ((add >> 16) & 0xff) - ((sub >> 16) & 0xff);
                g += ((add >> 8) & 0xff) - ((sub >> 8) & 0xff);
                b += (add & 0xff) - (sub & 0xff);
            }
        }
    }

    private static int clamp(int i, int n) {
        return i < 0 ? 0 : (i >= n ? n - 1 : i);
    }
}
