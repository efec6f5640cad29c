/*
 * Gallery listener that makes a companion view visible again and then either hides the gallery
 * fragment or opens the collage screen with the photos the user picked.
 */
package app.point.camera.collage;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.point.camera.gallery.GalleryFragment;
import app.point.camera.utils.StringDecoder;

final class GalleryCollageCallback implements GalleryFragment.GalleryFragmentListener {
    final View view;
    final FragmentActivity activity;
    final GalleryFragment fragment;

    GalleryCollageCallback(View view, FragmentActivity activity, GalleryFragment fragment) {
        this.view = view;
        this.activity = activity;
        this.fragment = fragment;
    }

    @Override
    public void hideGalleryFragment() {
        // The view may be null; when it is given, both callbacks make it visible before doing
        // their own work.
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        // commitAllowingStateLoss lets the hide go through even after the activity has saved its
        // state, at the cost of the change being lost if that state is restored.
        activity.getSupportFragmentManager().beginTransaction().hide(fragment).commitAllowingStateLoss();
    }

    @Override
    public void openCollage(long[] ids, int[] orientations, boolean scrapBook, boolean shape) {
        if (view != null && view.getVisibility() != View.VISIBLE) {
            view.setVisibility(View.VISIBLE);
        }
        // The ids and orientations arrays and both flags go to CollageActivity as extras.
        final Intent intent = new Intent(activity, CollageActivity.class);
        intent.putExtra(StringDecoder.decode("pdh8o2t7o3_fi0d2_-l7i0s7ta"), ids);
        intent.putExtra(StringDecoder.decode("pdh8o2t7o3_fo0r2i-e7n0t7aat-i4o6nc_1l-i8s2t6"), orientations);
        intent.putExtra(StringDecoder.decode("ids8_2s7c3rfa0p2_-b7o0o7ka"), scrapBook);
        intent.putExtra(StringDecoder.decode("ids8_2s7h3afp0e2"), shape);
        activity.startActivity(intent);
    }
}
