/*
 * Feeds synthetic touch events to RotationGestureDetector and checks when its listener fires and
 * which angle it reports. event and the second-finger actions come from CollageActivityTest, with
 * one pointer per pair of coordinates. The angle is measured between the finger line at the moment
 * the second finger went down and the current line, with screen y growing downwards.
 */
package app.point.camera.collage;

import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RotationGestureDetectorTest {

    /**
     * xy holds x, y pairs, one pair per pointer.
     */
    static MotionEvent event(int action, float... xy) {
        return CollageActivityTest.touch(action, xy);
    }

    static final int SECOND_DOWN = CollageActivityTest.SECOND_DOWN;
    static final int SECOND_UP = CollageActivityTest.SECOND_UP;

    @Test
    public void angleIsMeasuredFromWhereTheSecondFingerWentDown() {
        final int[] calls = new int[1];
        // The listener only counts calls; the angle is read from the detector itself.
        RotationGestureDetector detector = new RotationGestureDetector(d -> calls[0]++);
        detector.onTouchEvent(event(MotionEvent.ACTION_DOWN, 0, 0));
        // One finger alone reports nothing.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 10, 10));
        assertEquals(0, calls[0]);
        // The reference line runs from (0, 0) to (100, 0), along +x.
        detector.onTouchEvent(event(SECOND_DOWN, 0, 0, 100, 0));
        // Turning the line to (0, 100) gives -90: a turn towards +y on screen is reported as
        // negative.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 0, 100));
        assertEquals(1, calls[0]);
        assertEquals(-90f, detector.getAngle(), 1e-3);
        // A line almost straight back along -x gives a value near 180 of either sign, so only the
        // magnitude is checked.
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, -100, 1e-3f));
        // Normalised into -180..180.
        assertEquals(180f, Math.abs(detector.getAngle()), 1e-2);
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0, 100, 100));
        // (100, 100) gives -45, measured again from the first line, not from the previous move.
        assertEquals(-45f, detector.getAngle(), 1e-3);

        // Lifting the second finger ends the gesture.
        detector.onTouchEvent(event(SECOND_UP, 0, 0, 100, 100));
        detector.onTouchEvent(event(MotionEvent.ACTION_MOVE, 0, 0));
        assertEquals(3, calls[0]);
    }
}
