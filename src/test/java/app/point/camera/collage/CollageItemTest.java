/*
 * Builds CollageItem objects directly on the left half of a 200x100 canvas, filled with a red
 * 200x100 photo, and checks the image matrix after transform codes, scale limits and moves. An
 * unlocked item is fitted to cover its cell and clamped so no gap opens. A locked item is fitted
 * inside its cell, scaled by BaseLayout.lockedScaleFactor and moves freely. applyTransform returns
 * 0 when a step is taken and a non-zero code when a limit stops it.
 */
package app.point.camera.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.NinePatchDrawable;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import point.camera.mask.BaseLayout;
import skdgg.point.camera.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CollageItemTest {
    /** The left half of a 200x100 canvas. */
    static final PointF[] LEFT_HALF = {new PointF(0, 0), new PointF(0, 100), new PointF(100, 100), new PointF(100, 0)};

    static Bitmap photo(int w, int h, int color) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(color);
        return bitmap;
    }

    static CollageItem item(boolean locked) {
        // item passes the same flag in both boolean places, so a locked item has both set.
        return new CollageItem(LEFT_HALF, photo(200, 100, Color.RED), null, 0, 0, locked, 0, locked, null, null, 720);
    }

    static RectF mapped(CollageItem item) {
        // Maps the photo's full bounds through its matrix into canvas coordinates.
        RectF rect = new RectF(0, 0, item.bitmapWidth, item.bitmapHeight);
        item.imageMatrix.mapRect(rect);
        return rect;
    }

    @Test
    public void photoCoversItsCellAndIsDrawnOnlyInside() {
        CollageItem item = item(false);
        // A 200x100 photo covers the 100x100 cell at scale 1, centred.
        assertEquals(1f, item.currentScale(), 1e-4);
        // The cover scale is max(100/200, 100/100) = 1. Centred on x = 50, the 200 px width spans
        // -50 to 150.
        assertEquals(new RectF(-50, 0, 150, 100), mapped(item));
        assertTrue(item.containsPoint(50, 50));
        // (190, 50) is outside the cell, so the hit test fails there.
        assertFalse(item.containsPoint(190, 50));

        Bitmap canvasBitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        // Drawing is clipped to the cell, so (150, 50) stays transparent even though the mapped
        // photo reaches x = 150.
        item.drawContent(canvas, 200, 100, canvas.save(), false);
        assertEquals(Color.RED, canvasBitmap.getPixel(50, 50));
        assertEquals(0, canvasBitmap.getPixel(150, 50));
    }

    @Test
    public void turnAndMirrorCodesKeepTheCentre() {
        CollageItem item = item(false);
        PointF before = new PointF(item.getCenterPoint().x, item.getCenterPoint().y);
        assertEquals(0, item.applyTransform(2));
        float[] values = new float[9];
        item.imageMatrix.getValues(values);
        // After code 2, MSKEW_Y equals 1, the sine of a 90 degree turn.
        assertEquals(1f, values[Matrix.MSKEW_Y], 1e-4);
        assertEquals(0, item.applyTransform(3));
        assertEquals(0, item.applyTransform(4));
        item.imageMatrix.getValues(values);
        // Code 4 mirrors horizontally (MSCALE_X becomes -1) and code 5 vertically (MSCALE_Y
        // becomes -1).
        assertEquals(-1f, values[Matrix.MSCALE_X], 1e-4);
        assertEquals(0, item.applyTransform(5));
        item.imageMatrix.getValues(values);
        assertEquals(-1f, values[Matrix.MSCALE_Y], 1e-4);
        assertEquals(0, item.applyTransform(7));
        assertEquals(0, item.applyTransform(6));
        // However the photo is turned or mirrored, its centre stays where it was.
        assertEquals(before.x, item.getCenterPoint().x, 1e-3);
        assertEquals(before.y, item.getCenterPoint().y, 1e-3);
    }

    @Test
    public void zoomStopsAtItsLimits() {
        CollageItem item = item(false);
        // Unlocked: from the cover scale up to four times it.
        assertEquals(2, item.applyTransform(9));
        int steps = 0;
        while (item.applyTransform(8) == 0) {
            steps++;
        }
        // Code 8 grows by 5 percent per press until it is refused with 1 at four times the cover
        // scale. Since 1.05^28 is about 3.92, that takes about 28 steps, well over the 20 checked.
        assertEquals(1, item.applyTransform(8));
        assertEquals(4f, item.currentScale(), 1e-3);
        assertTrue(steps > 20);
        // A direct tenfold scale is still clamped at 4.
        item.scaleAround(10f, 10f, 50, 50);
        assertEquals(4f, item.currentScale(), 1e-3);
        // Fit (code 1) goes back to the cover scale.
        item.applyTransform(1);
        assertEquals(1f, item.currentScale(), 1e-4);
    }

    @Test
    public void unlockedMovesNeverOpenAGap() {
        CollageItem item = item(false);
        // The photo reaches 50 past the cell on both sides, but not above or below.
        assertEquals(0, item.applyTransform(10));
        // Code 10 shifts the photo 2 px left, from -50 to -52.
        assertEquals(-52, mapped(item).left, 1e-3);
        // The photo is exactly as tall as the cell, so the vertical moves (codes 12 and 13) are
        // refused with 5 and 6.
        assertEquals(5, item.applyTransform(12));
        assertEquals(6, item.applyTransform(13));
        item.moveBy(500, 0);
        // A 500 px move right stops with the photo's left edge on the cell's left edge.
        assertEquals(0, mapped(item).left, 1e-3);
        item.moveBy(-500, 0);
        assertEquals(100, mapped(item).right, 1e-3);
        // At the leftmost position, code 10 is refused with 3, while code 11, the opposite move,
        // is still allowed.
        assertEquals(3, item.applyTransform(10));
        assertEquals(0, item.applyTransform(11));
    }

    @Test
    public void lockedPhotoSitsSmallerAndMovesFreely() {
        CollageItem item = item(true);
        item.applyTransform(0);
        // Contain-fit (0.5) times the locked factor.
        assertEquals(0.5f * BaseLayout.lockedScaleFactor, item.currentScale(), 1e-4);
        for (int i = 0; i < 100; i++) {
            assertEquals(0, item.applyTransform(12));
        }
        // A hundred upward moves all succeed, ending with the photo entirely above the canvas
        // (bottom < 0).
        assertTrue(mapped(item).bottom < 0);
        // Limits are half to twice the base scale.
        while (item.applyTransform(9) == 0) {
        }
        // Zooming out stops at half the base scale: 0.5 * 0.5 = 0.25 times the factor.
        assertEquals(0.25f * BaseLayout.lockedScaleFactor, item.currentScale(), 1e-3);
    }

    @Test
    public void lockedPhotoStartsTurnedByItsRotationStep() {
        for (int index = 0; index < CollageItem.rotationSteps.length; index++) {
            CollageItem item = new CollageItem(LEFT_HALF, photo(200, 100, Color.RED), null, 0, 0, true, index, true, null, null, 720);
            float[] values = new float[9];
            item.imageMatrix.getValues(values);
            // The starting angle is read from the matrix as atan2(skew Y, scale X).
            double angle = Math.toDegrees(Math.atan2(values[Matrix.MSKEW_Y], values[Matrix.MSCALE_X]));
            assertEquals(CollageItem.rotationSteps[index], angle, 1e-3);
        }
    }

    @Test
    public void anUnlockedPhotoWithHandlesDrawsItsFrameHandlesAndGuides() {
        Bitmap handle = photo(10, 10, Color.BLUE);
        // The handle bitmaps are solid blue, so a blue pixel proves they were drawn.
        CollageItem item = new CollageItem(LEFT_HALF, photo(200, 100, Color.RED), null, 0, 0, false, 0, true, handle, handle, 720);
        item.setBorder((NinePatchDrawable) RuntimeEnvironment.getApplication().getDrawable(R.drawable.frame));
        Bitmap canvasBitmap = Bitmap.createBitmap(200, 100, Bitmap.Config.ARGB_8888);
        // The frame, handles and guides are drawn on a blank canvas, and each must leave its own
        // exact colour somewhere in it.
        item.drawFrame(new Canvas(canvasBitmap), 200, 100, true, true);
        assertTrue(CollageActivityTest.shows(canvasBitmap, 0xFF13B0B1));
        assertTrue(CollageActivityTest.shows(canvasBitmap, 0xFF777778));
        assertTrue(CollageActivityTest.shows(canvasBitmap, Color.BLUE));
    }
}
