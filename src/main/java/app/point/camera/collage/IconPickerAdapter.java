/*
 * Supplies a RecyclerView with drawable icons from an array of resource ids and reports taps to an
 * IconSelectionListener. A click first repaints the previous selection with the unselected
 * background. It then sends either the tapped index or, when selectByValue is true, the resource
 * id at that index. When selectable is false, taps are still reported but no new highlight or
 * selection is recorded. onClick depends on the RecyclerView stored in onAttachedToRecyclerView
 * for its position lookups.
 */
package app.point.camera.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ImageView.ScaleType;

import androidx.recyclerview.widget.RecyclerView;

import app.point.camera.R;
import app.point.camera.utils.StringDecoder;

@SuppressLint("InflateParams")
public class IconPickerAdapter extends BaseRecyclerAdapter<IconPickerAdapter.IconViewHolder> implements View.OnClickListener {
    /**
     * When true, listeners receive icons[position] instead of the index, and the holders
     * center-crop their images.
     */
    private boolean selectByValue = false;
    private boolean selectable = true;
    /**
     * Starts at Java's default of 0, so the first icon binds highlighted until a click or
     * clearSelection changes it.
     */
    int selectedPosition;
    int[] icons;
    IconSelectionListener listener;
    private RecyclerView recyclerView;
    private View selectedView;
    private int selectedColor;
    private int unselectedColor;

    public interface IconSelectionListener {
        void onIconSelected(int position);
    }

    IconPickerAdapter(int[] icons, IconSelectionListener listener, int unselectedColor, int selectedColor, boolean selectByValue, boolean selectable) {
        super();
        this.icons = icons;
        this.listener = listener;
        this.unselectedColor = unselectedColor;
        this.selectedColor = selectedColor;
        this.selectByValue = selectByValue;
        this.selectable = selectable;
    }

    @Override
    public void onClick(View v) {
        final int position = recyclerView.getChildAdapterPosition(v);
        final RecyclerView.ViewHolder previousViewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);

        if (previousViewHolder != null) {
            previousViewHolder.itemView.setBackgroundColor(unselectedColor);
        }

        if (selectedView != null) {
            Log.d(StringDecoder.decode("Add8a2p7t3efr0"), StringDecoder.decode("sde8l2e7c3tfe0d2L-i7s0t7Iat-e4m6 c") + position);
        }

        // With icons {a, b, c} and a tap on the second row, selectByValue sends b, otherwise it
        // sends 1.
        if (this.selectByValue) {
            listener.onIconSelected(icons[position]);
        } else {
            listener.onIconSelected(position);
        }

        // When selectable is false, selectedPosition keeps its old value, so the repaint above
        // keeps targeting that same row on later taps.
        if (selectable) {
            selectedPosition = position;
            v.setBackgroundColor(selectedColor);

            selectedView = v;
        }
    }

    @Override
    public void clearSelection() {
        // After this reset, the next click finds no holder for -1, so a row already painted as
        // selected stays that way until it is bound again.
        selectedView = null;
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {

        return icons.length;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(IconViewHolder holder, int position) {
        // The row background is reset in both branches below because a recycled view keeps the
        // previous row's background.
        holder.setIconResource(icons[position]);

        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(selectedColor);
        } else {
            holder.itemView.setBackgroundColor(unselectedColor);
        }
    }

    /**
     * Replaces the array without notifying the RecyclerView, so rows and item count change on
     * screen only after a notify call.
     */
    public void setIcons(int[] icons) {
        this.icons = icons;
    }

    @Override
    public IconViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        View layout = inflater.inflate(R.layout.recycler_view_item, null);
        // selectByValue is passed down so that lists that select by value center-crop their
        // images.
        IconViewHolder mainHolder = new IconViewHolder(layout, selectByValue);
        layout.setOnClickListener(this);
        return mainHolder;
    }

    public static class IconViewHolder extends RecyclerView.ViewHolder {
        ImageView iconView;
        private int iconRes;

        IconViewHolder(View itemView, boolean selectByValue) {
            super(itemView);
            iconView = itemView.findViewById(R.id.image_view_collage_icon);

            if (selectByValue) {
                iconView.setScaleType(ScaleType.CENTER_CROP);
            }
        }

        public void setIconResource(int iconRes) {
            this.iconRes = iconRes;
            iconView.setImageResource(this.iconRes);
        }
    }
}
