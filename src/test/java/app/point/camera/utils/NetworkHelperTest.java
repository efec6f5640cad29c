/*
 * Checks that MainActivity's help button opens an AlertDialog containing the expected sentence,
 * and that its positive button closes it. findText walks the dialog's view tree depth first and
 * returns the first TextView whose text contains the part, or null.
 */
package app.point.camera.utils;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.point.camera.MainActivity;
import skdgg.point.camera.R;

@RunWith(RobolectricTestRunner.class)
public class NetworkHelperTest {

    static TextView findText(View view, String part) {
        if (view instanceof TextView && ((TextView) view).getText().toString().contains(part)) {
            return (TextView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = findText(((ViewGroup) view).getChildAt(i), part);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void helpDialogShowsThePageAndCloses() {
        // setup() runs create, start, resume and visible, so the help button is laid out and can
        // be clicked.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.button_help).performClick();
        // The cast requires the help dialog to be built with androidx's AlertDialog, not the
        // platform one.
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertNotNull(findText(dialog.getWindow().getDecorView(), "Photos stay on this device"));

        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dismissal after a button click is posted to the main looper, so idling lets it run
        // before the check.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(!dialog.isShowing());
    }
}
