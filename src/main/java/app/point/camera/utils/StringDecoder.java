/*
 * Returns its argument unchanged, so each caller gets back exactly the string it passed in.
 */
package app.point.camera.utils;

/**
 * The project's hidden strings pass through here. This is no decoder: the argument is handed back
 * unchanged, so every hidden string stays as it is written.
 */
public class StringDecoder {
    public static String decode(String s) {
        return s;
    }
}
