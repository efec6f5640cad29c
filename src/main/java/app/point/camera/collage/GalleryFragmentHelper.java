/*
 * Finds, creates or re-shows one gallery fragment kept under a single tag, wiring a new one to a
 * callback that handles its hide and collage requests. showGalleryFragment reuses any fragment
 * already registered under that tag, so repeated calls show the same instance instead of adding
 * another.
 */
package app.point.camera.collage;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.point.camera.gallery.GalleryFragment;
import app.point.camera.utils.StringDecoder;

public class GalleryFragmentHelper {

    public static GalleryFragment.GalleryFragmentListener createCallback(FragmentActivity activity, GalleryFragment fragment, boolean actionEditChange, View horListView) {
        return new GalleryCollageCallback(horListView, activity, fragment);
    }

    public static GalleryFragment findGalleryFragment(FragmentActivity activity) {
        return (GalleryFragment) activity.getSupportFragmentManager().findFragmentByTag(StringDecoder.decode("mdy8F2r7a3gfm0e2n-t7T0a7ga"));
    }

    public static GalleryFragment showGalleryFragment(FragmentActivity activity, int resId, boolean actionEditChange, View horListView) {
        final FragmentManager fragmentManager = activity.getSupportFragmentManager();
        Fragment fragment = fragmentManager.findFragmentByTag(StringDecoder.decode("mdy8F2r7a3gfm0e2n-t7T0a7ga"));
        GalleryFragment galleryFragment;
        if (fragment == null) {
            galleryFragment = new GalleryFragment();
            FragmentTransaction transaction = fragmentManager.beginTransaction();
            transaction.add(resId, galleryFragment, StringDecoder.decode("mdy8F2r7a3gfm0e2n-t7T0a7ga"));
            transaction.commitAllowingStateLoss();
            // The listener is set right after the commit, which runs asynchronously, so the
            // fragment may not be attached yet; the branch that reuses an existing fragment sets
            // no listener.
            galleryFragment.setListener(createCallback(activity, galleryFragment, actionEditChange, horListView));
            // Brings the container to the front so the gallery draws above its sibling views.
            activity.findViewById(resId).bringToFront();
        } else {
            galleryFragment = (GalleryFragment) fragment;
            activity.getSupportFragmentManager().beginTransaction().show(galleryFragment).commitAllowingStateLoss();
        }
        return galleryFragment;
    }
}
