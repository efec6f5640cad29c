/*
 * Logs each position reported by the adapter and stores it in the owner's params.alignment. params
 * must already exist when this fires.
 */
package point.camera.effects.ui;

import static app.point.camera.utils.StringDecoder.decode;

import android.util.Log;

import skdgg.point.camera.filters.FilterAdapter;

class IndexChangeLogger implements FilterAdapter.PositionListener {
    final FilterFragment owner;

    IndexChangeLogger(FilterFragment filterFragment) {
        this.owner = filterFragment;
    }

    public void onPositionChanged(int position) {
        Log.e(decode("Edf8f2e7c3tfF0r2a-g7m0e7nat-"), decode("sde8l2e7c3tfe0d2I-n7d0e7xaC-h4a6ncg1e-d8 2") + position);
        this.owner.params.alignment = position;
    }
}
