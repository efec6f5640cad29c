package com.flask.colorpicker;

/**
 * Stand-in for the colour-picker library's listener (not served by any registry): told of each
 * colour tapped.
 */
public interface OnColorSelectedListener {
    void onColorSelected(int color);
}
