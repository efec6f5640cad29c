/*
 * Handles the effect editor's result for the collage screen. Cancelling leaves effect mode, while
 * applying stores the returned bitmap and parameters in the editor state, hides the effect
 * fragment and queues redraws.
 */
package app.point.camera.collage;

import android.graphics.Bitmap;

import app.point.camera.common.AdjustParams;
import point.camera.effects.ui.EffectFragment;

class CollageResultListener implements EffectFragment.EffectListener {
    final CollageActivity activity;
    CollageResultListener(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }

    @Override
    public void onCancel() {
        this.activity.setEffectMode(false);
        this.activity.editorState.postInvalidate();
    }

    @Override
    public void onApply(Bitmap bitmap, AdjustParams adjustParams) {
        this.activity.editorState.setResultBitmap(bitmap);
        this.activity.editorState.setAdjustParams(adjustParams);
        this.activity.editorState.postInvalidate();
        // The fragment is hidden rather than removed, so it stays attached to the activity's
        // fragment manager.
        this.activity.getSupportFragmentManager()
                .beginTransaction()
                .hide(this.activity.effectFragment)
                .commit();
        this.activity.editorState.postInvalidate();
    }
}
