/*
 * Loads every media-store image once into albums keyed by bucket name. One grid then switches
 * between the album list and one album's photos, and photos being null marks the album list. Picks
 * build up in one list across albums, and each pick also raises the photo's own counter so the
 * adapter can show it. Back from an album restores the grid's scroll position; back from the album
 * list clears the picks before asking the listener to hide the gallery.
 */
package app.point.camera.gallery;

import android.database.Cursor;
import android.os.Bundle;
import android.os.Parcelable;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.GridView;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import skdgg.point.camera.R;

/**
 * The photo picker: a grid of the media store's albums; an album shows its photos, and each tap
 * on a photo picks it once more. The button hands the picked photos to the listener.
 */
public class GalleryFragment extends Fragment {
    /** The collage layouts hold up to ten photos. */
    static final int MAX_PHOTOS = 10;

    public interface GalleryFragmentListener {
        void hideGalleryFragment();

        void openCollage(long[] ids, int[] orientations, boolean scrapBook, boolean shape);
    }

    GalleryFragmentListener listener;
    boolean scrapBook;
    boolean shape;
    GridView target;
    Parcelable savedState;
    Button openButton;
    List<GalleryItem> albums = new ArrayList<>();
    /**
     * Insertion order keeps albums in first-seen order, matching the albums list, so a grid
     * position finds its photos by album name.
     */
    Map<String, List<GalleryItem>> albumPhotos = new LinkedHashMap<>();
    /** The open album's photos; null while the albums are listed. */
    List<GalleryItem> photos;
    /**
     * The same item may appear more than once; the list's size is the count that is shown and
     * sent.
     */
    final List<GalleryItem> picked = new ArrayList<>();

    /**
     * Enabled from the start; onHiddenChanged turns it off while the fragment is hidden, so back
     * then reaches the activity.
     */
    final OnBackPressedCallback backCallback = new OnBackPressedCallback(true) {
        @Override
        public void handleOnBackPressed() {
            back();
        }
    };

    public void setListener(GalleryFragmentListener listener) {
        this.listener = listener;
    }

    /** The kind of collage the picked photos are for. */
    public void setCollageKind(boolean scrapBook, boolean shape) {
        this.scrapBook = scrapBook;
        this.shape = shape;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gallery, container, false);
        target = view.findViewById(R.id.gallery_grid);
        target.setOnItemClickListener((parent, item, position, id) -> onItemTapped(position));
        openButton = view.findViewById(R.id.gallery_open_collage);
        openButton.setOnClickListener(v -> openCollage());
        // Tied to the view's lifecycle, so the callback is removed when the view is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(getViewLifecycleOwner(), backCallback);
        loadAlbums();
        showAlbums();
        return view;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        backCallback.setEnabled(!hidden);
    }

    /**
     * Reads the media store's images once: each album is named by its folder and shows its first
     * photo.
     */
    void loadAlbums() {
        String[] columns = {MediaStore.Images.Media._ID, MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.ORIENTATION};
        // Rows are sorted by file path, so each album's photos come in path order and its cover is
        // its first photo by path.
        try (Cursor cursor = requireActivity().getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                columns, null, null, MediaStore.Images.Media.DATA)) {
            // A null cursor leaves both album collections empty. try-with-resources closes the
            // cursor when it is not null.
            while (cursor != null && cursor.moveToNext()) {
                long id = cursor.getLong(0);
                String path = cursor.getString(1);
                String album = cursor.getString(2);
                int orientation = cursor.getInt(3);
                // Albums are keyed by display name, so two folders with the same name merge into
                // one, and its folder path comes from its first photo.
                if (!albumPhotos.containsKey(album)) {
                    albumPhotos.put(album, new ArrayList<>());
                    albums.add(new GalleryItem(getActivity(), album, new File(path).getParent(), false, id, orientation));
                }
                albumPhotos.get(album).add(new GalleryItem(getActivity(), null, path, false, id, orientation));
            }
        }
    }

    void showAlbums() {
        photos = null;
        target.setAdapter(new GalleryAdapter(getActivity(), albums, target));
    }

    void onItemTapped(int position) {
        if (photos == null) {
            // The grid's scroll state is saved before the album opens, so back can return to it.
            savedState = target.onSaveInstanceState();
            photos = albumPhotos.get(albums.get(position).getName());
            target.setAdapter(new GalleryAdapter(getActivity(), photos, target));
        } else if (picked.size() < MAX_PHOTOS) {
            GalleryItem item = photos.get(position);
            picked.add(item);
            // Tapping the same photo again adds another copy and raises its count; a photo picked
            // three times shows 3.
            item.selectedCount++;
            ((GalleryAdapter) target.getAdapter()).notifyDataSetChanged();
            openButton.setText(getString(R.string.picked_count, picked.size()));
        }
    }

    void openCollage() {
        // With no picks or no listener nothing happens. The picks remain after a collage is
        // opened.
        if (picked.isEmpty() || listener == null) {
            return;
        }
        long[] ids = new long[picked.size()];
        int[] orientations = new int[picked.size()];
        // The arrays keep pick order, and a photo picked twice appears twice.
        for (int i = 0; i < ids.length; i++) {
            ids[i] = picked.get(i).imageId;
            orientations[i] = picked.get(i).orientation;
        }
        listener.openCollage(ids, orientations, scrapBook, shape);
    }

    /**
     * From an album, back returns to the albums where the grid was left; from the albums it drops
     * the picks and closes the gallery.
     */
    void back() {
        if (photos != null) {
            showAlbums();
            // The restore is posted so that it runs after the album adapter has been set.
            target.post(new StateRestorer(this));
            return;
        }
        // Counters are reset before the list is cleared, because the same items stay in
        // albumPhotos and would otherwise show stale counts later.
        for (GalleryItem item : picked) {
            item.selectedCount = 0;
        }
        picked.clear();
        openButton.setText(R.string.make_collage);
        if (listener != null) {
            listener.hideGalleryFragment();
        }
    }
}
