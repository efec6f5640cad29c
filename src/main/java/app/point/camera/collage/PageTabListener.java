/*
 * Reacts to picks in the collage's icon strip and resets the editor's tab index to 0 on every
 * pick. Position 0 deselects the editor tab. Any other position shows the tab adapter at position
 * minus one in the shared recycler, with its selection cleared.
 */
package app.point.camera.collage;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

class PageTabListener implements IconPickerAdapter.IconSelectionListener {
    final RecyclerView tabRecycler;
    final CollageActivity activity;
    PageTabListener(CollageActivity collageActivity, RecyclerView tabRecycler) {
        this.activity = collageActivity;
        this.tabRecycler = tabRecycler;
    }

    @Override
    public void onIconSelected(int position) {
        this.activity.editorState.tabIndex = 0;
        if (position == 0) {
            this.activity.editorState.selectTab(-1);
            return;
        }
        int tab = position - 1;
        // Example: position 3 selects adapter 2; if that adapter is already attached, it is
        // refreshed in place instead of being set again.
        if (this.activity.tabAdapters.get(tab) != this.tabRecycler.getAdapter()) {
            this.tabRecycler.setAdapter(this.activity.tabAdapters.get(tab));
            this.activity.tabAdapters.get(tab).clearSelection();
        } else {
            this.activity.tabAdapters.get(tab).clearSelection();
            this.activity.tabAdapters.get(tab).notifyDataSetChanged();
        }
        this.activity.tabContainer
                .setVisibility(View.VISIBLE);
    }
}
