/*
 * Supplies a RecyclerView with color swatches from a fixed list of encoded color strings, which
 * the constructor decodes and parses to ARGB ints once. This adapter is the click listener for
 * every row. A click repaints the previously selected row with the default background, reports the
 * tapped swatch's color value to the shared IconSelectionListener, and highlights the tapped row.
 * onBindViewHolder reads selectedPosition so that recycled rows show the correct highlight.
 * onAttachedToRecyclerView must run before any click, because onClick finds rows through the
 * stored RecyclerView.
 */
package app.point.camera.collage;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.point.camera.R;
import app.point.camera.utils.StringDecoder;

/**
 * The type parameter is the nested ColorViewHolder, and all four BaseRecyclerAdapter hooks are
 * overridden here, including clearSelection.
 */
@SuppressLint("InflateParams")
public class ColorPickerAdapter extends BaseRecyclerAdapter<ColorPickerAdapter.ColorViewHolder> implements View.OnClickListener {
    /**
     * Receives the chosen color as an ARGB int through onIconSelected. The parameter there is
     * named position, but a color is what gets passed.
     */
    private IconPickerAdapter.IconSelectionListener listener;
    /**
     * Set in onAttachedToRecyclerView and null until then, and onClick dereferences it without a
     * check.
     */
    private RecyclerView recyclerView;
    /**
     * The last clicked row view, which onClick only checks for null before its debug log and
     * clearSelection resets to null.
     */
    private View selectedView;
    /**
     * Adapter index of the highlighted swatch, or -1 after clearSelection. It starts at Java's
     * default of 0, so the first swatch binds as selected until a click or clearSelection changes
     * it.
     */
    private int selectedPosition;
    /**
     * Background for unselected rows, painted on the row view, not a palette entry.
     */
    private int defaultColor;
    /**
     * Background painted on the row view of the selected swatch.
     */
    private int selectedColor;

    /**
     * Parsed ARGB values in the same order as colorHexes, and its size is the item count.
     */
    private List<Integer> colors = new ArrayList<>();

