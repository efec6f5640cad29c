/*
 * Copies each position from the adapter into the owner's params.mode, stored as given with no
 * range check.
 */
package point.camera.effects.ui;

import skdgg.point.camera.filters.FilterAdapter;

class TintValueListener implements FilterAdapter.PositionListener {
    final FilterFragment owner;

    TintValueListener(FilterFragment filterFragment) {
        this.owner = filterFragment;
    }

    public void onPositionChanged(int position) {
        this.owner.params.mode = position;
    }
}
