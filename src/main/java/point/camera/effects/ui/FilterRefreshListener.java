/*
 * Filter-click callback that ignores the picked position and asks the owning FilterFragment to
 * rebuild its preview.
 */
package point.camera.effects.ui;

import skdgg.point.camera.filters.FilterAdapter;

class FilterRefreshListener implements FilterAdapter.FilterClickCallback {
    final FilterFragment owner;

    FilterRefreshListener(FilterFragment filterFragment) {
        this.owner = filterFragment;
    }

    public void onFilterPicked(int position) {
        this.owner.refreshPreview();
    }
}