    /**
     * Encoded palette: loadColors passes each entry through StringDecoder.decode and then
     * Color.parseColor, so a decoded value that parseColor cannot read throws
     * IllegalArgumentException while the adapter is being built.
     */
    private String[] colorHexes = new String[]{StringDecoder.decode("#dF8F2F7F3FfF0"), StringDecoder.decode("#dE8F2D7E3CfD0"), StringDecoder.decode("#dC8D247A34fA0"), StringDecoder.decode("#dC8C267636f60"), StringDecoder.decode("#dB8C257D35f80"), StringDecoder.decode("#dF8F257334f90"), StringDecoder.decode("#dF8D257E35f30"), StringDecoder.decode("#dF8D277C36fE0"), StringDecoder.decode("#dF8D2B7C3Bf40"), StringDecoder.decode("#dF8F267E34fA0"), StringDecoder.decode("#dF8F2A7038f90"), StringDecoder.decode("#dE8A277E35fD0"), StringDecoder.decode("#dB84267734fD0"), StringDecoder.decode("#dA85267934fF0"), StringDecoder.decode("#dF8F277533f80"), StringDecoder.decode("#dF8F277F34f90"), StringDecoder.decode("#dD8D297437f50"), StringDecoder.decode("#dF8F287234f30"), StringDecoder.decode("#dF8F2A7437f40"), StringDecoder.decode("#d98F287137f00"), StringDecoder.decode("#dC8D297537f50"), StringDecoder.decode("#dE8F2C7D3Bf80"), StringDecoder.decode("#dD86287A35f90"), StringDecoder.decode("#dD8E2A7A38f80"), StringDecoder.decode("#dF8A2A7736fC0"), StringDecoder.decode("#dF8F2C7F3AfB0"), StringDecoder.decode("#dF8F2B7D38f80"), StringDecoder.decode("#dF8D2D793Bf50"), StringDecoder.decode("#dF8F2A7334f30"), StringDecoder.decode("#dE8F2D7B3Cf50"), StringDecoder.decode("#dF8F2B7635f30"), StringDecoder.decode("#dE872C7639f70"), StringDecoder.decode("#d88A277935fD0"), StringDecoder.decode("#dF8A2E773Bf50"), StringDecoder.decode("#dF8F2C7F34f80"), StringDecoder.decode("#dF8C2D7937f50"), StringDecoder.decode("#dF8D2D7B36fD0"), StringDecoder.decode("#dF8C2E7838f30"), StringDecoder.decode("#dF802E7839f10"), StringDecoder.decode("#dE8C2E7A3BfE0"), StringDecoder.decode("#dB8A2B7836fC0"), StringDecoder.decode("#dF8D2F7C37f40"), StringDecoder.decode("#dF8D2F7C37f40"), StringDecoder.decode("#dF8F2F7F39f90"), StringDecoder.decode("#dC852E7338f40"), StringDecoder.decode("#dB822E7C35fD0"), StringDecoder.decode("#d8872A7936fB0"), StringDecoder.decode("#dA882E743Af00"), StringDecoder.decode("#d18D2F7931f40"), StringDecoder.decode("#d7862F7F37fA0"), StringDecoder.decode("#d7812B7C37f80"), StringDecoder.decode("#d68D2A7E38f10"), StringDecoder.decode("#d98F2E723BfF0"), StringDecoder.decode("#d18C2A7C37f80"), StringDecoder.decode("#d3802B7A38fF0"), StringDecoder.decode("#d4852C7E3Af20"), StringDecoder.decode("#d38B2B7038fF0"), StringDecoder.decode("#d18C2D733Af20"), StringDecoder.decode("#d187287036fD0"), StringDecoder.decode("#d185287037f80"), StringDecoder.decode("#d18F2C7E3CfB0"), StringDecoder.decode("#d7882D7B3Ef20"), StringDecoder.decode("#d7872D7D3Ef70"), StringDecoder.decode("#d8802D7A3EfB0"), StringDecoder.decode("#d481247A34fC0"), StringDecoder.decode("#d189297E3BfD0"), StringDecoder.decode("#d18C2A793Cf90"), StringDecoder.decode("#d18D2A7C3Df60"), StringDecoder.decode("#d98A2C7E3EfB0"), StringDecoder.decode("#d18A247837f60"), StringDecoder.decode("#d18927743Df20"), StringDecoder.decode("#d28B267C3Cf40"), StringDecoder.decode("#d18F27753FfE0"), StringDecoder.decode("#dC852D703Ef60"), StringDecoder.decode("#dB802B773Cf60"), StringDecoder.decode("#d58D27763CfB0"), StringDecoder.decode("#dA822A7D3Df00"), StringDecoder.decode("#d987297A3AfA0"), StringDecoder.decode("#dA8D2A7D3Df60"), StringDecoder.decode("#d78326763BfD0"), StringDecoder.decode("#d78424723Cf80"), StringDecoder.decode("#d78825713Af90"), StringDecoder.decode("#d98D28713BfA0"), StringDecoder.decode("#d982267E3AfE0"), StringDecoder.decode("#dC8D2A743DfE0"), StringDecoder.decode("#d88F257039fD0"), StringDecoder.decode("#dC8326743Cf50"), StringDecoder.decode("#dF8B277E3FfD0"), StringDecoder.decode("#dF8C27743FfD0"), StringDecoder.decode("#d88E247538f50"), StringDecoder.decode("#dF8F217D3CfE0"), StringDecoder.decode("#dF8F217D3CfE0"), StringDecoder.decode("#dF8F24783Df00"), StringDecoder.decode("#dE862A783Df70"), StringDecoder.decode("#dC80247438fF0"), StringDecoder.decode("#d68E257136f00"), StringDecoder.decode("#dD8D247439f20"), StringDecoder.decode("#dF8F24733Af40"), StringDecoder.decode("#dF8626743AfF0"), StringDecoder.decode("#dF8C2B743Df50"), StringDecoder.decode("#dF8F2B7C3Df90"), StringDecoder.decode("#dF87257339f40"), StringDecoder.decode("#dF8F2A7A3CfC0"), StringDecoder.decode("#dE83227536fB0"), StringDecoder.decode("#dF8D2D773Ef40"), StringDecoder.decode("#dC8A237736f70"), StringDecoder.decode("#dD8E257D38f30"), StringDecoder.decode("#dF8C28793AfC0"), StringDecoder.decode("#dF8728703Af10"), StringDecoder.decode("#dC88237835fA0"), StringDecoder.decode("#dE8E227034fD0"), StringDecoder.decode("#dF8F247936fC0"), StringDecoder.decode("#dE8F29783AfA0"), StringDecoder.decode("#dF8C267C38f50"), StringDecoder.decode("#dF8C227834f70"), StringDecoder.decode("#dF8F297B3AfA0"), StringDecoder.decode("#dC8B247135f40"), StringDecoder.decode("#dE8D2E7D3EfD0"), StringDecoder.decode("#dD8B2D773Df20"), StringDecoder.decode("#dC8D2C753Cf20"), StringDecoder.decode("#d985297138fC0"), StringDecoder.decode("#d283227332f30")};


