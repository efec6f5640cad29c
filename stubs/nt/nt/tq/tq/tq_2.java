package nt.nt.tq.tq;

import android.content.DialogInterface;

/**
 * Stand-in for the colour-picker library's positive-button listener (not served by any registry):
 * handed the chosen colour and every swatch of the dialog.
 */
public interface tq_2 {
    void tq(DialogInterface dialog, int selectedColor, Integer[] allColors);
}
