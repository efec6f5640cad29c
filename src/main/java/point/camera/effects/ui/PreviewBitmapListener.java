/*
 * Receives each bitmap FilterFragment produces, shows it in EffectFragment's image view and keeps
 * it as the result that apply hands on.
 */
package point.camera.effects.ui;

import android.graphics.Bitmap;

class PreviewBitmapListener implements FilterFragment.BitmapCallback {
    final EffectFragment owner;

    PreviewBitmapListener(EffectFragment effectFragment) {
        this.owner = effectFragment;
    }

    public void onBitmapChanged(Bitmap bitmap) {
        this.owner.imageView.setImageBitmap(bitmap);
        this.owner.resultBitmap = bitmap;
    }
}
