package point.camera.effects.ui;

import android.content.DialogInterface;

import nt.nt.tq.tq.tq_2;

class TextColorPickListener implements tq_2 {
    final FontEditorFragment owner;

    TextColorPickListener(FontEditorFragment fontEditorFragment) {
        this.owner = fontEditorFragment;
    }

    /**
     * The color goes to both the preview and the layer paint so they stay in step.
     */
    public void tq(DialogInterface dialogInterface, int i, Integer[] numArr) {
        this.owner.previewText.setTextColor(i);
        this.owner.fontStyle.paint.setColor(i);
    }
}
