/*
 * Base RecyclerView adapter with empty defaults: no holders, no binding, zero items, and a no-op
 * clearSelection hook that both picker adapters override to drop their selection.
 */
package app.point.camera.collage;

import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

public class BaseRecyclerAdapter<VH extends RecyclerView.ViewHolder> extends RecyclerView.Adapter<VH> {

    @Override
    public VH onCreateViewHolder(ViewGroup parent, int viewType) {
        return null;
    }

    @Override
    public void onBindViewHolder(VH holder, int position) {
    }

    @Override
    public int getItemCount() {
        return 0;
    }

    public void clearSelection() {
    }

}
