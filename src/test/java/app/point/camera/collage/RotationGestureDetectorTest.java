package app.point.camera.collage;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RotationGestureDetectorTest {

    static MotionEvent event(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        return MotionEvent.obtain(0, 0, action, count, properties, coords, 0, 0, 1, 1, 0, 0, 0, 0);
    }

    static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    @Test
    public void angleIsMeasuredFromWhereTheSecondFingerWentDown() {
        final int[] calls = new int[1];
        RotationGestureDetector detector = new RotationGestureDetector(d -> calls[0]++);
        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
        // One finger alone reports nothing.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 10));
        assertEquals(0, calls[0]);
        detector.onTouchEvent(event(SECOND_DOWN, 0, 0, 100, 0));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 0, 100));
        assertEquals(1, calls[0]);
        assertEquals(-90f, detector.getAngle(), 1e-3);
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, -100, 1e-3f));
        // Normalised into -180..180.
        assertEquals(180f, Math.abs(detector.getAngle()), 1e-2);
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 100, 100));
        assertEquals(-45f, detector.getAngle(), 1e-3);

        // Lifting the second finger ends the gesture.
        detector.onTouchEvent(event(SECOND_UP, 0, 0, 100, 100));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0));
        assertEquals(3, calls[0]);
    }
}
