/*
 * Checks IconPickerAdapter in a horizontal list: a click hands the callback either the item's
 * position or its icon resource, and in selectable mode the highlight colour moves to the clicked
 * item. showList hosts the list in an empty AppCompatActivity and runs measure and layout at 1000
 * by 200 pixels so that the rows exist as children. The two tests show the last two constructor
 * flags: false, true reports positions with a highlight, and true, false reports icons and leaves
 * no highlight of its own.
 */
package app.point.camera.collage;

import static org.junit.Assert.assertEquals;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import skdgg.point.camera.R;

@RunWith(RobolectricTestRunner.class)
public class IconPickerAdapterTest {
    /**
     * Three mask icons, so a click on the last row shows the highlight leaving the first.
     */
    static final int[] ICONS = {R.drawable.mask_circle, R.drawable.mask_heart, R.drawable.mask_paw};

    static RecyclerView showList(IconPickerAdapter adapter) {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        list.setAdapter(adapter);
        activity.setContentView(list);
        // The explicit measure and layout make RecyclerView bind its rows now; all three must be
        // attached for getChildAt to reach them.
        list.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(200, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1000, 200);
        return list;
    }

    /**
     * Backgrounds are expected to be ColorDrawable; any other kind makes the cast throw.
     */
    static int background(View view) {
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    @Test
    public void clickHandsOnThePositionAndMovesTheHighlight() {
        List<Integer> picked = new ArrayList<>();
        IconPickerAdapter adapter = new IconPickerAdapter(ICONS, picked::add, Color.GRAY, Color.YELLOW, false, true);
        RecyclerView list = showList(adapter);
        // Before any click, the first row carries the highlight.
        assertEquals(Color.YELLOW, background(list.getChildAt(0)));

        list.getChildAt(2).performClick();
        // The callback gets position 2 once, and only the clicked row stays highlighted.
        assertEquals(List.of(2), picked);
        assertEquals(Color.YELLOW, background(list.getChildAt(2)));
        assertEquals(Color.GRAY, background(list.getChildAt(0)));
    }

    @Test
    public void pickerByValueHandsOnTheIcon() {
        List<Integer> picked = new ArrayList<>();
        IconPickerAdapter adapter = new IconPickerAdapter(ICONS, picked::add, Color.GRAY, Color.YELLOW, true, false);
        RecyclerView list = showList(adapter);
        list.getChildAt(1).performClick();
        // In this mode the callback receives the drawable id, not its position.
        assertEquals(List.of(R.drawable.mask_heart), picked);
        // Not selectable: the click leaves no highlight of its own.
        assertEquals(Color.GRAY, background(list.getChildAt(1)));
    }
}
