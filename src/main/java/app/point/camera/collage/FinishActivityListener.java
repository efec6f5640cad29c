/*
 * Dialog click handler that closes the collage activity for any button index it receives.
 */
package app.point.camera.collage;

import android.content.DialogInterface;

class FinishActivityListener implements DialogInterface.OnClickListener {
    final CollageActivity activity;
    FinishActivityListener(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        this.activity.finish();
    }
}
