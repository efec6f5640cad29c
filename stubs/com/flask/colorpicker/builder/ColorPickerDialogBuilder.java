/*
 * Shows a fixed grid of HSV swatches in place of the library's colour wheel. The wheel type is
 * stored but never read, and density is the number of hues per row. The default density of 8
 * therefore gives 24 swatches: hues 0, 45 up to 315 at brightness 1, 0.75 and 0.5.
 */
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Stand-in for the colour-picker library's dialog builder (not served by any registry). The
 * dialog shows a grid of swatches: for the flower wheel, density hues at three brightness levels.
 * The initial colour is selected first; a tapped swatch becomes the selection.
 */
public class ColorPickerDialogBuilder {
    private final Context context;
    private String title;
    private int selectedColor = Color.WHITE;
    private ColorPickerView.WHEEL_TYPE wheelType = ColorPickerView.WHEEL_TYPE.FLOWER;
    private int density = 8;
    private OnColorSelectedListener colorListener;
    private String positiveText;
    private ColorPickerClickListener positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        this.title = title;
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        this.selectedColor = initialColor;
        return this;
    }

    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        this.wheelType = wheelType;
        return this;
    }

    public ColorPickerDialogBuilder density(int density) {
        this.density = density;
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.colorListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(String text, ColorPickerClickListener listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(String text, DialogInterface.OnClickListener listener) {
        this.negativeText = text;
        this.negativeListener = listener;
        return this;
    }

    Integer[] swatches() {
        float[] values = {1f, 0.75f, 0.5f};
        Integer[] colors = new Integer[density * values.length];
        for (int row = 0; row < values.length; row++) {
            for (int i = 0; i < density; i++) {
                colors[row * density + i] = Color.HSVToColor(new float[]{360f * i / density, 1f, values[row]});
            }
        }
        return colors;
    }

    public AlertDialog build() {
        final Integer[] colors = swatches();
        final GridLayout grid = new GridLayout(context);
        grid.setColumnCount(density);
        int size = (int) (28 * context.getResources().getDisplayMetrics().density);
        for (final Integer color : colors) {
            View swatch = new View(context);
            swatch.setTag(color);
            swatch.setBackground(swatchDrawable(color, color == selectedColor));
            swatch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    select(grid, color);
                }
            });
            grid.addView(swatch, new GridLayout.LayoutParams(new android.view.ViewGroup.LayoutParams(size, size)));
        }
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(grid)
                .setPositiveButton(positiveText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (positiveListener != null) {
                            positiveListener.onClick(dialog, selectedColor, colors);
                        }
                    }
                })
                .setNegativeButton(negativeText, negativeListener)
                .create();
    }

    private void select(GridLayout grid, int color) {
        selectedColor = color;
        for (int i = 0; i < grid.getChildCount(); i++) {
            View swatch = grid.getChildAt(i);
            int c = (Integer) swatch.getTag();
            swatch.setBackground(swatchDrawable(c, c == color));
        }
        if (colorListener != null) {
            colorListener.onColorSelected(color);
        }
    }

    private static GradientDrawable swatchDrawable(int color, boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setStroke(selected ? 6 : 1, selected ? Color.BLACK : Color.LTGRAY);
        return drawable;
    }
}
