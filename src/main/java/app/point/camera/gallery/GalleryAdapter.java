/*
 * Binds a list of GalleryItem entries to grid cells and loads each cell's thumbnail off the main
 * thread. getView reuses cell views through a ViewHolder tag, fills the text area from the item,
 * then calls loadBitmap. loadBitmap links each ImageView to its ThumbnailTask by setting an
 * AsyncDrawable that shows the placeholder and holds the task weakly. cancelPotentialWork and
 * getBitmapWorkerTask read that drawable back to cancel stale loads, and a task writes its bitmap
 * only if it is still the one linked to the view.
 */
package app.point.camera.gallery;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import java.lang.ref.WeakReference;
import java.util.List;

import skdgg.point.camera.R;
import app.point.camera.utils.StringDecoder;

public class GalleryAdapter extends BaseAdapter {
    Context context;
    List<GalleryItem> items;
    LayoutInflater inflater;
    GridView gridView;
    Bitmap placeholder;

    public GalleryAdapter(Context context, List<GalleryItem> items, GridView gridView) {
        this.items = items;
        this.inflater = (LayoutInflater) context
                .getSystemService(StringDecoder.decode("lda8y2o7u3tf_0i2n-f7l0a7tae-r4"));
        this.gridView = gridView;

        // Decoded once and shared by every AsyncDrawable, so each cell shows the same bitmap until
        // its own thumbnail arrives.
        placeholder = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.no_pattern);
        this.context = context;
    }

    /**
     * Returns true when a new load should start. Example: a view tied to a task with imageId 3 and
     * asked for 7 cancels that task and returns true; asked for 3 it returns false and keeps the
     * running load. Because imageId is set only in doInBackground, a task that has not started yet
     * still reads -1 and is cancelled even for the same id.
     */
    public static boolean cancelPotentialWork(long imageId, ImageView imageView) {
        final ThumbnailTask bitmapWorkerTask = GalleryAdapter
                .getBitmapWorkerTask(imageView);
        if (bitmapWorkerTask == null)
            return true;

        final long bitmapData = bitmapWorkerTask.imageId;
        // If bitmapData is not yet set or it differs from the new data
        if (bitmapData == -1 || bitmapData != imageId) {
            // Cancel previous task
            bitmapWorkerTask.cancel(true);
        } else {
            // The same work is already in progress
            return false;
        }
        // No task associated with the ImageView, or an existing task was
        // cancelled
        return true;
    }

    /**
     * Finds the task through the view's current drawable. Returns null for a null view, for a
     * drawable that is not an AsyncDrawable (for example once the real bitmap is set), or when the
     * weakly held task has been collected.
     */
    private static ThumbnailTask getBitmapWorkerTask(ImageView imageView) {
        if (imageView != null) {
            final Drawable drawable = imageView.getDrawable();
            if (drawable instanceof AsyncDrawable) {
                final AsyncDrawable asyncDrawable = (AsyncDrawable) drawable;
                return asyncDrawable.getBitmapWorkerTask();
            }
        }
        return null;
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, and getView passes the same position to loadBitmap as
        // its image id.
        return position;
    }

    @SuppressLint("NewApi")
    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        // On first use the grid_item layout is inflated and its child views are cached in a
        // ViewHolder tag, so recycled views skip findViewById.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.grid_item, null);
            holder = new ViewHolder();
            holder.pathView = convertView
                    .findViewById(R.id.textView_path);
            holder.countView = convertView
                    .findViewById(R.id.textViewCount);
            holder.imageView = convertView
                    .findViewById(R.id.imageView);
            holder.container = convertView
                    .findViewById(R.id.grid_item_text_container);
            holder.selectedCountView = convertView
                    .findViewById(R.id.textViewSelectedItemCount);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        String directoryPath = items.get(position).getName();
        // A null or empty name hides the text area. The selection count is then shown only when
        // positive, and hidden as INVISIBLE so its layout space stays.
        if (directoryPath == null || directoryPath.length() == 0) {
            if (holder.container.getVisibility() == View.VISIBLE) {
                holder.container.setVisibility(View.GONE);
            }
            if (items.get(position).selectedCount > 0) {
                holder.selectedCountView
                        .setText(StringDecoder.decode("") + items.get(position).selectedCount);
                if (holder.selectedCountView.getVisibility() == View.INVISIBLE) {
                    holder.selectedCountView.setVisibility(View.VISIBLE);
                }
            } else {
                if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                    holder.selectedCountView.setVisibility(View.INVISIBLE);
                }
            }
        } else {
            // Named items show their name and path, and the selection count is always hidden for
            // them.
            if (holder.container.getVisibility() == View.GONE) {
                holder.container.setVisibility(View.VISIBLE);
            }
            holder.pathView.setText(items.get(position).getName());
            holder.countView.setText(items.get(position).path);
            if (holder.selectedCountView.getVisibility() == View.VISIBLE) {
                holder.selectedCountView.setVisibility(View.INVISIBLE);
            }
        }
        // Runs on every bind, recycled or not, so a reused view has its previous load replaced.
        loadBitmap(position, holder.imageView, items.get(position));
        return convertView;
    }

    /**
     * Does nothing when the same id is already loading into this view. Otherwise the linking
     * drawable is set before execute, so cancelPotentialWork and onPostExecute can find the task
     * from the view.
     */
    public void loadBitmap(long imageId, ImageView imageView, GalleryItem item) {
        if (cancelPotentialWork(imageId, imageView)) {
            final ThumbnailTask task = new ThumbnailTask(imageView, item);
            final AsyncDrawable asyncDrawable = new AsyncDrawable(
                    context.getResources(), placeholder, task);
            imageView.setImageDrawable(asyncDrawable);
            task.execute(imageId);
        }
    }

    static class ViewHolder {
        TextView pathView;
        TextView countView;
        ImageView imageView;
        View container;
        TextView selectedCountView;
    }

    /**
     * Loads one item's thumbnail in the background. It holds the view weakly so that a pending
     * task does not keep a discarded view alive.
     */
    private class ThumbnailTask extends AsyncTask<Long, Void, Bitmap> {
        private final WeakReference<ImageView> imageViewReference;
        private long imageId = -1;
        private GalleryItem item;

        private ThumbnailTask(ImageView imageView, GalleryItem item) {
            imageViewReference = new WeakReference<>(
                    imageView);
            this.item = item;
        }

        @Override
        protected Bitmap doInBackground(Long... params) {
            imageId = params[0];
            return item.loadThumbnail();
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            // A cancelled task drops its result, so nothing is written to the view.
            if (isCancelled()) {
                bitmap = null;
            }

            if (bitmap != null) {
                final ImageView imageView = imageViewReference
                        .get();
                final ThumbnailTask bitmapWorkerTask = GalleryAdapter
                        .getBitmapWorkerTask(imageView);
                // The bitmap is set only if the view is still alive and its drawable still points
                // to this task. A view rebound to another position has a new AsyncDrawable, so a
                // late result from the old task is discarded. A collected view gives a null lookup
                // and nothing is set.
                if (this == bitmapWorkerTask) {
                    imageView.setImageBitmap(bitmap);
                }
            }
        }
    }

    /**
     * A placeholder drawable that carries a weak link back to the task loading the real bitmap.
     */
    static class AsyncDrawable extends BitmapDrawable {
        private final WeakReference<ThumbnailTask> bitmapWorkerTaskReference;

        public AsyncDrawable(Resources res, Bitmap bitmap,
                             ThumbnailTask bitmapWorkerTask) {
            super(res, bitmap);
            bitmapWorkerTaskReference = new WeakReference<>(
                    bitmapWorkerTask);
        }

        public ThumbnailTask getBitmapWorkerTask() {
            return bitmapWorkerTaskReference.get();
        }
    }
}
