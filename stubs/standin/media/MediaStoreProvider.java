package standin.media;

import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Stand-in for the device's media store (Robolectric has no media provider): serves the image
 * files of one folder, and of its subfolders, as the rows of MediaStore.Images.Media. A file's id
 * is its place in the sorted listing plus one, its album the name of its folder, its orientation
 * the turn its EXIF tag asks for. It answers the columns below, for the whole table or one id,
 * and opens the files for thumbnails. Register it for the authority "media" before use.
 */
public class MediaStoreProvider extends ContentProvider {
    /** The folder whose pictures are served. */
    public static File folder;

    static final List<String> COLUMNS = Arrays.asList(MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
            MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID,
            MediaStore.Images.Media.ORIENTATION, MediaStore.Images.Media.MIME_TYPE);

    @Override
    public boolean onCreate() {
        return true;
    }

    static List<File> pictures() {
        List<File> files = new ArrayList<>();
        collect(folder, files, 0);
        files.sort(null);
        return files;
    }

    static void collect(File dir, List<File> files, int depth) {
        File[] children = dir == null ? null : dir.listFiles();
        if (children == null) {
            return;
        }
        for (File child : children) {
            // Only one level of subfolders and only JPEG and PNG names are picked up, whereas the
            // real media store indexes deeper folders and more image types.
            if (child.isDirectory() && depth == 0) {
                collect(child, files, 1);
            } else if (mimeType(child) != null) {
                files.add(child);
            }
        }
    }

    static String mimeType(File file) {
        String name = file.getName().toLowerCase();
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return name.endsWith(".png") ? "image/png" : null;
    }

    static int orientation(File file) {
        try {
            switch (new ExifInterface(file.getPath()).getAttributeInt(ExifInterface.TAG_ORIENTATION, 1)) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    return 90;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    return 180;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    return 270;
                default:
                    return 0;
            }
        } catch (IOException e) {
            return 0;
        }
    }

    File fileOf(Uri uri) throws FileNotFoundException {
        List<File> files = pictures();
        long id = ContentUris.parseId(uri);
        if (id < 1 || id > files.size()) {
            throw new FileNotFoundException(uri.toString());
        }
        return files.get((int) id - 1);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String[] columns = projection != null ? projection : COLUMNS.toArray(new String[0]);
        for (String column : columns) {
            if (!COLUMNS.contains(column)) {
                throw new IllegalArgumentException("Invalid column " + column);
            }
        }
        MatrixCursor cursor = new MatrixCursor(columns);
        List<File> files = pictures();
        boolean one = uri.getLastPathSegment().matches("\\d+");
        for (int i = 0; i < files.size(); i++) {
            if (one && ContentUris.parseId(uri) != i + 1) {
                continue;
            }
            File file = files.get(i);
            Object[] row = new Object[columns.length];
            for (int c = 0; c < columns.length; c++) {
                switch (COLUMNS.indexOf(columns[c])) {
                    case 0: row[c] = (long) (i + 1); break;
                    case 1: row[c] = file.getPath(); break;
                    case 2: row[c] = file.getParentFile().getName(); break;
                    case 3: row[c] = file.getParent().hashCode(); break;
                    case 4: row[c] = orientation(file); break;
                    default: row[c] = mimeType(file);
                }
            }
            cursor.addRow(row);
        }
        return cursor;
    }

    @Override
    public String getType(Uri uri) {
        try {
            return mimeType(fileOf(uri));
        } catch (FileNotFoundException e) {
            return null;
        }
    }

    @Override
    public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
        return ParcelFileDescriptor.open(fileOf(uri), ParcelFileDescriptor.MODE_READ_ONLY);
    }

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        throw new UnsupportedOperationException("read only");
    }
}
