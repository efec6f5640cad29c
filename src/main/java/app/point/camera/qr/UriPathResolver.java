/*
 * Turns an image URI taken from an intent into a local file path, and reports whether that path
 * has a supported suffix. handleIntent finds a candidate path with getPathFromUri, or with
 * getDisplayName on older releases, and stores it in imagePath before calling processUri. When no
 * usable path exists, LoadImageTask decodes the content on a background thread and saves it as a
 * JPEG. It then puts the saved path in imagePath and calls processUri again. That second pass
 * either calls the PathCallback or shows an error dialog, so setListener must be called first.
 */
package app.point.camera.qr;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.ContentUris;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.File;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.IOException;

import skdgg.point.camera.R;
import app.point.camera.utils.StringDecoder;

public class UriPathResolver {
	String logTag = StringDecoder.decode("Idm8a2g7e3Lfo0a2d-e7r0");

	/**
	 * Holds the URI path from the last processUri call; it stands in for imagePath when imagePath
	 * is null.
	 */
	public String uriPath;

	/**
	 * The candidate local path. handleIntent sets it, LoadImageTask replaces it, and processUri
	 * reads it; callbacks read it here because onPathValid has no argument.
	 */
	public String imagePath;

	/**
	 * Holds only the retry cursor from getDisplayName, which closes it there.
	 */
	Cursor cursor;

	Context context;

	PathCallback listener;

	/**
	 * Counts copies started by processUri; once it is nonzero, processUri goes straight to the
	 * suffix check.
	 */
	int executeCount = 0;

	/**
	 * Replaced by the string resource in onPreExecute before the progress dialog shows it.
	 */
	String loadingMessage = StringDecoder.decode("Ldo8a2d7i3nfg0 2i-m7a0g7ea!-");

	public UriPathResolver(Context context) {
		this.context = context;
	}

	/**
	 * Compares the authority with a fixed decoded string; when they match, getPathFromUri returns
	 * the last path segment as the path.
	 */
	public static boolean hasPathAsLastSegment(Uri uri) {
		return StringDecoder.decode("cdo8m2.7g3ofo0g2l-e7.0a7nad-r4o6icd1.-a8p2p6sf.-p6h2o7t8obs2.1cfocn5t0e0ndt8")
				.equals(uri.getAuthority());
	}

	/**
	 * Decodes the whole stream into memory; the descriptor is closed after decoding.
	 */
	private Bitmap loadBitmap(Uri uri) throws IOException {
		ParcelFileDescriptor parcelFileDescriptor = context.getContentResolver().openFileDescriptor(uri,
				StringDecoder.decode("rd"));
		FileDescriptor fileDescriptor = parcelFileDescriptor.getFileDescriptor();
		Bitmap image = BitmapFactory.decodeFileDescriptor(fileDescriptor);
		parcelFileDescriptor.close();
		return image;
	}

	/**
	 * The result of this authority check decides one branch of getPathFromUri for document URIs.
	 */
	public static boolean isExternalStorageDocument(Uri uri) {
		return StringDecoder.decode("cdo8m2.7a3nfd0r2o-i7d0.7eax-t4e6rcn1a-l8s2t6ofr-a6g2e7.8dbo2c1ufmce5n0t0sd")
				.equals(uri.getAuthority());
	}

	public static boolean isNumericIdDocument(Uri uri) {
		return StringDecoder.decode("cdo8m2.7a3nfd0r2o-i7d0.7par-o4v6icd1e-r8s2.6dfo-w6n2l7o8abd2s1.fdco5c0u0mde8n2t7s3")
				.equals(uri.getAuthority());
	}

