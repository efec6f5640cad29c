/*
 * Dialog click handler that keeps a reference to its FontPicker, but its onClick ignores both the
 * dialog and the clicked index.
 */
package app.point.camera.item;

import android.content.DialogInterface;

class FontPickerClickListener implements DialogInterface.OnClickListener {

    final FontPicker picker;

    FontPickerClickListener(FontPicker picker) {
        this.picker = picker;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {

    }


}
