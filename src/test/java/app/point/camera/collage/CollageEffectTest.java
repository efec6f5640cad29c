/*
 * Tests the effect panel that CollageActivity opens for the selected photo. The helpers select a
 * photo, open the panel, press its buttons, drag its sliders and pick list items, idling the main
 * looper after each action. The checks cover three places: the editable photos list, the untouched
 * source in bitmapCache, and the per-photo settings in editor.photoParams. Apply must replace the
 * photo and keep its settings; cancel, or apply with nothing changed, must leave it as it was.
 */
package app.point.camera.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import app.point.camera.Pictures;
import app.point.camera.common.AdjustParams;
import skdgg.point.camera.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CollageEffectTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static CollageActivity openEffect(CollageActivity activity, int photo) {
        // The photo is selected first, so the panel opens on that photo.
        activity.editor.setSelected(photo);
        activity.findViewById(R.id.button_effect).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /** Presses a button of the effect's layouts, as its onClick does. */
    static void press(CollageActivity activity, int id) {
        // Buttons are looked up in the fragment's own view, so the panel must already be attached.
        activity.effectFragment.getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Drags a slider of the panel to a value, as the user would. */
    static void slide(CollageActivity activity, int setting, int value) {
        ViewGroup sliders = activity.effectFragment.getView().findViewById(R.id.filter_sliders);
        // Sliders and their labels alternate in the container, so the bar for a setting is child 2
        // * setting + 1.
        SeekBar bar = (SeekBar) sliders.getChildAt(2 * setting + 1);
        // value is a percent of the track between the paddings. For example, 50 on a 200 px bar
        // with 10 px paddings gives x = 10 + 180 * 0.5 = 100. A real touch is used so the bar
        // reports the change as coming from the user.
        bar.onTouchEvent(android.view.MotionEvent.obtain(0, 0, android.view.MotionEvent.ACTION_DOWN,
                bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * value / 100f, bar.getHeight() / 2f, 0));
        bar.onTouchEvent(android.view.MotionEvent.obtain(0, 10, android.view.MotionEvent.ACTION_UP,
                bar.getPaddingLeft() + (bar.getWidth() - bar.getPaddingLeft() - bar.getPaddingRight()) * value / 100f, bar.getHeight() / 2f, 0));
    }

    /**
     * Opens a menu, taps one entry of its list, then confirms with OK, like a user would.
     */
    static void pick(CollageActivity activity, int menuButton, int choice) {
        press(activity, menuButton);
        RecyclerView list = activity.effectFragment.getView().findViewById(R.id.filter_list);
        list.getChildAt(choice).performClick();
        press(activity, R.id.button_lib_ok);
    }

    @Test
    public void appliedEffectReplacesThePhotoAndKeepsItsSettings() throws Exception {
        CollageActivity activity = openEffect(Pictures.openCollage(folder.newFolder(), 2, false, false), 0);
        assertFalse(activity.effectFragment.isHidden());
        // The untouched source of photo 0; the applied result must differ from it.
        Bitmap source = activity.bitmapCache[0];

        press(activity, R.id.button_filter_adjust);
        // Nine settings, each dragged to its own value so a mix-up between sliders would show on
        // reopening.
        int[] values = {70, 60, 40, 60, 55, 30, 20, 80, 90};
        for (int setting = 0; setting < values.length; setting++) {
            slide(activity, setting, values[setting]);
        }
        press(activity, R.id.button_lib_ok);
        pick(activity, R.id.button_filter_color, 2);
        pick(activity, R.id.button_filter_overlay, 1);
        pick(activity, R.id.button_filter_align, 3);
        press(activity, R.id.button_apply_filter);

        assertTrue(activity.effectFragment.isHidden());
        Bitmap applied = activity.photos.get(0);
        assertFalse(applied.sameAs(source));
        // The applied bitmap is the same instance in the photos list and in the collage item, so
        // the collage draws the new rendering.
        assertTrue(activity.editor.groups.get(0).items[0].getMainBitmap() == applied);
        AdjustParams kept = activity.editor.photoParams[0];
        // The kept settings record the picks from the color (2), overlay (1) and align (3) menus.
        assertEquals(2, kept.mode);
        assertEquals(1, kept.layer);
        assertEquals(3, kept.alignment);

        // Reopened, the panel shows the photo's settings.
        openEffect(activity, 0);
        press(activity, R.id.button_filter_adjust);
        ViewGroup sliders = activity.effectFragment.getView().findViewById(R.id.filter_sliders);
        for (int setting = 0; setting < values.length; setting++) {
            // A tolerance of 1 allows for rounding when a touch position is turned back into
            // progress.
            assertEquals(values[setting], ((SeekBar) sliders.getChildAt(2 * setting + 1)).getProgress(), 1);
        }
    }

    @Test
    public void cancelLeavesThePhotoAsItWas() throws Exception {
        CollageActivity activity = openEffect(Pictures.openCollage(folder.newFolder(), 2, false, false), 1);
        Bitmap before = activity.photos.get(1);
        pick(activity, R.id.button_filter_color, 3);
        press(activity, R.id.button_cancel_filter);
        // After cancel, the list still holds the very same bitmap instance.
        assertTrue(activity.photos.get(1) == before);
        // No settings are stored for a photo whose effect was never applied.
        assertNull(activity.editor.photoParams[1]);
        // Apply with nothing changed is a cancel too.
        openEffect(activity, 1);
        press(activity, R.id.button_apply_filter);
        assertTrue(activity.photos.get(1) == before);
    }

    @Test
    public void panelCancelAndResetTakeSettingsBack() throws Exception {
        CollageActivity activity = openEffect(Pictures.openCollage(folder.newFolder(), 1, false, false), 0);
        press(activity, R.id.button_filter_adjust);
        // The panel's header is hidden while the adjust sliders are open.
        assertEquals(View.INVISIBLE, activity.effectFragment.getView().findViewById(R.id.full_fragment_apply_filter_header).getVisibility());
        slide(activity, 7, 90);
        press(activity, R.id.button_lib_cancel);
        // Cancelling the sliders brings the header back.
        assertEquals(View.VISIBLE, activity.effectFragment.getView().findViewById(R.id.full_fragment_apply_filter_header).getVisibility());
        pick(activity, R.id.button_filter_color, 1);
        press(activity, R.id.button_filter_reset);
        press(activity, R.id.button_apply_filter);
        // After the reset the rendering equals the source photo.
        assertTrue(activity.photos.get(0).sameAs(activity.bitmapCache[0]));
    }
}
