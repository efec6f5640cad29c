/*
 * Drives the collage screen's save, reset and back dialogs under Robolectric with native graphics
 * on a 360x640dp screen, then checks the written file, the toast and the rebuilt bitmap. Each test
 * opens a fresh CollageActivity through Pictures.openCollage in its own temporary folder. press
 * clicks a button of the newest dialog and drains the main looper so its listeners have run. save
 * adds a polling loop on top, because the save finishes asynchronously and its toast only shows
 * once the looper runs the posted result. Every test takes resolveSavePath with three false flags
 * as the place pictures are saved.
 */
package app.point.camera.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Looper;
import android.widget.SeekBar;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import app.point.camera.Pictures;
import app.point.camera.qr.StoragePaths;
import skdgg.point.camera.R;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CollageSaveTest {
    /**
     * Photo i is expected to show as solid COLORS[i] at the centre of its cell in the saved
     * picture.
     */
    static final int[] COLORS = Pictures.COLORS;

    /**
     * A new folder for each test, removed afterwards, so photos and saved files never leak between
     * tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    /**
     * Opens a collage of count photos; the two false flags are passed to Pictures.openCollage as
     * they stand.
     */
    CollageActivity open(int count) throws Exception {
        return Pictures.openCollage(folder.newFolder(), count, false, false);
    }

    /** Presses a button of the dialog that is open. */
    static void press(int which) {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
        // Without this idle, work the click posts to the main looper, such as dismissing the
        // dialog, would not yet have happened when the caller asserts.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Saves through the dialog and waits for the message that tells where the picture went. */
    static String save(CollageActivity activity) throws InterruptedException {
        // Clears earlier toasts so that an old message is never taken as this save's result.
        ShadowToast.reset();
        activity.findViewById(R.id.button_save).performClick();
        // Confirms the save dialog that the save button opened.
        press(DialogInterface.BUTTON_POSITIVE);
        // Waits at most 500 rounds of 10 ms, about five seconds, idling the looper each round so
        // the posted result toast can appear.
        for (int i = 0; i < 500 && ShadowToast.getLatestToast() == null; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void savedPictureShowsThePhotosInTheirCells() throws Exception {
        // Both a two-photo and a four-photo layout are saved and checked.
        for (int count : new int[]{2, 4}) {
            CollageActivity activity = open(count);
            String message = save(activity);
            // The path runs from the first slash to the end of the message; rebuilding the message
            // from saved_to on the next line proves nothing else follows it.
            String path = message.substring(message.indexOf('/'));
            assertEquals(activity.getString(R.string.saved_to, path), message);
            assertTrue(path.startsWith(StoragePaths.resolveSavePath(activity, false, false, false)));
            Bitmap saved = BitmapFactory.decodeFile(path);
            CollageActivity.CollageEditorState editor = activity.editor;
            // The file has the editor's collage size, not the size of the view on screen.
            assertEquals(editor.collageWidth, saved.getWidth());
            assertEquals(editor.collageHeight, saved.getHeight());
            // The cells of the layout group currently chosen in the editor.
            CollageItem[] items = editor.groups.get(editor.groupIndex).items;
            for (int i = 0; i < count; i++) {
                // viewRect is in view coordinates and the offset maps it into the bitmap, for
                // example a centre x of 180.4 rounds to 180 and an offsetX of 20 gives pixel 160.
                int x = Math.round(items[i].viewRect.centerX()) - editor.offsetX;
                int y = Math.round(items[i].viewRect.centerY()) - editor.offsetY;
                assertEquals(COLORS[i], saved.getPixel(x, y));
            }
        }
    }

    @Test
    public void failedWriteIsReported() throws Exception {
        // Fills a plain file into the place where the save would write, so the write cannot
        // succeed.
        CollageActivity activity = open(1);
        File blocked = new File(StoragePaths.resolveSavePath(activity, false, false, false));
        // The parent must exist for createNewFile to work; the assert then proves the blocking
        // file is new.
        blocked.getParentFile().mkdirs();
        assertTrue(blocked.createNewFile());
        // The failure reaches the user as the save_failed toast instead of a path.
        assertEquals(activity.getString(R.string.save_failed), save(activity));
    }

    @Test
    public void resetGivesBackTheFirstPicture() throws Exception {
        CollageActivity activity = open(2);
        CollageActivity.CollageEditorState editor = activity.editor;
        // Baseline picture before any edit, kept to compare against after reset.
        Bitmap first = editor.buildBitmap(activity.photos, activity.options);
        // Selects the first cell and applies tool 10 to it, then moves two sliders, so several
        // kinds of state must be undone.
        editor.setSelected(0);
        editor.applyTool(10);
        ((SeekBar) activity.findViewById(R.id.seekbar_round)).setProgress(60);
        ((SeekBar) activity.findViewById(R.id.seekbar_padding)).setProgress(60);
        Bitmap changed = editor.buildBitmap(activity.photos, activity.options);
        // Proves the edits change the output; otherwise the reset checks below would pass without
        // doing anything.
        assertFalse(changed.sameAs(first));

        // Cancel changes nothing, reset puts it all back.
        activity.findViewById(R.id.button_reset).performClick();
        // Cancelling the reset dialog must leave the picture exactly as edited.
        press(DialogInterface.BUTTON_NEGATIVE);
        assertTrue(editor.buildBitmap(activity.photos, activity.options).sameAs(changed));
        activity.findViewById(R.id.button_reset).performClick();
        press(DialogInterface.BUTTON_POSITIVE);
        // Confirming reset gives a picture identical to the baseline, and the round slider goes
        // back to 0.
        assertTrue(editor.buildBitmap(activity.photos, activity.options).sameAs(first));
        assertEquals(0, ((SeekBar) activity.findViewById(R.id.seekbar_round)).getProgress());
    }

    @Test
    public void backAsksBeforeLeaving() throws Exception {
        CollageActivity activity = open(1);
        // Back opens a confirmation dialog rather than closing the screen at once.
        activity.onBackPressed();
        press(DialogInterface.BUTTON_NEGATIVE);
        assertFalse(activity.isFinishing());
        activity.onBackPressed();
        press(DialogInterface.BUTTON_POSITIVE);
        // Only the positive button lets the activity finish.
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelledSaveWritesNothing() throws Exception {
        CollageActivity activity = open(1);
        ShadowToast.reset();
        activity.findViewById(R.id.button_save).performClick();
        press(DialogInterface.BUTTON_NEGATIVE);
        // Gives any save that had started anyway time to report; with no toast and no file
        // afterwards, cancelling is shown to write nothing.
        Thread.sleep(100);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(ShadowToast.getLatestToast());
        // Even the save location is never created.
        assertFalse(new File(StoragePaths.resolveSavePath(activity, false, false, false)).exists());
    }
}
