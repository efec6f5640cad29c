/*
 * Fetches the MediaStore mini thumbnail for an image id and rotates it by the given orientation in
 * degrees. loadRotatedThumbnail calls rotateBitmap, then chooses which bitmap to return and
 * whether to recycle the original.
 */
package app.point.camera.gallery;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.provider.MediaStore;

public class ThumbnailLoader {
    public static Bitmap loadRotatedThumbnail(Context context, long imageId, int orientation) {
        Bitmap thumbnail = MediaStore.Images.Thumbnails.getThumbnail(context.getContentResolver(), imageId, MediaStore.Images.Thumbnails.MINI_KIND, null);

        if (thumbnail == null)
            return null;

        Bitmap rotatedBitmap = rotateBitmap(thumbnail, orientation);
        // A null result means the orientation was 0, so the unrotated thumbnail is returned. When
        // createBitmap hands back the source itself, recycling it would destroy the result.
        // Otherwise the original is freed.
        if (rotatedBitmap == null) {
            return thumbnail;
        } else if (rotatedBitmap == thumbnail) {
            return rotatedBitmap;
        } else {
            thumbnail.recycle();
            return rotatedBitmap;
        }
    }

    private static Bitmap rotateBitmap(Bitmap bitmap, int rotate) {
        Matrix matrix = new Matrix();
        if (rotate == 90) {
            matrix.postRotate(90);
        } else if (rotate == 180) {
            matrix.postRotate(180);
        } else if (rotate == 270) {
            matrix.postRotate(270);
        }

        // Values other than 0, 90, 180 and 270 leave the matrix unrotated, but they still go
        // through createBitmap.
        if (rotate == 0)
            return null;

        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }
}
