/*
 * Dialog click handler that ignores every click, whichever dialog or button triggered it.
 */
package app.point.camera.collage;

import android.content.DialogInterface;

class IgnoreDialogListener implements DialogInterface.OnClickListener {
    final CollageActivity activity;
    IgnoreDialogListener(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // no operation
    }
}
