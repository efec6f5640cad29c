/*
 * Stores each position reported by the adapter in the owner's params.layer, exactly as given.
 */
package point.camera.effects.ui;

import skdgg.point.camera.filters.FilterAdapter;

class OffsetListener implements FilterAdapter.PositionListener {
    final FilterFragment owner;

    OffsetListener(FilterFragment filterFragment) {
        this.owner = filterFragment;
    }

    public void onPositionChanged(int position) {
        this.owner.params.layer = position;
    }
}
