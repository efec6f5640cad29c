/*
 * Runnable that, when run, calls fullScroll on the held HorizontalScrollView with direction code
 * 17.
 */
package app.point.camera.collage;

import android.widget.HorizontalScrollView;

class ScrollToStartTask implements Runnable {
    final CollageActivity activity;
    final HorizontalScrollView scrollView;

    ScrollToStartTask(CollageActivity collageActivity, HorizontalScrollView horizontalScrollView) {
        activity = collageActivity;
        scrollView = horizontalScrollView;
    }

    @Override
    public void run() {
        scrollView.fullScroll(17);
    }
}
