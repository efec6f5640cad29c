/*
 * Dialog button handler that logs an error-level message, then hands its stored View to the
 * FontPicker's onDialogConfirmed.
 */
package app.point.camera.item;

import android.content.DialogInterface;
import android.util.Log;
import android.view.View;

import app.point.camera.utils.StringDecoder;

class ViewClickListener implements DialogInterface.OnClickListener {

	final FontPicker overlay;
	final View view;
	
	ViewClickListener(FontPicker overlay,View view) {
		this.overlay = overlay;
		this.view = view;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		Log.e(StringDecoder.decode("Dde8c2o7r3aft0e2V-i7e0w7"),StringDecoder.decode("rde8m2o7v3ef 0s2t-i7c0k7ear- 4o6kc"));
		overlay.onDialogConfirmed(view);
	}
}
