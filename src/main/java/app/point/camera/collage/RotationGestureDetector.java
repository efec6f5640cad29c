/*
 * Tracks two touch pointers and reports the rotation of the line between them, relative to where
 * it lay when the second pointer went down. onTouchEvent records the first pointer on ACTION_DOWN,
 * and the second pointer plus both start positions on ACTION_POINTER_DOWN. Each ACTION_MOVE
 * computes the angle from those stored starts and the current positions, stores it, and calls the
 * listener, which reads it through getAngle. Lifting or cancelling clears pointer ids, and that
 * stops updates.
 */
package app.point.camera.collage;

import android.view.MotionEvent;

public class RotationGestureDetector {
    private float angle;
    private float firstX;
    private float firstY;
    private int firstPointerId;
    private RotationListener listener;
    private int secondPointerId;
    private float secondX;
    private float secondY;

    public interface RotationListener {
        void onRotation(RotationGestureDetector rotationDetector);
    }

    public RotationGestureDetector(RotationListener listener) {
        this.listener = listener;
        this.firstPointerId = -1;
        this.secondPointerId = -1;
    }

    // Angle between the old and the new line through both pointers, normalised to -180..180 degrees
    private float computeAngle(float fX, float fY, float sX, float sY, float nfX, float nfY, float nsX, float nsY) {
        // Java's % keeps the sign, so the difference lies in (-360, 360) before folding. For
        // example, an old line at 170 and a new one at -170 give 340, which folds to -20.
        float angle = ((float) Math.toDegrees(((float) Math.atan2(fY - sY, fX - sX)) - ((float) Math.atan2(nfY - nsY, nfX - nsX)))) % 360.0f;
        if (angle < -180.0f) {
            angle += 360.0f;
        }
        if (angle > 180.0f) {
            return angle - 360.0f;
        }
        return angle;
    }

    public float getAngle() {
        return this.angle;
    }

    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                this.firstPointerId = event.getPointerId(event.getActionIndex());
                break;
            case MotionEvent.ACTION_UP:
                this.firstPointerId = -1;
                break;
            case MotionEvent.ACTION_CANCEL:
                this.firstPointerId = -1;
                this.secondPointerId = -1;
                break;
            case MotionEvent.ACTION_MOVE:
                // The start positions are set only on pointer down, so the angle is the total
                // rotation since then, not the change since the last move.
                if (!(this.firstPointerId == -1 || this.secondPointerId == -1)) {
                    int fIndex = event.findPointerIndex(this.firstPointerId);
                    int sIndex = event.findPointerIndex(this.secondPointerId);
                    int pointerCount = event.getPointerCount();
                    // findPointerIndex returns -1 for an id that is not in this event, so the move
                    // is skipped unless both pointers resolve.
                    if (fIndex >= 0 && fIndex < pointerCount && sIndex >= 0 && sIndex < pointerCount) {
                        float nfx = event.getX(event.findPointerIndex(this.firstPointerId));
                        float nfy = event.getY(event.findPointerIndex(this.firstPointerId));
                        // Arguments go second-then-first, so the result is the old direction from
                        // the first pointer to the second minus the new one. Screen y grows
                        // downward, so a clockwise twist gives a negative angle.
                        this.angle = computeAngle(this.secondX, this.secondY, this.firstX, this.firstY, event.getX(event.findPointerIndex(this.secondPointerId)), event.getY(event.findPointerIndex(this.secondPointerId)), nfx, nfy);
                        if (this.listener != null) {
                            this.listener.onRotation(this);
                            break;
                        }
                    }
                }
                break;
            case MotionEvent.ACTION_POINTER_DOWN:
                // A third finger replaces the tracked second pointer and sets a new baseline.
                this.secondPointerId = event.getPointerId(event.getActionIndex());
                int findex = event.findPointerIndex(this.firstPointerId);
                int sindex = event.findPointerIndex(this.secondPointerId);
                int count = event.getPointerCount();
                if (findex >= 0 && findex < count && sindex >= 0 && sindex < count) {
                    this.firstX = event.getX(findex);
                    this.firstY = event.getY(findex);
                    this.secondX = event.getX(sindex);
                    this.secondY = event.getY(sindex);
                    break;
                }
                // If either pointer cannot be found, the second id is dropped so that moves stay
                // ignored.
                this.secondPointerId = -1;
                break;
            case MotionEvent.ACTION_POINTER_UP:
                // Clears the second id whichever finger lifted, which pauses rotation until
                // another pointer goes down.
                this.secondPointerId = -1;
                break;
        }
        // Reports every event as consumed.
        return true;
    }
}
