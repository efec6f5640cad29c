/*
 * Callback interface whose one method receives a FontPicker.
 */
package app.point.camera.item;

public interface StyleListener {
	void onFontPicked(FontPicker picker);

}
