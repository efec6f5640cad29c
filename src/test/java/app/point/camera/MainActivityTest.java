/*
 * Robolectric tests of the launcher activity. Each collage button must show the gallery fragment
 * over the horizontal row, and back must bring the row back. A picture shared with an ACTION_VIEW
 * intent either opens CollageActivity with its file path or raises the activity's format error
 * dialog with nothing started. Every test calls Pictures.serve before building the activity, so
 * the media provider reads a fresh temporary folder.
 */
package app.point.camera;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.view.View;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;

import java.io.File;

import app.point.camera.collage.CollageActivity;
import app.point.camera.collage.GalleryFragmentHelper;
import app.point.camera.gallery.GalleryFragment;
import app.point.camera.qr.UriPathResolver;
import app.point.camera.utils.StringDecoder;
import skdgg.point.camera.R;

/**
 * Native graphics mode gives real bitmap encoding and decoding, so the pictures written by
 * Pictures can be read back with their pixels.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class MainActivityTest {
    /**
     * Each test gets its own folder, and JUnit deletes it afterwards, so pictures never leak
     * between tests.
     */
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void launcherOpensTheGalleryForEachKind() throws Exception {
        // No pictures: the gallery's rows cannot be made (its inflater's name is hidden).
        Pictures.serve(folder.newFolder("pictures"));
        // setup() runs create, start and resume, so the views looked up below already exist.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View row = activity.findViewById(R.id.hor_list_view);
        int[] buttons = {R.id.button_grid, R.id.button_scrapbook, R.id.button_shape};
        for (int button : buttons) {
            activity.findViewById(button).performClick();
            // Idling the main looper lets the fragment transaction started by the click commit
            // before visibility is checked.
            shadowOf(Looper.getMainLooper()).idle();
            GalleryFragment gallery = GalleryFragmentHelper.findGalleryFragment(activity);
            assertTrue(gallery.isVisible());
            assertEquals(View.INVISIBLE, row.getVisibility());
            // Back must undo the click completely, because the next pass of the loop starts from
            // the launcher state again.
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            assertFalse(gallery.isVisible());
            assertEquals(View.VISIBLE, row.getVisibility());
        }
    }

    /**
     * Builds an activity for a shared image and waits for it to settle, polling the main looper up
     * to 300 times, 10 ms apart (about 3 s in all). The wait ends once the newest dialog is an
     * AlertDialog other than a ProgressDialog, or once a started activity is queued.
     * ProgressDialog is itself an AlertDialog, so it is excluded, or a loading dialog would end
     * the wait early. If neither happens, the activity is returned anyway and the caller's
     * assertions fail.
     */
    static MainActivity share(Uri picture) throws InterruptedException {
        Intent intent = new Intent(Intent.ACTION_VIEW).setDataAndType(picture, "image/jpeg");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        for (int i = 0; i < 300 && !(ShadowAlertDialog.getLatestAlertDialog() instanceof AlertDialog
                && !(ShadowAlertDialog.getLatestAlertDialog() instanceof ProgressDialog))
                && shadowOf(activity).peekNextStartedActivity() == null; i++) {
            // A real sleep gives any background work time to finish, and the idle that follows
            // runs what it posted back to the main thread.
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return activity;
    }

    @Test
    public void sharedPictureGoesThroughTheResolver() throws Exception {
        Pictures.serve(folder.newFolder("pictures"));
        // A plain name: the resolver's suffixes are hidden strings, so it answers with its format error.
        MainActivity plain = share(Uri.fromFile(Pictures.write(folder.getRoot(), "shared.jpg", 40, 30, Color.RED, null)));
        // The dialog text must equal the decoded error message exactly, so the whole format-error
        // path was taken.
        assertEquals(StringDecoder.decode("Idm8a2g7e3 fF0o2r-m7a0t7 aE-r4r6ocr1"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        // getNextStartedActivity removes the intent it returns; null here means no collage was
        // launched for the refused picture.
        assertNull(shadowOf(plain).getNextStartedActivity());

        // A name whose suffix holds one of them passes, and the collage opens on that one picture.
        File named = Pictures.write(folder.getRoot(), "shared" + StringDecoder.decode(".d") + StringDecoder.decode("jdp8g2"),
                40, 30, Color.RED, null);
        // A second activity is built for the accepted name, and its started intent is taken from
        // that activity's own shadow.
        Intent opened = shadowOf(share(Uri.fromFile(named))).getNextStartedActivity();
        // The collage receives the file's path, not the content URI.
        assertEquals(named.getPath(), opened.getStringExtra(CollageActivity.EXTRA_IMAGE_PATH));
        CollageActivity collage = Robolectric.buildActivity(CollageActivity.class, opened).setup().get();
        // A collage that is not finishing right after setup has accepted the single path it was
        // given.
        assertFalse(collage.isFinishing());
    }

    @Test
    public void unreadablePictureIsCopiedOnceMoreThenRefused() throws Exception {
        // No provider serves it and its own path is empty, so neither copy can be made.
        MainActivity activity = share(Uri.parse("content://skdgg.point.camera.none"));
        // The URI's authority has no registered provider, so the same format error as for a bad
        // name is expected.
        assertEquals(StringDecoder.decode("Idm8a2g7e3 fF0o2r-m7a0t7 aE-r4r6ocr1"),
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage().toString());
        assertNull(shadowOf(activity).getNextStartedActivity());
        // A failed query gives no path.
        assertNull(new UriPathResolver(activity).queryColumn(activity, null, null, null));
    }
}
