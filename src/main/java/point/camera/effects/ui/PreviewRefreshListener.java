/*
 * Filter-click callback for FilterFragment. It drops the position and calls refreshPreview, so the
 * preview is redrawn from current params.
 */
package point.camera.effects.ui;

import skdgg.point.camera.filters.FilterAdapter;

class PreviewRefreshListener implements FilterAdapter.FilterClickCallback {
    final FilterFragment owner;

    PreviewRefreshListener(FilterFragment filterFragment) {
        this.owner = filterFragment;
    }

    public void onFilterPicked(int position) {
        this.owner.refreshPreview();
    }
}
