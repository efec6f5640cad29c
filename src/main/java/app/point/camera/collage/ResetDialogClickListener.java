/*
 * Dialog button handler that resets the activity's editor state, passing back its current icon set
 * together with the activity's bitmap cache and font list.
 */
package app.point.camera.collage;

import android.content.DialogInterface;

class ResetDialogClickListener implements DialogInterface.OnClickListener {
    final CollageActivity activity;

    ResetDialogClickListener(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.editorState.reset(activity.editorState.iconSet, activity.bitmapCache, activity.fontList);
    }
}
