/*
 * Font-apply callback that creates the activity's font loader if none exists, hands it the applied
 * text layer, and then removes the text editor fragment.
 */
package app.point.camera.collage;

import android.util.Log;

import point.camera.effects.ui.FontEditorFragment;
import app.point.camera.item.TextLayer;
import app.point.camera.utils.StringDecoder;

class FragmentRemovalCallback implements FontEditorFragment.FontApplyListener {
    final CollageActivity activity;

    FragmentRemovalCallback(CollageActivity collageActivity) {
        activity = collageActivity;
    }

    @Override
    public void onFontApplied(TextLayer layer) {
        if (activity.fontLoader == null) {
            activity.initFontEditor();
        }

        activity.fontLoader.onFontChosen(layer);
        // commit() only schedules the transaction, so the fragment is removed when the fragment
        // manager runs it, not on this line.
        activity.getSupportFragmentManager().beginTransaction().remove(activity.textFragment).commit();

        Log.e(StringDecoder.decode("Cdo8l2l7a3gfe0V2i-e7w0"), StringDecoder.decode("odn8O2K7 3cfa0l2l-e7d0"));
    }
}
