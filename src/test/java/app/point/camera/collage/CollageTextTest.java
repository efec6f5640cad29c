/*
 * Tests text layers on the collage by calling the activity's own hooks instead of the font
 * editor's controls. addText opens the editor fragment with the text button and then hands a ready
 * layer to fontListener, which closes it. Texts are drawn and touched through activity.fontLoader:
 * a tap reopens the editor with that layer, a drag moves it, a long press asks before removing it,
 * and a touch beside every text is left unconsumed. The tests also check that texts are in the
 * built bitmap and that they come back, with their font loaded, after the activity is recreated.
 */
package app.point.camera.collage;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import app.point.camera.Pictures;
import app.point.camera.item.TextLayer;
import app.point.camera.utils.StringDecoder;
import skdgg.point.camera.R;

/**
 * The texts through their own calls: the font editor's OK button cannot hand a layer over, since
 * it asks for the input-method service by a hidden name, and its font grid cannot make its rows,
 * so the editor is never laid out here.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp")
public class CollageTextTest {
    /**
     * Font path given to every test layer; it is decoded once when the class loads.
     */
    static final String FONT = StringDecoder.decode("fdo8n2t7s3/fB0i2n-z7.0t7taf-");

    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    static TextLayer layer(CollageActivity activity) {
        // Black "Hello" at offset (40, 120); black is absent from the bare collage, so finding it
        // proves the text was drawn.
        TextLayer layer = new TextLayer(60);
        layer.text = "Hello";
        layer.paint.setColor(Color.BLACK);
        layer.offsetX = 40;
        layer.offsetY = 120;
        // The font is set with the activity as context.
        layer.setFontPath(FONT, activity);
        return layer;
    }

    /** Opens the editor with the text button and hands it a finished layer. */
    static TextLayer addText(CollageActivity activity) {
        activity.findViewById(R.id.button_text).performClick();
        // Applies the fragment commit now, so isAdded reflects the click.
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.textFragment.isAdded());
        TextLayer layer = layer(activity);
        // Handing over the layer closes the editor and adds the layer to textLayers.
        activity.fontListener.onFontApplied(layer);
        activity.getSupportFragmentManager().executePendingTransactions();
        // Drains the main looper so that work posted by adding the layer has run before the caller
        // checks.
        shadowOf(Looper.getMainLooper()).idle();
        return layer;
    }

    /**
     * time is the event time, which decides whether a press counts as a tap, a drag or a long
     * press.
     */
    static void touch(View view, int action, float x, float y, long time) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, time, action, x, y, 0));
    }

    @Test
    public void finishedTextShowsOverTheCollageAndInTheSavedPicture() throws Exception {
        CollageActivity activity = Pictures.openCollage(folder.newFolder(), 1, false, false);
        // Baseline: no black in the collage before any text is added.
        assertFalse(CollageActivityTest.shows(activity.editor.buildBitmap(activity.photos, activity.options), Color.BLACK));
        TextLayer layer = addText(activity);
        assertFalse(activity.textFragment.isAdded());
        assertTrue(activity.textLayers.contains(layer));
        // The overlay view itself draws the text, as well as the saved picture.
        assertTrue(CollageActivityTest.shows(CollageActivityTest.draw(activity.fontLoader), Color.BLACK));
        Bitmap saved = activity.editor.buildBitmap(activity.photos, activity.options);
        assertTrue(CollageActivityTest.shows(saved, Color.BLACK));
    }

    @Test
    public void tappedTextOpensInTheEditorAndDragsMoveIt() throws Exception {
        CollageActivity activity = Pictures.openCollage(folder.newFolder(), 1, false, false);
        TextLayer layer = addText(activity);
        // A down and an up 50 ms apart on the text count as a tap.
        touch(activity.fontLoader, MotionEvent.ACTION_DOWN, 60, 110, 0);
        touch(activity.fontLoader, MotionEvent.ACTION_UP, 60, 110, 50);
        activity.getSupportFragmentManager().executePendingTransactions();
        assertTrue(activity.textFragment.isAdded());
        // The editor receives this exact layer instance, not a copy, under its argument key.
        assertTrue(layer == activity.textFragment.getArguments().getSerializable(StringDecoder.decode("tde8x2t7_3dfa0t2a-")));

        // A drag of (60, 20) in 50 ms steps moves the offset from (40, 120) to (100, 140).
        touch(activity.fontLoader, MotionEvent.ACTION_DOWN, 60, 110, 1000);
        touch(activity.fontLoader, MotionEvent.ACTION_MOVE, 90, 110, 1050);
        touch(activity.fontLoader, MotionEvent.ACTION_MOVE, 120, 130, 1100);
        touch(activity.fontLoader, MotionEvent.ACTION_UP, 120, 130, 1150);
        assertEquals(100, layer.offsetX, 0.5f);
        assertEquals(140, layer.offsetY, 0.5f);
        // A touch beside every text is left to the collage beneath.
        assertFalse(activity.fontLoader.dispatchTouchEvent(MotionEvent.obtain(0, 300, MotionEvent.ACTION_DOWN, 300, 300, 0)));
    }

    @Test
    public void longPressAsksBeforeRemovingAText() throws Exception {
        CollageActivity activity = Pictures.openCollage(folder.newFolder(), 1, false, false);
        TextLayer layer = addText(activity);
        // Cancel is tried first so the layer is still there to press again; confirm then removes
        // it.
        for (int which : new int[]{DialogInterface.BUTTON_NEGATIVE, DialogInterface.BUTTON_POSITIVE}) {
            touch(activity.fontLoader, MotionEvent.ACTION_DOWN, 60, 110, 0);
            // Holding the finger down for a second of looper time lets the long-press timeout fire
            // and open the dialog.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(which).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The up ends that gesture before the next round or the final check.
            touch(activity.fontLoader, MotionEvent.ACTION_UP, 60, 110, 1000);
            assertEquals(which == DialogInterface.BUTTON_NEGATIVE, activity.textLayers.contains(layer));
        }
        // After removal, no layer remains picked.
        assertNull(activity.fontLoader.getPicked());
    }

    @Test
    public void textsComeBackAfterReCreation() throws Exception {
        // The activity from openCollage is finished at once; a second one built from collageIntent
        // with the same arguments is kept in an ActivityController so that it can be recreated.
        Pictures.openCollage(folder.newFolder(), 1, false, false).finish();
        ActivityController<CollageActivity> controller = Robolectric.buildActivity(CollageActivity.class,
                Pictures.collageIntent(1, false, false)).setup();
        addText(controller.get());
        // recreate replaces the instance, so the new one must be fetched from the controller.
        controller.recreate();
        CollageActivity activity = controller.get();
        // Layers load asynchronously after re-creation; waits up to about five seconds, idling
        // each round.
        for (int i = 0; i < 500 && !activity.layersLoaded; i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(activity.layersLoaded);
        assertEquals("Hello", activity.textLayers.get(0).text);
        assertTrue(activity.textLayers.get(0).fontLoaded);
        // Once loading is done, the loading view is detached.
        assertNull(activity.loadingView.getParent());
        assertTrue(CollageActivityTest.shows(CollageActivityTest.draw(activity.fontLoader), Color.BLACK));
    }
}
