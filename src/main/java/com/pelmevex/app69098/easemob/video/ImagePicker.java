/*
 * Loads a video thumbnail into an ImageView through loadImage. The view is tagged with the path
 * and the memory cache is checked first. On a miss, the placeholder is shown, and unless work is
 * paused or exiting, an AsyncTask builds a square thumbnail of side size. The task caches the
 * result and shows it only if the view still carries that path. The pause and exit flags and the
 * size are read when each call or task runs. Results are cached only after addImageCache has run
 * and before closeCache.
 */
package com.pelmevex.app69098.easemob.video;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.ThumbnailUtils;
import android.os.AsyncTask;
import android.provider.MediaStore;
import android.support.v4.app.FragmentManager;
import android.util.LruCache;
import android.widget.ImageView;

import com.pelmevex.app69098.easemob.video.cache.ImageConfig;

/**
 * Loads video thumbnails of a given size into image views, off the main thread, through a
 * memory cache; loading can be paused while the grid flings.
 */
public class ImagePicker {
    private final Context context;
    private int size;
    private int loadingImage;
    private boolean pauseWork;
    private boolean exitTasksEarly;
    private LruCache<String, Bitmap> cache;

    public ImagePicker(Context context, int size) {
        this.context = context;
        this.size = size;
    }

    public void setLoadingImage(int resId) {
        this.loadingImage = resId;
    }

    public void addImageCache(FragmentManager fragmentManager, ImageConfig config) {
        // Entries are weighed in kilobytes, the same unit getMemCacheSize returns, so the budget
        // and the weights match; for example, a 200×200 ARGB_8888 bitmap is 160,000 bytes and
        // counts as 156.
        cache = new LruCache<String, Bitmap>(config.getMemCacheSize()) {
            @Override
            protected int sizeOf(String key, Bitmap value) {
                return value.getByteCount() / 1024;
            }
        };
    }

    public void setPauseWork(boolean pauseWork) {
        this.pauseWork = pauseWork;
    }

    /** While true, loads not yet started are skipped (the screen is going away). */
    public void setExitTasksEarly(boolean exitTasksEarly) {
        this.exitTasksEarly = exitTasksEarly;
    }

    public void setImageSize(int size) {
        this.size = size;
    }

    public void clearCache() {
        if (cache != null) {
            cache.evictAll();
        }
    }

    public void closeCache() {
        clearCache();
        // With the cache null, loadImage neither looks up nor stores bitmaps until addImageCache
        // builds a new one.
        cache = null;
    }

    /** Shows the thumbnail of the video at path in imageView. */
    public void loadImage(final String path, final ImageView imageView) {
        // The tag is set before any return so that a task started for an earlier path on a
        // recycled view sees a different tag and leaves the view alone.
        imageView.setTag(path);
        Bitmap cached = cache == null ? null : cache.get(path);
        if (cached != null) {
            imageView.setImageBitmap(cached);
            return;
        }
        imageView.setImageResource(loadingImage);
        // No task is queued here, so the view keeps the placeholder until loadImage is called
        // again for it.
        if (pauseWork || exitTasksEarly) {
            return;
        }
        new AsyncTask<Void, Void, Bitmap>() {
            @Override
            protected Bitmap doInBackground(Void... params) {
                Bitmap bitmap = ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND);
                // extractThumbnail center-crops to size×size; if the video yields no frame the
                // result is null and the placeholder stays.
                return bitmap == null ? null : ThumbnailUtils.extractThumbnail(bitmap, size, size);
            }

            @Override
            protected void onPostExecute(Bitmap bitmap) {
                if (bitmap != null) {
                    if (cache != null) {
                        // The bitmap is stored even when the view has moved on, so a later call
                        // for the same path is served from memory.
                        cache.put(path, bitmap);
                    }
                    // The tag check keeps a slow result from replacing the image of a view now
                    // bound to another path.
                    if (path.equals(imageView.getTag())) {
                        imageView.setImageBitmap(bitmap);
                    }
                }
            }
        }.execute();
    }
}
