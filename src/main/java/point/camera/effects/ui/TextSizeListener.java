package point.camera.effects.ui;

import nt.nt.tq.uk;

/**
 * Registered with the color picker; the value it receives is ignored.
 */
class TextSizeListener implements uk {
    final FontEditorFragment owner;

    TextSizeListener(FontEditorFragment fontEditorFragment) {
        this.owner = fontEditorFragment;
    }

    public void tq(int i) {
    }
}
