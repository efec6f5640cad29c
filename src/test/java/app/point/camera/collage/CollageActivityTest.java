/*
 * Drives CollageActivity through its editor view with synthetic single- and two-finger events,
 * tab-row and tool clicks, and seek bars, then checks editor fields and rendered pixels. The
 * screen is fixed at 360x640 dp, so layout sizes and touch coordinates are the same on every run.
 * draw renders a view to a bitmap and shows samples it for an exact colour. touch builds
 * multi-pointer events whose timestamps keep rising across the whole class.
 */
package app.point.camera.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.time.Duration;

import app.point.camera.Pictures;
import point.camera.mask.CompositionGrid;
import point.camera.mask.MaskLayer;
import point.camera.mask.OneCellLayouts;
import point.camera.mask.TenCellLayouts;
import point.camera.mask.ThreeCellLayouts;
import skdgg.point.camera.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CollageActivityTest {
    static final int[] COLORS = Pictures.COLORS;

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /** The collage as the gallery opens it, on count photos of one colour each. */
    CollageActivity open(int count, boolean scrapBook, boolean shape) throws Exception {
        return Pictures.openCollage(folder.newFolder(), count, scrapBook, shape);
    }

    /**
     * The view must already be laid out; a zero width or height makes createBitmap throw.
     */
    static Bitmap draw(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }

    /**
     * Samples every second pixel in each direction and needs an exact ARGB match, so a colour
     * present only on odd rows or columns, or only on blended edges, is not found.
     */
    static boolean shows(Bitmap bitmap, int color) {
        for (int x = 0; x < bitmap.getWidth(); x += 2) {
            for (int y = 0; y < bitmap.getHeight(); y += 2) {
                if (bitmap.getPixel(x, y) == color) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * xy holds x,y pairs, one per pointer; an odd trailing value is ignored. Pointer ids equal
     * their indexes.
     */
    static MotionEvent touch(int action, float... xy) {
        int count = xy.length / 2;
        MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[count];
        MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[count];
        for (int i = 0; i < count; i++) {
            properties[i] = new MotionEvent.PointerProperties();
            properties[i].id = i;
            properties[i].toolType = MotionEvent.TOOL_TYPE_FINGER;
            coords[i] = new MotionEvent.PointerCoords();
            coords[i].x = xy[2 * i];
            coords[i].y = xy[2 * i + 1];
        }
        // Each event is stamped 20 ms after the last, so gesture detectors always see time moving
        // forward, even across tests, because time is static.
        return MotionEvent.obtain(0, time += 20, action, count, properties, coords, 0, 0, 1, 1, 0, 0, android.view.InputDevice.SOURCE_TOUCHSCREEN, 0);
    }

    static long time;
    /**
     * The pointer index (1) is packed into the action bits, so this is a second finger going down
     * or up.
     */
    static final int SECOND_DOWN = MotionEvent.ACTION_POINTER_DOWN | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);
    static final int SECOND_UP = MotionEvent.ACTION_POINTER_UP | (1 << MotionEvent.ACTION_POINTER_INDEX_SHIFT);

    static float[] values(CollageItem item) {
        float[] values = new float[9];
        item.imageMatrix.getValues(values);
        return values;
    }

    /**
     * The list is measured at 1000x100 and laid out by hand so its child views exist. position is
     * a child index, which matches the adapter position only while every item fits in those 1000
     * px.
     */
    static void click(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(100, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 100);
        list.getChildAt(position).performClick();
    }

    @Test
    public void opensInTheFamilyOfThePhotoCount() throws Exception {
        CollageActivity one = open(1, false, false);
        // The photo count picks the layout family: one group per layer of OneCellLayouts,
        // ThreeCellLayouts or TenCellLayouts.
        assertEquals(new OneCellLayouts(1, 1).getLayers().size(), one.editor.groups.size());
        CollageActivity three = open(3, false, false);
        assertEquals(new ThreeCellLayouts(1, 1).getLayers().size(), three.editor.groups.size());
        // Each group holds one item per photo.
        assertEquals(3, three.editor.groups.get(0).items.length);
        CollageActivity ten = open(10, false, false);
        assertEquals(new TenCellLayouts(1, 1).getLayers().size(), ten.editor.groups.size());
        Bitmap shown = draw(ten.editor);
        // With ten photos, every colour written by Pictures must be visible somewhere in the
        // rendered editor.
        for (int color : COLORS) {
            assertTrue(shows(shown, color));
        }
    }

    @Test
    public void layoutPickReshapesTheCells() throws Exception {
        CollageActivity activity = open(3, false, false);
        // Tab 1 opens the layouts in the panel; picking layout 2 puts the photos in its cells.
        click(activity.findViewById(R.id.tab_row), 1);
        assertEquals(View.VISIBLE, activity.tabContainer.getVisibility());
        click(activity.tabRecycler, 2);
        assertEquals(2, activity.editor.groupIndex);
        MaskLayer layer = activity.editor.layouts.get(2);
        for (int i = 0; i < 3; i++) {
            RectF bounds = new RectF();
            activity.editor.groups.get(2).items[i].clipPath.computeBounds(bounds, true);
            RectF expected = new RectF();
            android.graphics.Path path = new android.graphics.Path();
            // Each polygon of the chosen layer is one cell. Its path repeats the first corner,
            // which does not change the bounds.
            android.graphics.PointF[] cell = (android.graphics.PointF[]) layer.polygons.get(i);
            path.moveTo(cell[0].x, cell[0].y);
            for (android.graphics.PointF p : cell) {
                path.lineTo(p.x, p.y);
            }
            path.computeBounds(expected, true);
            // Equal bounds show that the item's clip path was rebuilt for the new cell.
            assertEquals(expected, bounds);
        }
        // Position 0 closes the panel.
        click(activity.findViewById(R.id.tab_row), 0);
        assertEquals(View.GONE, activity.tabContainer.getVisibility());
    }

    @Test
    public void gesturesAndToolsChangeTheSelectedPhotoOnly() throws Exception {
        CollageActivity activity = open(2, false, false);
        CollageActivity.CollageEditorState editor = activity.editor;
        CollageItem first = editor.groups.get(0).items[0];
        CollageItem second = editor.groups.get(0).items[1];
        // A snapshot of the second photo's matrix, compared value by value at the end.
        float[] untouched = values(second);
        float x = first.viewRect.centerX(), y = first.viewRect.centerY();

        // A down event at the first cell's centre selects it, so index 0 and the same item
        // instance are expected.
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        assertEquals(0, editor.selectedIndex);
        assertTrue(editor.selectedItem == first);
        // A pinch out scales it up (the fingers start further apart than the smallest span).
        float scale = first.currentScale();
        // The fingers start 200 px apart. Five moves add 10 px on each side per step, ending 300
        // px apart, about 1.5 times the start, well over the 1.2 checked.
        editor.dispatchTouchEvent(touch(SECOND_DOWN, x, y - 100, x, y + 100));
        for (int step = 1; step <= 5; step++) {
            editor.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x, y - 100 - 10 * step, x, y + 100 + 10 * step));
        }
        assertTrue(first.currentScale() > scale * 1.2f);
        // Two fingers turn it.
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x - 60, y - 150, x + 60, y + 150));
        assertNotEquals(0f, editor.getRotation(first.imageMatrix), 0.5f);
        editor.dispatchTouchEvent(touch(SECOND_UP, x - 60, y - 150, x + 60, y + 150));
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x - 60, y - 150));

        // One finger moves it; the tools turn, mirror and move it.
        editor.selectedItem.applyTransform(1);
        float[] before = values(first);
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, x, y));
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, x + 15, y));
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, x + 15, y));
        // A 15 px drag must shift the x translation by the same 15 px.
        assertEquals(before[Matrix.MTRANS_X] + 15, values(first)[Matrix.MTRANS_X], 0.1f);

        ViewGroup tools = activity.findViewById(R.id.collage_tool_buttons);
        // Tool buttons are reached as 1 plus a transform code: 2 turns, 4 mirrors, 8 zooms by 5
        // percent, and 13 and 10 move.
        tools.getChildAt(1 + 2).performClick();
        assertEquals(-90f, editor.getRotation(first.imageMatrix), 0f);
        tools.getChildAt(1 + 4).performClick();
        assertTrue(values(first)[Matrix.MSKEW_X] > 0);
        scale = first.currentScale();
        tools.getChildAt(1 + 8).performClick();
        // 1.05 is the zoom step per press of the zoom-in tool.
        assertEquals(scale * 1.05f, first.currentScale(), 1e-3);
        float left = values(first)[Matrix.MTRANS_X];
        tools.getChildAt(1 + 13).performClick();
        tools.getChildAt(1 + 10).performClick();
        // After the two move tools, the x translation must differ from before by more than 0.1.
        assertNotEquals(left, values(first)[Matrix.MTRANS_X], 0.1f);
        assertEquals(untouched.length, values(second).length);
        for (int i = 0; i < 9; i++) {
            // The unselected photo's matrix must be unchanged to the last bit, so the gestures and
            // tools touched only the selection.
            assertEquals(untouched[i], values(second)[i], 0f);
        }
    }

    @Test
    public void selectionOutlineSlidesToTheTappedCell() throws Exception {
        CollageActivity activity = open(2, false, false);
        CollageActivity.CollageEditorState editor = activity.editor;
        CollageItem second = editor.groups.get(0).items[1];
        // Tapping another cell starts the outline animation, so running is true at once.
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, second.viewRect.centerX(), second.viewRect.centerY()));
        assertTrue(editor.running);
        // Advancing the main looper clock by 500 ms lets the animation finish, after which the
        // outline equals the tapped cell's rect.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        assertFalse(editor.running);
        assertEquals(second.viewRect, editor.frameValue);
        // A tap outside every photo clears the selection.
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, -5, -5));
        assertEquals(-1, editor.selectedIndex);
    }

    @Test
    public void eachSeekBarChangesThePicture() throws Exception {
        CollageActivity activity = open(2, false, false);
        Bitmap last = draw(activity.editor);
        for (int id : new int[]{R.id.seekbar_round, R.id.seekbar_padding, R.id.seekbar_size}) {
            ((SeekBar) activity.findViewById(id)).setProgress(id == R.id.seekbar_size ? 20 : 80);
            Bitmap now = draw(activity.editor);
            assertFalse(now.sameAs(last));
            last = now;
        }
        // With the size bar at 20, the collage is narrower than the editor view.
        assertTrue(activity.editor.collageWidth < activity.editor.getWidth());
        // Blur is applied when the drag on its bar ends.
        SeekBar blur = activity.findViewById(R.id.seekbar_collage_blur);
        // The touch lands at 60 percent of the bar's width. Blur is applied only when the drag
        // ends (the up event), which setProgress would not trigger.
        float bx = blur.getWidth() * 0.6f, by = blur.getHeight() / 2f;
        blur.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, bx, by));
        blur.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, bx, by));
        assertTrue(activity.editor.blurBackground != null);
        assertFalse(draw(activity.editor).sameAs(last));
    }

    @Test
    public void patternPickTilesTheBackground() throws Exception {
        CollageActivity activity = open(2, false, false);
        ((SeekBar) activity.findViewById(R.id.seekbar_size)).setProgress(0);
        assertEquals(Color.WHITE, draw(activity.editor).getPixel(2, 2));
        // Tab 2 opens the patterns, and item 2 is picked.
        click(activity.findViewById(R.id.tab_row), 2);
        click(activity.tabRecycler, 2);
        Bitmap shown = draw(activity.editor);
        assertNotEquals(Color.WHITE, shown.getPixel(2, 2));
        // Two background pixels 18 px apart differ, so a pattern is tiled, not a single colour.
        assertTrue(shown.getPixel(2, 2) != shown.getPixel(20, 2));
    }

    @Test
    public void scrollButtonsMoveTheTools() throws Exception {
        CollageActivity activity = open(1, false, false);
        HorizontalScrollView tools = activity.findViewById(R.id.collage_tools);
        activity.findViewById(R.id.button_tools_end).performClick();
        // The scroll buttons scroll smoothly, and the posted steps run when the looper idles.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(tools.getScrollX() > 0);
        activity.findViewById(R.id.button_tools_start).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(0, tools.getScrollX());
    }

    /**
     * Exact colours that mark drawn handles and cell frames in the rendered editor.
     */
    static final int HANDLE = Color.rgb(255, 152, 0);
    static final int FRAME = Color.rgb(150, 150, 150);

    @Test
    public void scrapbookDrawsFramesAndHandles() throws Exception {
        CollageActivity activity = open(4, true, false);
        CollageActivity.CollageEditorState editor = activity.editor;
        // The current layout has one polygon per photo, and the number of groups equals the layers
        // of CompositionGrid.
        assertEquals(4, editor.layouts.get(editor.groupIndex).polygons.size());
        assertEquals(new CompositionGrid(1, 1).getLayers().size(), editor.groups.size());
        CollageItem first = editor.groups.get(editor.groupIndex).items[0];
        assertTrue(first.boundsLocked);
        // With nothing selected, no handle is drawn but every frame is.
        assertFalse(shows(draw(editor), HANDLE));
        assertTrue(shows(draw(editor), FRAME));
        // The centre is copied, so the later comparison uses the position before the drag.
        float[] centre = first.getMappedCenter().clone();
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, centre[0], centre[1]));
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_UP, centre[0], centre[1]));
        assertTrue(editor.selectedItem == first);
        assertTrue(shows(draw(editor), HANDLE));
        // Locked photos move freely, even out of their cell.
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, centre[0], centre[1]));
        editor.dispatchTouchEvent(touch(MotionEvent.ACTION_MOVE, centre[0] + 300, centre[1]));
        // The photo follows the finger a full 300 px, beyond its cell, without any clamping.
        assertEquals(centre[0] + 300, first.getMappedCenter()[0], 0.5f);
    }

    @Test
    public void bothFlagsMakeFreeShapedPhotosWithoutFrames() throws Exception {
        // With scrapbook and shape both set, photos are locked and drawn in MODE_BITMAP.
        CollageActivity activity = open(2, true, true);
        CollageItem first = activity.editor.groups.get(activity.editor.groupIndex).items[0];
        assertTrue(first.boundsLocked);
        assertEquals(first.MODE_BITMAP, first.mode);
        float[] centre = first.getMappedCenter().clone();
        activity.editor.dispatchTouchEvent(touch(MotionEvent.ACTION_DOWN, centre[0], centre[1]));
        // Even with a photo touched, neither handles nor frames are drawn.
        assertFalse(shows(draw(activity.editor), HANDLE));
        assertFalse(shows(draw(activity.editor), FRAME));
        // Each photo shows through its own mask, fitted to its cell.
        assertTrue(shows(draw(activity.editor), COLORS[1]));

        // With only the shape flag, photos stay in MODE_BITMAP but are not locked.
        CollageActivity shapes = open(3, false, true);
        for (CollageItem item : shapes.editor.groups.get(0).items) {
            assertEquals(item.MODE_BITMAP, item.mode);
            assertFalse(item.boundsLocked);
        }
    }

    @Test
    public void turnSnapsToQuarterTurns() throws Exception {
        CollageActivity activity = open(1, false, false);
        CollageActivity.CollageEditorState editor = activity.editor;
        editor.selectedIndex = 0;
        CollageItem item = editor.groups.get(0).items[0];
        // The detector gets no listener; events are fed to it directly, and the rotation listener
        // is called by hand after each move.
        RotationGestureDetector detector = new RotationGestureDetector(null);
        CollageRotationListener listener = new CollageRotationListener(editor, activity);
        // Fingers at 0 degrees: a 3 degree move does not turn the photo.
        detector.onTouchEvent(touch(MotionEvent.ACTION_DOWN, 0, 0));
        detector.onTouchEvent(touch(SECOND_DOWN, 0, 0, 100, 0));
        // The second finger moves to (100, -5.2), about 3 degrees, which is inside the snap zone
        // around 0, so the photo stays at 0.
        detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 100, -5.2f));
        // Resetting lastAngle makes the listener measure from the fingers' starting angle.
        editor.lastAngle = 0;
        listener.onRotation(detector);
        assertTrue(editor.snapping);
        assertEquals(0f, editor.getRotation(item.imageMatrix), 0f);
        // Close to a quarter turn it lands on it exactly.
        detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 4, -100));
        listener.onRotation(detector);
        assertEquals(90f, editor.getRotation(item.imageMatrix), 0f);
        // Away from them it follows the fingers.
        detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 70, -70));
        listener.onRotation(detector);
        assertEquals(45f, editor.getRotation(item.imageMatrix), 0f);
        assertFalse(editor.snapping);
        // Turned the other way, to 2 degrees short of a quarter and then of a half turn.
        detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, 3.49f, 99.94f));
        listener.onRotation(detector);
        assertEquals(-90f, editor.getRotation(item.imageMatrix), 0f);
        // (-99.94, 3.49) is about 178 degrees. It snaps to a half turn, which may come out as +180
        // or -180, hence the abs.
        detector.onTouchEvent(touch(MotionEvent.ACTION_MOVE, 0, 0, -99.94f, 3.49f));
        listener.onRotation(detector);
        assertEquals(180f, Math.abs(editor.getRotation(item.imageMatrix)), 0f);
    }
}
