/*
 * Keeps the sticker's whole placement in one Matrix. Moves, scales, turns and mirrors are all
 * composed into it, and drawing, handle positions and hit tests all map the bitmap's own rectangle
 * through it. The first touch picks a mode, and each later move applies the change from the last
 * recorded point. The callback must be set before a touch reaches the sticker or a handle, because
 * those touches call it directly.
 */
package app.point.camera.effects.sticker;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * One sticker over the collage. In edit mode it shows its outline and four handles: top-left
 * deletes it, top-right mirrors it, bottom-right scales and turns it as it is dragged, and
 * bottom-left brings it to the front. Dragging the sticker moves it. Touches that meet neither
 * the sticker nor its handles go on to the views beneath.
 */
public class MirrorStickerView extends View {
    public interface MirrorEditCallback {
        void onRemove();

        void onSelect(MirrorStickerView sticker);

        void onMoveToTop(MirrorStickerView sticker);
    }

    /**
     * Indexed like the corners: delete, mirror, scale, front.
     */
    static final int[] HANDLE_COLORS = {Color.RED, 0xFF1E88E5, 0xFF43A047, 0xFF8E24AA};
    final Bitmap bitmap;
    final Matrix matrix = new Matrix();
    final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG | Paint.ANTI_ALIAS_FLAG);
    final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    final float handleRadius;
    /**
     * A new sticker starts in edit mode, so its handles show at once.
     */
    boolean inEdit = true;
    /**
     * Set at the first size, so a later resize doesn't re-centre a sticker that was already moved.
     */
    boolean placed;
    MirrorEditCallback callback;
    /** 1 while the sticker is dragged, 2 while its scale handle is. */
    int mode;
    float lastX;
    float lastY;

    public MirrorStickerView(Context context, Bitmap bitmap) {
        super(context);
        this.bitmap = bitmap;
        // The radius is 12 dp in pixels; at density 3 it is 36 px.
        handleRadius = 12 * context.getResources().getDisplayMetrics().density;
        handlePaint.setStrokeWidth(2);
    }

    public void setCallback(MirrorEditCallback callback) {
        this.callback = callback;
    }

    public void setInEdit(boolean inEdit) {
        this.inEdit = inEdit;
        invalidate();
    }

    public boolean isInEdit() {
        return inEdit;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!placed) {
            placed = true;
            // For example, a 300×200 view with a 100×50 bitmap translates by (100, 75), which
            // centres the sticker.
            matrix.setTranslate((w - bitmap.getWidth()) / 2f, (h - bitmap.getHeight()) / 2f);
        }
    }

    /** The sticker's corners in the view: top-left, top-right, bottom-right, bottom-left. */
    float[] corners() {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        // Corners are x,y pairs in the bitmap's own pixels, in the same order the handles and
        // colours use.
        float[] points = {0, 0, w, 0, w, h, 0, h};
        matrix.mapPoints(points);
        return points;
    }

    float[] centre() {
        float[] point = {bitmap.getWidth() / 2f, bitmap.getHeight() / 2f};
        matrix.mapPoints(point);
        return point;
    }

    int handleAt(float x, float y) {
        if (!inEdit) {
            return -1;
        }
        float[] corners = corners();
        for (int i = 0; i < 4; i++) {
            // A touch counts within 1.5 times the drawn radius, which gives a larger target.
            // Corners are checked in order, so where handles overlap on a tiny sticker the lower
            // index wins.
            if (Math.hypot(x - corners[2 * i], y - corners[2 * i + 1]) <= handleRadius * 1.5f) {
                return i;
            }
        }
        return -1;
    }

    boolean contains(float x, float y) {
        // Mapping the touch back into bitmap space makes the test hold for any rotation or scale.
        // If the matrix can't be inverted, invert leaves the inverse as identity.
        Matrix inverse = new Matrix();
        matrix.invert(inverse);
        float[] point = {x, y};
        inverse.mapPoints(point);
        return point[0] >= 0 && point[1] >= 0 && point[0] <= bitmap.getWidth() && point[1] <= bitmap.getHeight();
    }

    void mirror() {
        // preScale about the bitmap's centre flips the sticker in its own space, so it mirrors
        // along its rotated axis and stays in place on screen.
        matrix.preScale(-1, 1, bitmap.getWidth() / 2f, bitmap.getHeight() / 2f);
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                int handle = handleAt(x, y);
                // Delete, mirror and front act at once and leave mode at 0 from the last lift, so
                // later moves in the gesture change nothing.
                if (handle == 0) {
                    callback.onRemove();
                } else if (handle == 1) {
                    mirror();
                } else if (handle == 3) {
                    bringToFront();
                    callback.onMoveToTop(this);
                } else if (handle == 2 || contains(x, y)) {
                    // The scale handle is tested before the body, so a touch on it scales even
                    // where it overlaps the sticker.
                    mode = handle == 2 ? 2 : 1;
                    callback.onSelect(this);
                } else {
                    // Declining the down event means this view gets no more of the gesture, so it
                    // goes to the views beneath.
                    return false;
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mode == 1) {
                    matrix.postTranslate(x - lastX, y - lastY);
                } else if (mode == 2) {
                    float[] centre = centre();
                    // Scale is the ratio of the finger's distances from the centre: moving from
                    // 100 px to 120 px away gives 1.2. The turn is the change in angle about that
                    // centre, so one drag both scales and rotates the sticker around a fixed
                    // centre.
                    float scale = (float) (Math.hypot(x - centre[0], y - centre[1]) / Math.hypot(lastX - centre[0], lastY - centre[1]));
                    float turn = (float) Math.toDegrees(Math.atan2(y - centre[1], x - centre[0]) - Math.atan2(lastY - centre[1], lastX - centre[0]));
                    matrix.postScale(scale, scale, centre[0], centre[1]);
                    matrix.postRotate(turn, centre[0], centre[1]);
                }
                invalidate();
                break;
            default:
                // Up, cancel and any other action end the drag or scale.
                mode = 0;
        }
        // The point is recorded on every event, including down, so the first move's change is
        // measured from the touch point.
        lastX = x;
        lastY = y;
        return true;
    }

    /** The sticker as it stands, without its handles. */
    public void drawSticker(Canvas canvas) {
        // Lets a caller draw the sticker onto another canvas without its outline or handles.
        canvas.drawBitmap(bitmap, matrix, paint);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawSticker(canvas);
        if (inEdit) {
            float[] corners = corners();
            handlePaint.setColor(Color.WHITE);
            for (int i = 0; i < 4; i++) {
                // next wraps 3 back to 0, which closes the outline.
                int next = (i + 1) % 4;
                canvas.drawLine(corners[2 * i], corners[2 * i + 1], corners[2 * next], corners[2 * next + 1], handlePaint);
            }
            for (int i = 0; i < 4; i++) {
                handlePaint.setColor(HANDLE_COLORS[i]);
                canvas.drawCircle(corners[2 * i], corners[2 * i + 1], handleRadius, handlePaint);
            }
        }
    }
}
