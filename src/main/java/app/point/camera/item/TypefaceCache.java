/*
 * Keeps one Typeface per asset path for the whole process. Each is created from the app's assets
 * on first request, and the stored instance is returned afterwards.
 */
package app.point.camera.item;

import android.content.Context;
import android.graphics.Typeface;

import app.point.camera.utils.StringDecoder;

import java.util.Hashtable;

public class TypefaceCache {
	private static final Hashtable<String, Typeface> cache = new Hashtable<String, Typeface>();

	public static Typeface loadTypeface(Context context, String assetPath) {
		// Locking the map makes check, create and put one step, so two threads asking for a new
		// path create it only once.
		synchronized (cache) {
			// Null or empty paths return null without touching the assets.
			if(assetPath == null || assetPath.length() == 0 || assetPath.compareTo(StringDecoder.decode("")) == 0)
				return null;
			if (!cache.containsKey(assetPath)) {
				Typeface typeface = Typeface.createFromAsset(context.getAssets(),
						assetPath);
				cache.put(assetPath, typeface);
			}
			return cache.get(assetPath);
		}
	}
}
