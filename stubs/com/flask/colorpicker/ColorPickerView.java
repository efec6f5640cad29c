package com.flask.colorpicker;

/**
 * Stand-in for the colour-picker library's view (not served by any registry): only its wheel
 * types, which the dialog builder takes.
 */
public class ColorPickerView {
    /**
     * Only FLOWER here; the library's WHEEL_TYPE also has CIRCLE.
     */
    public enum WHEEL_TYPE {
        FLOWER
    }
}
