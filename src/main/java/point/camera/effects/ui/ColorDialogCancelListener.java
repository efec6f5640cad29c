/*
 * Handles the negative button of FontEditorFragment's colour picker. Its onClick is empty, so
 * pressing it writes no colour to the text layer.
 */
package point.camera.effects.ui;

import android.content.DialogInterface;

class ColorDialogCancelListener implements DialogInterface.OnClickListener {
    final FontEditorFragment owner;

    ColorDialogCancelListener(FontEditorFragment fontEditorFragment) {
        this.owner = fontEditorFragment;
    }

    public void onClick(DialogInterface dialogInterface, int which) {
    }
}
