/*
 * Lives in the sticker package so tests can reach MirrorStickerView's package-visible matrix and
 * bitmap. at() maps a point of the sticker's own picture through that matrix into view
 * coordinates.
 */
package app.point.camera.effects.sticker;

import android.graphics.Bitmap;

/**
 * Lets the collage's tests see where a sticker stands.
 */
public class StickerPoints {
    /** Where a point of the sticker's own picture is in the view. */
    public static float[] at(MirrorStickerView sticker, float x, float y) {
        // A fresh array is used on each call, because mapPoints writes its result over its input.
        float[] point = {x, y};
        sticker.matrix.mapPoints(point);
        return point;
    }

    public static Bitmap bitmap(MirrorStickerView sticker) {
        return sticker.bitmap;
    }
}
