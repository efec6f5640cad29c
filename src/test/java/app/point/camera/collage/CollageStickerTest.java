/*
 * Checks collage stickers end to end: added from the stickers tab, selected by touch, and then
 * brought to front, mirrored, moved, scaled and deleted through their corner handles, with the
 * built bitmap showing the result. Touches go straight to each MirrorStickerView, and
 * StickerPoints.at turns a point in the sticker's own 96-unit square into view coordinates under
 * its current transform, so the asserts follow a sticker through every change. The activity keeps
 * its stickers list, its bitmaps list and the children of stickerContainer in the same order, the
 * last one drawn on top.
 */
package app.point.camera.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.point.camera.Pictures;
import app.point.camera.effects.sticker.MirrorStickerView;
import app.point.camera.effects.sticker.StickerPoints;
import skdgg.point.camera.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CollageStickerTest {
    /**
     * Colours the star and moon stickers are expected to paint; the pixel under both tells which
     * one is on top.
     */
    static final int STAR = Color.rgb(255, 193, 7);
    static final int MOON = Color.rgb(100, 181, 246);

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Builds an event with down time and event time 0 and no modifier keys.
     */
    static void touch(MirrorStickerView sticker, int action, float x, float y) {
        sticker.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0));
    }

    static float[] at(MirrorStickerView sticker, float x, float y) {
        return StickerPoints.at(sticker, x, y);
    }

    /**
     * A down and up at the same point with no move, which the sticker treats as a tap or a handle
     * press.
     */
    static void tap(MirrorStickerView sticker, float[] point) {
        touch(sticker, MotionEvent.ACTION_DOWN, point[0], point[1]);
        touch(sticker, MotionEvent.ACTION_UP, point[0], point[1]);
    }

    @Test
    public void stickersAreAddedEditedAndSaved() throws Exception {
        // One photo is enough, since only the sticker layer is checked.
        CollageActivity activity = Pictures.openCollage(folder.newFolder(), 1, false, false);
        // The stickers tab: star, then moon.
        CollageActivityTest.click(activity.findViewById(R.id.tab_row), 3);
        // In the stickers tab, item 0 adds the star and item 1 the moon.
        CollageActivityTest.click(activity.tabRecycler, 0);
        CollageActivityTest.click(activity.tabRecycler, 1);
        // Lets posted work run so the new sticker views are attached before they are read.
        shadowOf(Looper.getMainLooper()).idle();
        MirrorStickerView star = activity.stickers.get(0);
        MirrorStickerView moon = activity.stickers.get(1);
        assertEquals(2, activity.stickerContainer.getChildCount());
        // The newest sticker becomes current and the earlier one leaves edit mode.
        assertTrue(activity.currentSticker == moon);
        assertFalse(star.isInEdit());
        // Both lie in the middle, the moon drawn last; at this point both have colour.
        float[] both = at(moon, 19, 48);
        // Maps the view point into the bitmap by subtracting the editor's offset; the same pixel
        // is reused after reordering.
        int cx = Math.round(both[0]) - activity.editor.offsetX;
        int cy = Math.round(both[1]) - activity.editor.offsetY;
        // The moon was added last, so it covers the star there.
        assertEquals(MOON, activity.editor.buildBitmap(activity.photos, activity.options).getPixel(cx, cy));

        // Touching the star selects it; only it is in edit mode.
        tap(star, at(star, 48, 48));
        assertTrue(activity.currentSticker == star);
        assertTrue(star.isInEdit());
        assertFalse(moon.isInEdit());

        // Its bottom-left handle brings it to the front: last in the list and drawn last.
        tap(star, at(star, 0, 96));
        // Bringing to front moves the star to the end of the list, of the container children and
        // of the bitmaps, all with the same bitmap instance.
        assertTrue(activity.stickers.get(1) == star);
        assertTrue(activity.stickerContainer.getChildAt(1) == star);
        assertEquals(2, activity.bitmaps.size());
        assertTrue(activity.bitmaps.get(1) == StickerPoints.bitmap(star));
        assertEquals(STAR, activity.editor.buildBitmap(activity.photos, activity.options).getPixel(cx, cy));

        // Mirrored by its top-right handle, then moved.
        tap(star, at(star, 96, 0));
        // After mirroring, corner 0 lies 96 to the right of corner 96: x is flipped while the
        // width stays 96.
        assertEquals(96, at(star, 0, 0)[0] - at(star, 96, 0)[0], 0.01f);
        float[] start = at(star, 48, 48);
        touch(star, MotionEvent.ACTION_DOWN, start[0], start[1]);
        touch(star, MotionEvent.ACTION_MOVE, start[0] + 60, start[1] + 20);
        touch(star, MotionEvent.ACTION_UP, start[0] + 60, start[1] + 20);
        // A drag of (60, 20) moves the centre by exactly 60 on x.
        assertEquals(start[0] + 60, at(star, 48, 48)[0], 0.01f);
        // The bottom-right handle scales it.
        float[] corner = at(star, 96, 96);
        float[] centre = at(star, 48, 48);
        touch(star, MotionEvent.ACTION_DOWN, corner[0], corner[1]);
        // Moving the corner to twice its distance from the centre doubles the scale, for example
        // centre (100, 100) and corner (148, 148) give (196, 196), so the top edge grows from 96
        // to 192.
        touch(star, MotionEvent.ACTION_MOVE, 2 * corner[0] - centre[0], 2 * corner[1] - centre[1]);
        assertEquals(192, Math.hypot(at(star, 96, 0)[0] - at(star, 0, 0)[0], at(star, 96, 0)[1] - at(star, 0, 0)[1]), 0.5);

        // The moon's top-left handle deletes it.
        tap(moon, at(moon, 48, 48));
        // The moon is tapped first, because its handles only respond while it is in edit mode.
        tap(moon, at(moon, 0, 0));
        // Deleting removes the moon from the list, the bitmaps and the container together.
        assertEquals(1, activity.stickers.size());
        assertFalse(activity.bitmaps.contains(StickerPoints.bitmap(moon)));
        assertEquals(1, activity.stickerContainer.getChildCount());
        Bitmap saved = activity.editor.buildBitmap(activity.photos, activity.options);
        // shows tests whether the colour appears anywhere in the picture.
        assertFalse(CollageActivityTest.shows(saved, MOON));
        assertTrue(CollageActivityTest.shows(saved, STAR));
    }

    @Test
    public void touchesBesideAStickerGoBeneath() throws Exception {
        CollageActivity activity = Pictures.openCollage(folder.newFolder(), 1, false, false);
        // Adds the sticker directly, without going through the tab.
        activity.addSticker(R.drawable.sticker_star);
        shadowOf(Looper.getMainLooper()).idle();
        MirrorStickerView star = activity.stickers.get(0);
        // A down at (2, 2), far from the sticker in the middle, is not consumed, so it reaches the
        // views beneath.
        assertFalse(star.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 2, 2, 0)));
        // Out of edit mode its handles are gone too.
        star.setInEdit(false);
        // (-2, -2) sits just outside the top-left corner, where the delete handle is in edit mode;
        // out of edit mode the touch is not consumed and nothing is deleted.
        float[] corner = at(star, -2, -2);
        assertFalse(star.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, corner[0], corner[1], 0)));
        assertEquals(1, activity.stickers.size());
    }
}
