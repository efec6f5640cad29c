/*
 * Advances the collage editor's running animation by some frames each time it runs, and reposts
 * itself on the editor view until the frame count is reached. The time since the previous step, in
 * whole milliseconds divided by the editor's speed, decides how many frames to advance. All
 * animation state lives on the editor and is updated in place.
 */
package app.point.camera.collage;

class FrameAnimator implements Runnable {
    final CollageActivity.CollageEditorState collageView;
    final CollageActivity activity;
    FrameAnimator(CollageActivity.CollageEditorState editorState, CollageActivity collageActivity) {
        this.collageView = editorState;
        this.activity = collageActivity;
    }

    @Override
    public void run() {
        long time = System.nanoTime();
        // frames elapsed since the last step, at least one
        int delta = (int) ((time - this.collageView.lastNanos) / 1e6f) / this.collageView.speed;
        if (delta <= 0) {
            delta = 1;
        }
        // From frame 0 the step is exactly one frame, ignoring elapsed time.
        if(this.collageView.currentFrame == 0) {
            this.collageView.activity.editorState.currentFrame += 1;
        } else {
            this.collageView.activity.editorState.currentFrame += delta;
        }
        this.collageView.applyFrame(this.collageView.frameValue, this.collageView.computeFrame(this.collageView.currentFrame));
        boolean shouldContinue = this.collageView.currentFrame < this.collageView.frameCount;
        if (shouldContinue) {
            this.collageView.postDelayed(this, this.collageView.frameDelay);
        } else {
            // Once finished, no repost is made and the final value overwrites the one just applied
            // from computeFrame.
            this.collageView.running = false;
            this.collageView.frameValue.set(this.collageView.finalFrameValue);
        }
        // Only the current group's first item area is redrawn, rounded outward to whole pixels.
        this.collageView.groups.get(this.collageView.groupIndex).items[0].viewRect.roundOut(this.collageView.dirtyRect);
        this.collageView.invalidate(this.collageView.dirtyRect);
        // The timestamp is taken after the redraw request, so the next delta measures from the end
        // of this step.
        this.collageView.lastNanos = System.nanoTime();
    }
}
