/*
 * Callback that gets either the finished list of text layers or a cancel.
 */
package app.point.camera.item;

import java.util.ArrayList;

public interface FontListCallback {
    public void onFontsReady(ArrayList<TextLayer> layers);
    public void onCancel();
}
