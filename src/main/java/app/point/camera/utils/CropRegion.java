/*
 * Holds crop geometry: float bounds with an integer copy rounded to whole pixels, plus rectangles,
 * matrices, a rotation and a mode. The rounded copy is refreshed by the constructors, setBounds
 * and roundBounds. If bounds are changed through getBounds, roundBounds must be called, or
 * getRoundedBounds goes stale.
 */
package app.point.camera.utils;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;

public class CropRegion {

    private RectF bounds;
    public RectF outerRect;
    public RectF rect;
    public RectF extra;
    public RectF previewRect;
    public RectF displayRect;
    public int rotation;
    public int mode;
    public Matrix transform;
    public Matrix previewMatrix;
    public Matrix displayMatrix;

    private Rect roundedBounds;

    /**
     * The RectF and Matrix arguments are kept by reference, so later changes by the caller show
     * through here.
     */
    public CropRegion(int mode, RectF bounds, RectF rect, RectF outerRect, RectF previewRect, RectF displayRect, Matrix transform, Matrix previewMatrix, Matrix displayMatrix, int rotation, RectF extra) {
        this.mode = mode;
        this.bounds = bounds;
        this.roundedBounds = new Rect();
        bounds.round(roundedBounds);
        this.rect = rect;
        this.outerRect = outerRect;
        this.previewRect = previewRect;
        this.displayRect = displayRect;
        this.transform = transform;
        this.previewMatrix = previewMatrix;
        this.displayMatrix = displayMatrix;
        this.rotation = rotation;
        this.extra = extra;
    }

    /**
     * Leaves previewRect, displayRect, previewMatrix and displayMatrix null.
     */
    public CropRegion(int mode, RectF bounds, RectF rect, RectF outerRect, Matrix transform, int rotation, RectF extra) {
        this.mode = mode;
        this.bounds = bounds;
        this.roundedBounds = new Rect();
        bounds.round(roundedBounds);
        this.rect = rect;
        this.outerRect = outerRect;
        this.transform = transform;
        this.rotation = rotation;
        this.extra = extra;
    }

    public void roundBounds() {
        this.bounds.round(roundedBounds);
    }

    public Rect getRoundedBounds() {
        return roundedBounds;
    }

    /**
     * Copies the values into the held object, which is the one passed to the constructor, then
     * re-rounds. For example, (10.4, 20.6, 100.5, 200.2) becomes (10, 21, 101, 200).
     */
    public void setBounds(RectF bounds) {
        this.bounds.set(bounds);
        roundBounds();
    }
    public RectF getBounds() {
        return bounds;
    }

}
