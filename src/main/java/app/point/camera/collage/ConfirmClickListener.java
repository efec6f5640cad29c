/*
 * Dialog button handler that starts a new CollageTask, an inner class of CollageActivity,
 * whichever button was pressed.
 */
package app.point.camera.collage;

import android.content.DialogInterface;

class ConfirmClickListener implements DialogInterface.OnClickListener {
    final CollageActivity activity;

    ConfirmClickListener(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.new CollageTask().execute();
    }
}
