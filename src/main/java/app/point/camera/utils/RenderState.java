/*
 * Bundles an index starting at -1, a bitmap-filtering Paint and a Matrix.
 */
package app.point.camera.utils;

import android.graphics.Matrix;
import android.graphics.Paint;

public class RenderState {
    int index = -1;
    Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    Matrix matrix = new Matrix();
}
