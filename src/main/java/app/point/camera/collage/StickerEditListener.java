/*
 * Edit callbacks for one mirror sticker, keeping the activity's stickers list, bitmaps list and
 * sticker container in step with removal, selection and reordering.
 */
package app.point.camera.collage;

import android.graphics.Bitmap;

import app.point.camera.effects.sticker.MirrorStickerView;

class StickerEditListener implements MirrorStickerView.MirrorEditCallback {
    final CollageActivity activity;
    final Bitmap bitmap;
    final MirrorStickerView sticker;

    StickerEditListener(CollageActivity collageActivity, MirrorStickerView sticker, Bitmap bitmap) {
        activity = collageActivity;
        this.sticker = sticker;
        this.bitmap = bitmap;
    }

    @Override
    public void onRemove() {
        activity.stickers.remove(sticker);
        activity.bitmaps.remove(bitmap);
        activity.stickerContainer.removeView(sticker);
    }

    @Override
    public void onSelect(MirrorStickerView dynamicSticker) {
        // currentSticker must be non-null, and the old sticker leaves edit mode before the new one
        // enters it.
        activity.currentSticker.setInEdit(false);
        activity.currentSticker = dynamicSticker;
        activity.currentSticker.setInEdit(true);
    }

    @Override
    public void onMoveToTop(MirrorStickerView sticker) {
        // With stickers [a, b, c] and a tap on a, index 0 is not 2, so a is removed, tagged 2 and
        // appended to give [b, c, a], and its bitmap also moves to the end.
        int index = activity.stickers.indexOf(sticker);
        if (index != activity.stickers.size() - 1) {
            MirrorStickerView stickerToMove = (MirrorStickerView) activity.stickers.remove(index);
            stickerToMove.setTag(Integer.valueOf(activity.stickers.size()));
            activity.stickers.add(activity.stickers.size(), stickerToMove);
            activity.bitmaps.remove(this.bitmap);
            activity.bitmaps.add(this.bitmap);
        }
    }
}
