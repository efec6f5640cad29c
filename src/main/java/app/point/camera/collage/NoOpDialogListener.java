/*
 * Dialog click handler whose onClick does nothing for any dialog or button index.
 */
package app.point.camera.collage;

import android.content.DialogInterface;

class NoOpDialogListener implements DialogInterface.OnClickListener {
    final CollageActivity activity;
    NoOpDialogListener(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
    }
}
