package nt.nt.tq.tq;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.GridLayout;

import nt.nt.tq.uk;

/**
 * Stand-in for the colour-picker library's dialog builder (not served by any registry). The
 * dialog shows a grid of swatches: for the flower wheel, density hues at three brightness levels.
 * The initial colour is selected first; a tapped swatch becomes the selection.
 */
public class nt_2 {
    private final Context context;
    private String title;
    private int selectedColor = Color.WHITE;
    private nt.nt.tq.qq.tq_2 wheelType = nt.nt.tq.qq.tq_2.FLOWER;
    private int density = 8;
    private uk colorListener;
    private String positiveText;
    private tq_2 positiveListener;
    private String negativeText;
    private DialogInterface.OnClickListener negativeListener;

    private nt_2(Context context) {
        this.context = context;
    }

    public static nt_2 tq(Context context) {
        return new nt_2(context);
    }

    public nt_2 tq(String title) {
        this.title = title;
        return this;
    }

    public nt_2 vz(int initialColor) {
        this.selectedColor = initialColor;
        return this;
    }

    public nt_2 tq(nt.nt.tq.qq.tq_2 wheelType) {
        this.wheelType = wheelType;
        return this;
    }

    public nt_2 tq(int density) {
        this.density = density;
        return this;
    }

    public nt_2 tq(uk listener) {
        this.colorListener = listener;
        return this;
    }

    public nt_2 tq(String text, tq_2 listener) {
        this.positiveText = text;
        this.positiveListener = listener;
        return this;
    }

    public nt_2 tq(String text, DialogInterface.OnClickListener listener) {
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

    public AlertDialog tq() {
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
                            positiveListener.tq(dialog, selectedColor, colors);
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
            colorListener.tq(color);
        }
    }

    private static GradientDrawable swatchDrawable(int color, boolean selected) {
        GradientDrawable drawable = new GradientDrawable();
        drawable.setColor(color);
        drawable.setStroke(selected ? 6 : 1, selected ? Color.BLACK : Color.LTGRAY);
        return drawable;
    }
}
