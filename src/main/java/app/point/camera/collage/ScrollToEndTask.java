/*
 * Runnable that scrolls the held HorizontalScrollView to an x equal to its first child's measured
 * width. That value is clamped to the right end, but it is zero until layout has measured the
 * child.
 */
package app.point.camera.collage;

import android.widget.HorizontalScrollView;

class ScrollToEndTask implements Runnable {
    final CollageActivity activity;
    final HorizontalScrollView scrollView;

    ScrollToEndTask(CollageActivity collageActivity, HorizontalScrollView horizontalScrollView) {
        activity = collageActivity;
        scrollView = horizontalScrollView;
    }

    @Override
    public void run() {
        scrollView.scrollTo(scrollView.getChildAt(0).getMeasuredWidth(), 0);
    }
}