	/**
	 * usePrivateStorage is true here, so a custom preference path is used unchecked. A fixed
	 * relative name is appended and its parent directories are created. The bitmap is written as
	 * JPEG at quality 90 and then recycled, so callers must not touch it afterwards. The path is
	 * returned even if the file does not exist, since existence is only logged.
	 */
	private String saveBitmap(Bitmap image) throws IOException {

		String imagePath = StoragePaths.resolveSavePath(context, false, true, false)
				+ StringDecoder.decode("tde8m2p7/3dfu0m2p-.7d0u7map-");
		File file = new File(imagePath);
		file.getParentFile().mkdirs();
		Log.i(logTag, StringDecoder.decode("rde8s2u7l3tfP0a2t-h7 0") + imagePath);
		try (FileOutputStream out = new FileOutputStream(imagePath)) {
			image.compress(Bitmap.CompressFormat.JPEG, 90, out);
		}
		image.recycle();
		Log.i(logTag, StringDecoder.decode("ids8 2f7i3lfe0 2e-x7i0s7ta -") + file.exists());
		return imagePath;
	}

	private boolean hasSupportedSuffix(String path) {
		String suffix = getSuffix(path).toLowerCase();
		// The test uses contains, not equality, so a suffix with extra text around a listed entry
		// still matches.
		if (suffix.contains(StringDecoder.decode("jdp8g2")) || suffix.contains(StringDecoder.decode("pdn8g2"))
				|| suffix.contains(StringDecoder.decode("jdp8e2g7")) || suffix.contains(StringDecoder.decode("gdi8f2"))
				|| suffix.contains(StringDecoder.decode("bdm8p2")) || suffix.contains(StringDecoder.decode("wde8b2p7"))
				|| suffix.contains(StringDecoder.decode("ddu8m2p7")))
			return true;

		return false;
	}

	public static boolean isMediaDocument(Uri uri) {
		return StringDecoder.decode("cdo8m2.7a3nfd0r2o-i7d0.7par-o4v6icd1e-r8s2.6mfe-d6i2a7.8dbo2c1ufmce5n0t0sd")
				.equals(uri.getAuthority());
	}

	/**
	 * Returns the text from the last separator to the end, separator included. A separator at
	 * index 0 is ignored, so a name that starts with its only separator has no suffix.
	 */
	private String getSuffix(String filename) {
		if (filename == null) {
			filename = StringDecoder.decode("");
		}
		int separatorPosition = filename.lastIndexOf(StringDecoder.decode(".d"));
		String suffix = StringDecoder.decode("");
		if (separatorPosition > 0) {
			suffix = filename.substring(separatorPosition);
		}
		return suffix;
	}

	/**
	 * The first call with an empty path, or one holding the decoded marker, starts a copy. Every
	 * later call judges the suffix of the path as it stands.
	 */
	void processUri(final Uri srcUri) {

		uriPath = srcUri.getPath();

		Log.w(logTag, StringDecoder.decode("sdt8a2r7t3Afc0t2i-v7i0t7yaF-r4o6mcU1r-i8 2s6efl-e6c2t7e8dbI2m1afgce5P0a0tdh8") + imagePath);
		if (imagePath == null) {
			imagePath = uriPath;
			Log.w(logTag, StringDecoder.decode("ndu8l2l7 3sfe0l2e-c7t0e7daI-m4a6gce1P-a8t2h6 f") + imagePath);
		}

		// Only one copy is tried here: when it fails too, the path is judged as it is.
		if (executeCount == 0 && (imagePath == null || imagePath.length() == 0 || imagePath.toLowerCase().contains(StringDecoder.decode("hdt8t2p7")))) {
			// no usable local path: load the content and store a copy
			new LoadImageTask().execute(srcUri);
			executeCount++;
		} else {
			if (hasSupportedSuffix(imagePath)) {
				// Example: an imagePath ending in a listed suffix reaches the listener; any other
				// suffix gets the dialog.
				listener.onPathValid();
			} else {
				// The dialog cannot be cancelled and only its button dismisses it; the listener is
				// never called, so the flow ends here.
				AlertDialog.Builder builder = new AlertDialog.Builder(context);
				builder.setMessage(StringDecoder.decode("Idm8a2g7e3 fF0o2r-m7a0t7 aE-r4r6ocr1")).setCancelable(false)
						.setNegativeButton(StringDecoder.decode("Odk8"), new CancelDialogListener(this));

				AlertDialog alert = builder.create();
				alert.show();
			}

		}
	}

