/*
 * Builds a bitmap from the activity's photos and options through its editor and stores it in the
 * shared state's result.
 */
package app.point.camera.collage;

class CollageBindTask implements Runnable {
    final CollageActivity.CollageTaskState state;

    CollageBindTask(CollageActivity.CollageTaskState state) {
        this.state = state;
    }

    @Override
    public void run() {
        state.result = state.activity.editor.buildBitmap(
                state.activity.photos, state.activity.options);
    }
}
