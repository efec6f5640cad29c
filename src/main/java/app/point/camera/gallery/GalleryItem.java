/*
 * Holds one grid entry's display name, path, MediaStore image id, orientation and selection count.
 * It loads its thumbnail by passing the stored activity, id and orientation to ThumbnailLoader,
 * and the adapter reads path and selectedCount directly.
 */
package app.point.camera.gallery;

import android.app.Activity;
import android.graphics.Bitmap;

public class GalleryItem {
    private String name;
    private boolean isVideo;
    long imageId;
    String path;
    int orientation;
    int selectedCount = 0;
    Activity activity;

    public GalleryItem(Activity activity, String name, String path, boolean isVideo, long imageId, int orientation) {
        this.name = name;
        this.isVideo = isVideo;
        this.path = path;

        this.activity = activity;

        this.imageId = imageId;
        this.orientation = orientation;
    }

    public String getName() {
        return name;
    }

    public Bitmap loadThumbnail() {
        return ThumbnailLoader.loadRotatedThumbnail(activity, imageId, orientation);
    }
}