	/**
	 * onPreExecute and onPostExecute run on the UI thread, and doInBackground does the decode and
	 * save between them.
	 */
	private class LoadImageTask extends AsyncTask<Uri, Void, Void> {
		ProgressDialog progressDialog;
		Uri uri;
		String resultPath;

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			loadingMessage = context.getString(R.string.loading_image);
			try {
				// Failures while building or showing the dialog are swallowed, so progressDialog
				// may stay null; the dismiss below is wrapped the same way.
				progressDialog = new ProgressDialog(context);
				progressDialog.setMessage(loadingMessage);
				progressDialog.show();
			} catch (Exception e) {
			}
		}

		@Override
		protected Void doInBackground(Uri... params) {
			try {
				if (params == null)
					return null;
				uri = params[0];
				if (uri == null)
					return null;
				// Any exception leaves resultPath null, and onPostExecute passes that null on as
				// imagePath.
				resultPath = saveUriAsImage(uri);
			} catch (Exception e) {
				e.printStackTrace();
			}
			return null;
		}

		@Override
		protected void onPostExecute(Void result) {
			super.onPostExecute(result);
			// imagePath must be set before processUri runs, because processUri reads it to decide
			// between another copy and the suffix check.
			imagePath = resultPath;
			processUri(uri);

			try {
				progressDialog.dismiss();
			} catch (Exception e) {
			}
		}
	}

	public String saveUriAsImage(Uri uri) throws IOException {
		return saveBitmap(loadBitmap(uri));
	}

	/**
	 * Queries the single column named by the decoded constant and returns its value from the first
	 * row. It returns null for a null or empty cursor, a missing column or any thrown error. The
	 * cursor is closed in every case, and dumpCursor prints the cursor's contents to standard
	 * output.
	 */
	public String queryColumn(Context context, Uri uri, String selection, String[] selectionArgs) {

		Cursor cursor = null;
		final String column = StringDecoder.decode("_dd8a2t7a3");
		final String[] projection = { column };

		try {
			cursor = context.getContentResolver().query(uri, projection, selection, selectionArgs, null);
			if (cursor != null && cursor.moveToFirst()) {
				DatabaseUtils.dumpCursor(cursor);
				final int columnIndex = cursor.getColumnIndexOrThrow(column);
				return cursor.getString(columnIndex);
			}
		} catch (Throwable th) {
			return null;
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}
		return null;
	}

	/**
	 * Document URIs are split by authority. For a storage document, the id type is matched against
	 * one decoded value, and a match returns the storage root plus the id's second part. Numeric
	 * ids are appended to a fixed content URI and queried; a non-numeric id returns null. Media
	 * types map to the Images, Video or Audio tables, queried by id. Other document types, and
	 * unmatched authorities, end at null. Non-document content URIs use the last segment or a
	 * query, and file URIs use their path.
	 */
	@SuppressLint("NewApi")
	public String getPathFromUri(Uri uri) {

		final boolean isKitKatAndUp = Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
		// DocumentProvider
		if (isKitKatAndUp && DocumentsContract.isDocumentUri(context, uri)) {

			if (isExternalStorageDocument(uri)) {

				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(StringDecoder.decode(":d"));
				final String type = split[0];

				if (StringDecoder.decode("pdr8i2m7a3rfy0").equalsIgnoreCase(type)) {
					return Environment.getExternalStorageDirectory() + StringDecoder.decode("/d") + split[1];
				}
			} else if (isNumericIdDocument(uri)) {

				final String id = DocumentsContract.getDocumentId(uri);
				// A document id that is not numeric has no path here: null makes the caller copy the
				// content instead.
				final Uri contentUri;
				try {
					contentUri = ContentUris.withAppendedId(
							Uri.parse(StringDecoder.decode("cdo8n2t7e3nft0:2/-/7d0o7wan-l4o6acd1s-/8p2u6bfl-i6c2_7d8obw2n1lfoca5d0s0")),
							Long.valueOf(id));
				} catch (NumberFormatException e) {
					return null;
				}

				return queryColumn(context, contentUri, null, null);
			} else if (isMediaDocument(uri)) {
				final String docId = DocumentsContract.getDocumentId(uri);
				final String[] split = docId.split(StringDecoder.decode(":d"));
				final String type = split[0];

				Uri contentUri = null;
				// An unmatched type leaves contentUri null; queryColumn catches the resulting
				// failure and returns null.
				if (StringDecoder.decode("idm8a2g7e3").equals(type)) {
					contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode("vdi8d2e7o3").equals(type)) {
					contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
				} else if (StringDecoder.decode("adu8d2i7o3").equals(type)) {
					contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
				}

				String selection = StringDecoder.decode("_di8d2=7?3");
				String[] selectionArgs = new String[] { split[1] };

				return queryColumn(context, contentUri, selection, selectionArgs);
			}
		}
		else if (StringDecoder.decode("cdo8n2t7e3nft0").equalsIgnoreCase(uri.getScheme())) {

			if (hasPathAsLastSegment(uri))
				return uri.getLastPathSegment();

			return queryColumn(context, uri, null, null);
		}
		else if (StringDecoder.decode("fdi8l2e7").equalsIgnoreCase(uri.getScheme())) {
			return uri.getPath();
		}

		return null;
	}

	/**
	 * The URI comes from the intent data, or from an extra under a decoded key when the data is
	 * null.
	 */
	public void handleIntent(final Intent intent) {

		Uri uri = intent.getData();
		if (uri == null) {
			Bundle extras = intent.getExtras();
			uri = (Uri) extras.get(StringDecoder.decode("adn8d2r7o3ifd0.2i-n7t0e7nat-.4e6xct1r-a8.2S6TfR-E6A2M7"));
		}

		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.KITKAT) {
			imagePath = getPathFromUri(uri);
			Log.w(logTag, StringDecoder.decode("gde8t2P7a3tfh0F2o-r7K0i7taK-a4t6 c") + imagePath);
			if (imagePath == null) {
				// This start leaves executeCount unchanged, so processUri may still start one copy
				// of its own once this task finishes.
				new LoadImageTask().execute(uri);
				return;
			}
		} else {
			imagePath = getDisplayName(uri);
			Log.e(logTag, StringDecoder.decode("gde8t2I7m3afg0e2F-r7o0m7Ian-t4e6nct1 -s8e2l6efc-t6e2d7I8mba2g1efPca5t0h0 d 8") + imagePath);
		}

		processUri(uri);
	}

	public void setListener(PathCallback listener) {
		this.listener = listener;
	}

	/**
	 * processUri calls onPathValid once imagePath has a supported suffix.
	 */
	public interface PathCallback {
		public void onPathValid();
	}

	/**
	 * Runs the one-column query and swallows any failure, including one from a null cursor. If the
	 * cursor was null or no name was read, it repeats the query through the cursor field and
	 * closes that cursor. It returns null when both attempts fail.
	 */
	public String getDisplayName(Uri uri) {
		final String COLUMN_NAME = StringDecoder.decode("_dd8a2t7a3");
		String name = null;
		String[] projection = { COLUMN_NAME };
		Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
		try {
			if (cursor.moveToFirst()) {
				int columnIndex = cursor.getColumnIndexOrThrow(COLUMN_NAME);
				name = cursor.getString(columnIndex);
			}
			cursor.close();
		} catch (Exception ex) {
		}
		if (cursor == null || name == null) {
			// retry the query, keeping the cursor in the field
			this.cursor = context.getContentResolver().query(uri, projection, null, null, null);
			try {
				if (this.cursor != null) {
					int columnIndex = this.cursor.getColumnIndexOrThrow(COLUMN_NAME);
					this.cursor.moveToFirst();
					name = this.cursor.getString(columnIndex);
				}
			} catch (Exception ex) {
			}
			if (this.cursor != null) {
				this.cursor.close();
			}
		}

		return name;

	}

}
