/*
 * When a text layer is chosen, creates a new font editor fragment and passes the layer to it as a
 * serializable argument. It then swaps the fragment into the collage's text container under a tag,
 * logs the swap and wires in the activity's font listener. Each choice builds a fresh fragment
 * that takes the place of any earlier one in that container.
 */
package app.point.camera.collage;

import android.os.Bundle;
import android.util.Log;

import skdgg.point.camera.R;
import point.camera.effects.ui.FontEditorFragment;
import app.point.camera.item.FontChoiceListener;
import app.point.camera.item.TextLayer;
import app.point.camera.utils.StringDecoder;

class FragmentLoader implements FontChoiceListener {
    final CollageActivity activity;
    FragmentLoader(CollageActivity collageActivity) {
        this.activity = collageActivity;
    }
    @Override
    public void onFontChosen(TextLayer layer) {
        this.activity.textFragment = new FontEditorFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode("tde8x2t7_3dfa0t2a-"), layer);
        this.activity.textFragment.setArguments(bundle);
        this.activity.getSupportFragmentManager()
                .beginTransaction()
                .replace(R.id.collage_text_view_fragment_container, this.activity.textFragment, StringDecoder.decode("FdO8N2T7_3FfR0A2G-M7E0N7Ta"))
                .commit();
        Log.e(StringDecoder.decode("Cdo8l2l7a3gfe0V2i-e7w0"), StringDecoder.decode("rde8p2l7a3cfe0 2f-r7a0g7mae-n4t6"));
        // The listener is set on the stored instance after commit, which only schedules the
        // transaction rather than running it at once.
        this.activity.textFragment.setListener(activity.fontListener);
    }
}
