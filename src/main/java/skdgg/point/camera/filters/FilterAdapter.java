/*
 * Shows each string of choices as a white-text row and highlights the row whose index equals
 * selected. A tap first stores the tapped index through setSelected. It then passes that index to
 * positionListener and after that to clickCallback, always in that order. setSelected can also be
 * called from outside to move the highlight without notifying either listener.
 */
package skdgg.point.camera.filters;

import android.graphics.Color;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

/**
 * A row of named choices; a pick is stored through the PositionListener, then the
 * FilterClickCallback is told of it.
 */
public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.ChoiceHolder> {
    public interface FilterClickCallback {
        void onFilterPicked(int position);
    }

    public interface PositionListener {
        void onPositionChanged(int position);
    }

    /**
     * The array is kept as given. Later changes to its contents show up on the next bind, and its
     * length is the row count.
     */
    final String[] choices;
    final PositionListener positionListener;
    final FilterClickCallback clickCallback;
    /**
     * selected starts at 0, so the first row is highlighted until setSelected is called.
     */
    int selected;

    public FilterAdapter(String[] choices, PositionListener positionListener, FilterClickCallback clickCallback) {
        this.choices = choices;
        this.positionListener = positionListener;
        this.clickCallback = clickCallback;
    }

    /** Marks the choice that the settings hold now. */
    public void setSelected(int position) {
        selected = position;
        // The whole list is rebound so the old highlighted row loses its colour and the new one
        // gains it.
        notifyDataSetChanged();
    }

    @Override
    public ChoiceHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView view = new TextView(parent.getContext());
        // The padding values are in raw pixels, not dp.
        view.setPadding(24, 24, 24, 24);
        view.setTextColor(Color.WHITE);
        return new ChoiceHolder(view);
    }

    @Override
    public void onBindViewHolder(ChoiceHolder holder, int position) {
        TextView view = (TextView) holder.itemView;
        view.setText(choices[position]);
        view.setBackgroundColor(position == selected ? 0xFF4FC3F7 : Color.TRANSPARENT);
        view.setOnClickListener(v -> {
            // The position is read when the row is tapped rather than captured at bind time. A row
            // that moved since it was bound still reports its current index.
            setSelected(holder.getAdapterPosition());
            positionListener.onPositionChanged(selected);
            clickCallback.onFilterPicked(selected);
        });
    }

    @Override
    public int getItemCount() {
        return choices.length;
    }

    static class ChoiceHolder extends RecyclerView.ViewHolder {
        ChoiceHolder(TextView view) {
            super(view);
        }
    }
}
