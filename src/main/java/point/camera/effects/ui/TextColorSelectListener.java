/*
 * Holds the font editor only as owner; onColorSelected has an empty body, so a pick in the picker
 * changes nothing on the editor through this listener.
 */
package point.camera.effects.ui;

import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Registered with the color picker; the value it receives is ignored.
 */
class TextColorSelectListener implements OnColorSelectedListener {
    final FontEditorFragment owner;

    TextColorSelectListener(FontEditorFragment fontEditorFragment) {
        this.owner = fontEditorFragment;
    }

    public void onColorSelected(int color) {
    }
}
