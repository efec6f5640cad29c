/*
 * Reads the editor's fontEditText each time it runs, not when it is built, so it acts on whatever
 * field the editor holds once the posted runnable finally executes.
 */
package point.camera.effects.ui;

/**
 * Posted by the font editor after it focused its text field: gives the field the focus again,
 * with the cursor after the text.
 */
class DelayedFocusRunnable implements Runnable {
    final FontEditorFragment owner;

    DelayedFocusRunnable(FontEditorFragment fontEditorFragment) {
        this.owner = fontEditorFragment;
    }

    public void run() {
        this.owner.fontEditText.requestFocus();
        this.owner.fontEditText.setSelection(this.owner.fontEditText.getText().length());
    }
}
