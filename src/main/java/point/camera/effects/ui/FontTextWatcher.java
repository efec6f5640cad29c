/*
 * Mirrors the edit field into the preview text as the user types and keeps the cursor at the end.
 */
package point.camera.effects.ui;

import static app.point.camera.utils.StringDecoder.decode;

import android.text.Editable;
import android.text.TextWatcher;

class FontTextWatcher implements TextWatcher {
    final FontEditorFragment owner;

    FontTextWatcher(FontEditorFragment fontEditorFragment) {
        this.owner = fontEditorFragment;
    }

    public void afterTextChanged(Editable editable) {

        // Pins the cursor to the end after every change, including text set by FontEditorFragment.
        this.owner.fontEditText.setSelection(this.owner.fontEditText.getText().length());
    }

    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Text that does not match the compared string (ignoring case) is shown as typed.
        // Otherwise the preview falls back to the default preview text that FontEditorFragment
        // checks for on OK.
        if (charSequence.toString().compareToIgnoreCase(decode("")) != 0) {
            this.owner.previewText.setText(charSequence.toString());
        } else {
            this.owner.previewText.setText(decode("Pdr8e2v7i3efw0 2T-e7x0t7"));
        }
        this.owner.fontEditText.setSelection(this.owner.fontEditText.getText().length());
    }
}
