/*
 * Click listener that dismisses its dialog whichever button was pressed; the help dialog uses it
 * for its negative button.
 */
package app.point.camera.utils;

import android.content.DialogInterface;

final class CloseListener implements DialogInterface.OnClickListener {
    @Override // android.content.DialogInterface.OnClickListener
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
