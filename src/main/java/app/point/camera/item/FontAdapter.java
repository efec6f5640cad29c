/*
 * Shows a list of font names where each row's text is drawn in its own typeface. The constructor
 * loads every typeface once through TypefaceCache, in the same order as fontNames. getView then
 * picks the typeface for a row by its position.
 */
package app.point.camera.item;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import skdgg.point.camera.R;
import app.point.camera.utils.StringDecoder;

public class FontAdapter extends ArrayAdapter<String> {

    public Context context;
    public int resource;
    public String[] fontNames;
    public Typeface[] typefaces;

    public FontAdapter(Context context, int resource, String[] fontNames) {
        super(context, resource);

        this.resource = resource;
        this.context = context;
        this.fontNames = fontNames;
        // The array is sized to match fontNames, so index i holds the typeface for name i, and
        // getView does no loading while scrolling.
        typefaces = new Typeface[fontNames.length];
        for (int i = 0; i < typefaces.length; i++)
            typefaces[i] = TypefaceCache.loadTypeface(context, fontNames[i]);
    }

    @Override
    public int getCount() {
        // The count comes from fontNames because the super constructor is given no items, so the
        // adapter's own list is empty.
        return fontNames.length;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // This method is called by the listView to give a View
        // (the row) corresponding to each row of the list view

        View row = convertView;
        // A recycled row is reused as is, and a new row is inflated only when none is passed in.
        if (row == null) {
            LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(	StringDecoder.decode("lda8y2o7u3tf_0i2n-f7l0a7tae-r4")); // inflate layout here
            row = inflater.inflate(R.layout.row_grid, parent, false);

        }

        TextView itemTextView = row.findViewById(R.id.item_text);

        // The position runs from 0 to getCount() minus 1, so it is always a valid index into
        // typefaces.
        itemTextView.setTypeface(typefaces[position]);
        return row;
    }
}
