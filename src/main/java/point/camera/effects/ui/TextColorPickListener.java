/*
 * Handles the colour picker's positive button. The chosen colour goes to the preview text and the
 * layer paint, so the applied layer keeps it; the full colour list is ignored.
 */
package point.camera.effects.ui;

import android.content.DialogInterface;

import com.flask.colorpicker.builder.ColorPickerClickListener;

class TextColorPickListener implements ColorPickerClickListener {
    final FontEditorFragment owner;

    TextColorPickListener(FontEditorFragment fontEditorFragment) {
        this.owner = fontEditorFragment;
    }

    public void onClick(DialogInterface dialogInterface, int selectedColor, Integer[] allColors) {
        this.owner.previewText.setTextColor(selectedColor);
        this.owner.fontStyle.paint.setColor(selectedColor);
    }
}
