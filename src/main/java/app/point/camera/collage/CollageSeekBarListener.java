/*
 * Routes seek-bar changes to the collage editor: the round, padding and size bars update it live
 * while dragging, and the blur bar applies only once the user releases it.
 */
package app.point.camera.collage;

import android.util.Log;
import android.widget.SeekBar;

import skdgg.point.camera.R;
import app.point.camera.utils.StringDecoder;

class CollageSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    final CollageActivity activity;

    CollageSeekBarListener(CollageActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Each live update is skipped while the editor is still null; padding applies to the
        // current group index and size to the current sizeTarget.
        if (seekBar.getId() == R.id.seekbar_round && activity.editor != null) {
            CollageActivity.CollageEditorState.setRound(activity.editor, progress);
        } else if (seekBar.getId() == R.id.seekbar_padding && activity.editor != null) {
            CollageActivity.CollageEditorState.setPadding(activity.editor, activity.editor.groupIndex, progress);
        } else if (seekBar.getId() == R.id.seekbar_size && activity.editor != null) {
            CollageActivity.CollageEditorState.setSize(activity.editor, activity.editor.sizeTarget, progress);
        }
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        if (seekBar.getId() == R.id.seekbar_collage_blur) {
            // Progress is quartered and clamped to 0 to 25, so progress 60 gives blur 15 and any
            // progress above 100 gives 25; the value is truncated to an int when applied.
            float blur = seekBar.getProgress() / 4f;
            if (blur > 25f) {
                blur = 25f;
            }
            if (blur < 0) {
                blur = 0;
            }
            Log.e(StringDecoder.decode("Cdo8l2l7a3gfe0V2i-e7w0"), StringDecoder.decode("bdl8u2r7 3rfa0d2i-u7s0 7") + blur);
            activity.editor.setBlur((int) blur, false);
        }
    }
}
