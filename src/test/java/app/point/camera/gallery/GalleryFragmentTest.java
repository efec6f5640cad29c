/*
 * Drives the gallery inside MainActivity against three served pictures: two in album Beach and one
 * in City. It checks what reaches CollageActivity, the cap on picks, thumbnails and the way back.
 * Each test opens the gallery by clicking one of the launcher's kind buttons and fetches the
 * fragment through GalleryFragmentHelper. Taps go straight to onItemTapped, and the main looper is
 * idled wherever posted fragment work must finish before state is read.
 */
package app.point.camera.gallery;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Color;
import android.os.Looper;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;

import app.point.camera.MainActivity;
import app.point.camera.Pictures;
import app.point.camera.collage.CollageActivity;
import app.point.camera.collage.GalleryFragmentHelper;
import app.point.camera.utils.StringDecoder;
import skdgg.point.camera.R;

/**
 * The gallery through its own calls, in a launcher that is not laid out: the grid's rows cannot be
 * made, since GalleryAdapter asks for its inflater by a hidden name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class GalleryFragmentTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();
    MainActivity activity;

    @Before
    public void servePictures() throws Exception {
        File pictures = folder.newFolder("pictures");
        // Only a.jpg is written with the last argument set, and only its pick later shows a 90 in
        // the orientation list.
        Pictures.write(new File(pictures, "Beach"), "a.jpg", 40, 30, Color.RED, "6");
        Pictures.write(new File(pictures, "Beach"), "b.png", 40, 30, Color.GREEN, null);
        Pictures.write(new File(pictures, "City"), "c.png", 40, 30, Color.BLUE, null);
        Pictures.serve(pictures);
        activity = Robolectric.buildActivity(MainActivity.class).create().start().resume().get();
    }

    GalleryFragment open(int kindButton) {
        activity.findViewById(kindButton).performClick();
        // The fragment transaction started by the click runs only when the looper is idled, so
        // this must come before the lookup.
        shadowOf(Looper.getMainLooper()).idle();
        return GalleryFragmentHelper.findGalleryFragment(activity);
    }

    @Test
    public void pickedPhotosReachTheCollageWithTheKind() {
        // Index kind 0, 1 and 2 stands for grid, scrapbook and shape, which the two boolean extras
        // check further down.
        int[] buttons = {R.id.button_grid, R.id.button_scrapbook, R.id.button_shape};
        for (int kind = 0; kind < 3; kind++) {
            GalleryFragment gallery = open(buttons[kind]);
            assertEquals(2, gallery.albums.size());
            assertEquals("Beach", gallery.albums.get(0).getName());
            // On the album list, index 0 opens Beach, and its two photos then fill the target
            // grid's adapter.
            gallery.onItemTapped(0);
            assertEquals(2, gallery.target.getAdapter().getCount());
            // Inside the album, taps add picks in order and repeats count: photo 1, photo 0, then
            // photo 1 again. That makes photo 1's selectedCount 2 and the pick list three long.
            gallery.onItemTapped(1);
            gallery.onItemTapped(0);
            gallery.onItemTapped(1);
            assertEquals(2, gallery.photos.get(1).selectedCount);
            gallery.openButton.performClick();

            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(CollageActivity.class.getName(), intent.getComponent().getClassName());
            // The extra keys are decoded at run time. Ids and orientations follow pick order, one
            // entry per pick: photo 1 has id 2 and orientation 0, and photo 0 has id 1 and
            // orientation 90.
            assertArrayEquals(new long[]{2, 1, 2}, intent.getLongArrayExtra(StringDecoder.decode("pdh8o2t7o3_fi0d2_-l7i0s7ta")));
            assertArrayEquals(new int[]{0, 90, 0}, intent.getIntArrayExtra(StringDecoder.decode("pdh8o2t7o3_fo0r2i-e7n0t7aat-i4o6nc_1l-i8s2t6")));
            // Only the scrapbook kind sets the first flag and only the shape kind sets the second.
            // Grid sets neither, and a flag that is missing reads as false.
            assertEquals(kind == 1, intent.getBooleanExtra(StringDecoder.decode("ids8_2s7c3rfa0p2_-b7o0o7ka"), false));
            assertEquals(kind == 2, intent.getBooleanExtra(StringDecoder.decode("ids8_2s7h3afp0e2"), false));

            // Back to the albums, then closing drops the picks.
            activity.onBackPressed();
            activity.onBackPressed();
            shadowOf(Looper.getMainLooper()).idle();
            // Clearing here matters because the next round asserts a selectedCount of exactly 2
            // again for the same album.
            assertTrue(gallery.picked.isEmpty());
            assertEquals(0, gallery.albumPhotos.get("Beach").get(1).selectedCount);
            assertTrue(gallery.isHidden());
        }
    }

    @Test
    public void thumbnailsComeFromTheMediaStore() {
        GalleryFragment gallery = open(R.id.button_grid);
        // The City photo's thumbnail is expected at its full 40 px width with its blue fill, so a
        // picture this small is not shrunk.
        assertNotNull(gallery.albums.get(0).loadThumbnail());
        android.graphics.Bitmap plain = gallery.albumPhotos.get("City").get(0).loadThumbnail();
        assertEquals(40, plain.getWidth());
        assertEquals(Color.BLUE, plain.getPixel(20, 15));
    }

    @Test
    public void atMostTenPhotosAndNoneIsNoCollage() {
        GalleryFragment gallery = open(R.id.button_grid);
        // Index 1 opens City. Pressing Open before any photo is picked must start nothing.
        gallery.onItemTapped(1);
        gallery.openButton.performClick();
        assertNull(shadowOf(activity).getNextStartedActivity());
        // Twelve taps on the same photo stop at ten picks, and the button label shows the count
        // through picked_count.
        for (int i = 0; i < 12; i++) {
            gallery.onItemTapped(0);
        }
        assertEquals(10, gallery.picked.size());
        assertEquals(activity.getString(R.string.picked_count, 10), gallery.openButton.getText().toString());
    }

    @Test
    public void backFromAnAlbumRestoresTheAlbumGrid() {
        GalleryFragment gallery = open(R.id.button_grid);
        gallery.onItemTapped(1);
        // Opening an album keeps savedState for the way back. City holds one photo, so the grid
        // shows one item.
        assertNotNull(gallery.savedState);
        assertEquals(1, gallery.target.getAdapter().getCount());

        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        // Back returns to the album list: the fragment stays shown, photos is cleared and the
        // adapter lists both albums again.
        assertFalse(gallery.isHidden());
        assertNull(gallery.photos);
        assertEquals(2, gallery.target.getAdapter().getCount());
    }
}