    /**
     * The two ints are row backgrounds, not palette colors, and the palette loads here so that
     * getItemCount is correct before the adapter is attached.
     */
    public ColorPickerAdapter(IconPickerAdapter.IconSelectionListener listener, int defaultColor, int selectedColor) {
        this.listener = listener;
        this.defaultColor = defaultColor;
        this.selectedColor = selectedColor;

        loadColors();
    }

    /**
     * Appends one parsed color for each encoded string, keeping their order, and nothing clears
     * colors first, so a second call would append the whole set again.
     */
    private void loadColors() {
        for (String color : colorHexes) {
            colors.add(Color.parseColor(color));
        }
    }

    @Override
    public void onClick(View v) {
        // Maps the clicked row view back to its adapter position, which is needed because one
        // listener instance is shared by every row.
        final int position = recyclerView.getChildAdapterPosition(v);
        // Null when the old row is off screen or selectedPosition is -1. A row off screen is
        // repainted correctly later by onBindViewHolder from selectedPosition.
        final RecyclerView.ViewHolder previousViewHolder = recyclerView.findViewHolderForAdapterPosition(selectedPosition);

        if (previousViewHolder != null && previousViewHolder.itemView != null) {
            previousViewHolder.itemView.setBackgroundColor(defaultColor);
        }

        // Logs the new position only when a row has been clicked since the last clearSelection.
        if (selectedView != null) {
            Log.d(StringDecoder.decode("Add8a2p7t3efr0"), StringDecoder.decode("sde8l2e7c3tfe0d2L-i7s0t7Iat-e4m6 c") + position);
        }

        Log.d(StringDecoder.decode("Add8a2p7t3efr0"), StringDecoder.decode("odn8C2l7i3cfk0 2") + position);

        // Sends the color value, not the index, so a tap on row 3 delivers colors.get(3).
        listener.onIconSelected(colors.get(position));
        // Recording the position lets onBindViewHolder restore the highlight when this row is
        // recycled and bound again.
        selectedPosition = position;
        v.setBackgroundColor(selectedColor);
        selectedView = v;
    }

    @Override
    public void clearSelection() {
        // Resets only the selection state. Afterwards the next click finds no holder for -1, so a
        // highlighted row still on screen keeps its color until it is bound again.
        selectedView = null;
        selectedPosition = -1;
    }

    @Override
    public int getItemCount() {

        return colors.size();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        // Stored for the position lookups in onClick, and attaching this adapter to another
        // RecyclerView replaces it.
        this.recyclerView = recyclerView;
    }

    @Override
    public void onBindViewHolder(ColorViewHolder holder, int position) {
        // Sets the swatch color first, then the row background. Both branches are needed because a
        // recycled view still carries the background of the row it last showed.
        holder.setColor(colors.get(position));

        if (selectedPosition == position) {
            holder.itemView.setBackgroundColor(selectedColor);
        } else {
            holder.itemView.setBackgroundColor(defaultColor);
        }
    }

    @Override
    public ColorViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        LayoutInflater inflater = LayoutInflater.from(context);

        // Inflating with a null parent means the layout_ attributes on the XML root are not
        // applied, and the InflateParams suppression on the class silences lint about this.
        View layout = inflater.inflate(R.layout.color_recycler_view_item, null);
        ColorViewHolder mainHolder = new ColorViewHolder(layout);
        // The holder keeps a reference to the listener, but clicks reach it only through this
        // adapter's onClick.
        mainHolder.setListener(listener);
        // Every row shares this adapter as its click listener, which is why onClick has to look up
        // the position from the view.
        layout.setOnClickListener(this);
        return mainHolder;
    }

    /**
     * Holds the inner swatch view found by id and the color last bound to it.
     */
    public static class ColorViewHolder extends RecyclerView.ViewHolder {
        IconPickerAdapter.IconSelectionListener listener;
        View colorView;

        private int colorValue;

        public ColorViewHolder(View itemView) {
            super(itemView);
            // The item layout must contain a view with this id, otherwise findViewById returns
            // null and setColor throws.
            colorView = itemView.findViewById(R.id.color_picker_view);
        }


        private void setListener(IconPickerAdapter.IconSelectionListener listener) {
            this.listener = listener;
        }

        /**
         * Paints only the inner swatch and leaves the outer itemView background to the adapter's
         * selection highlight.
         */
        public void setColor(int color) {
            this.colorValue = color;
            colorView.setBackgroundColor(colorValue);
        }
    }
}
