/*
 * Cancels the dialog whose button was pressed; the UriPathResolver passed to the constructor is
 * only stored, not used.
 */
package app.point.camera.qr;

import android.content.DialogInterface;

class CancelDialogListener implements DialogInterface.OnClickListener {

	final UriPathResolver uriPathResolver;

	CancelDialogListener(UriPathResolver uriPathResolver) {
		this.uriPathResolver = uriPathResolver;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.cancel();
	}
}
