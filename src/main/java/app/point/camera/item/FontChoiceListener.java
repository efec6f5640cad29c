/*
 * Callback that receives the TextLayer whose font the user picked.
 */
package app.point.camera.item;

public interface FontChoiceListener {


    public void onFontChosen(TextLayer layer);


}
