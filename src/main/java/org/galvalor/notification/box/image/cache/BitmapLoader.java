/*
 * Loads drawables for ImageRequests off the main thread and puts them into ImageViews, sharing one
 * process-wide ImageCache. A caller creates a BitmapLoadTask for a view, sets an AsyncDrawable
 * holding a weak link to that task as the view's drawable, then executes the task with the
 * request. The task checks the cache, loads on a miss, stores the result, and on the main thread
 * sets it only if the view still shows that task's AsyncDrawable. Binding a view to a newer task
 * therefore makes an older task's result be dropped.
 */
package org.galvalor.notification.box.image.cache;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

import org.galvalor.notification.box.R;

public final class BitmapLoader {
    public Context context;
    public Resources resources;
    public BitmapDrawable placeholder;
    public ImageCache cache;

    public BitmapLoader(Context context) {
        this.context = context;
        this.resources = this.context.getResources();
        // The ImageCache instance is created by the first loader, so every later loader shares the
        // same cache entries.
        if (ImageCache.instance == null) {
            ImageCache.instance = new ImageCache();
        }
        this.cache = ImageCache.instance;
        // While a load runs, AsyncDrawable shows this placeholder's bitmap. The cast requires the
        // resource to be a bitmap drawable.
        this.placeholder = (BitmapDrawable) this.resources.getDrawable(R.drawable.notification_box_empty_white);
    }

    /**
     * Returns null for a null view. It also returns null when the view's drawable is not an
     * AsyncDrawable, for example after a loaded icon has replaced it.
     */
    public static BitmapLoadTask getBitmapTask(ImageView imageView) {
        if (imageView != null) {
            Drawable imageDrawable = imageView.getDrawable();
            if (imageDrawable instanceof AsyncDrawable) {
                return ((AsyncDrawable) imageDrawable).taskReference.get();
            }
        }
        return null;
    }

    public static Object getTaskData(BitmapLoadTask bitmapLoadTask) {
        return bitmapLoadTask.data;
    }

    public static final class AsyncDrawable extends BitmapDrawable {
        /**
         * The reference is weak so the view's drawable does not keep a finished or cancelled task
         * alive. Once the task is collected, get() gives null.
         */
        final WeakReference<BitmapLoadTask> taskReference;

        public AsyncDrawable(Resources resources, Bitmap bitmap, BitmapLoadTask task) {
            super(resources, bitmap);
            this.taskReference = new WeakReference<>(task);
        }
    }

    public final class BitmapLoadTask extends AsyncTask {
        private Context context;
        private Object data;
        private final WeakReference<ImageView> imageViewReference;

        public BitmapLoadTask(Context context, ImageView imageView) {
            this.context = context;
            this.imageViewReference = new WeakReference<>(imageView);
        }

        private ImageView getAttachedImageView() {
            ImageView imageView = this.imageViewReference.get();
            // A view recycled to another request holds another task's AsyncDrawable, so this task
            // counts as detached and null is returned.
            if (BitmapLoader.getBitmapTask(imageView) == this) {
                return imageView;
            }
            return null;
        }

        @Override
        protected final Object doInBackground(Object[] params) {
            Drawable drawable;
            this.data = params[0];
            ImageRequest imageRequest = (ImageRequest) this.data;
            String key = imageRequest.getKey();
            ImageView attachedImageView = getAttachedImageView();
            // When the view is already detached or the task is cancelled, the load is skipped
            // because its result would be thrown away.
            if (BitmapLoader.this.cache == null || isCancelled() || attachedImageView == null) {
                drawable = null;
            } else {
                drawable = BitmapLoader.this.cache.getDrawable(key);
                if (drawable == null) {
                    drawable = imageRequest.loadDrawable(this.context);
                    if (drawable != null) {
                        if (BitmapLoader.this.cache != null) {
                            ImageCache imageCache = BitmapLoader.this.cache;
                            // The key is checked again so that a drawable stored by another task
                            // in the meantime is not overwritten.
                            if (imageCache.getDrawable(key) == null) {
                                imageCache.drawables.put(key, drawable);
                            }
                        }
                        imageRequest.setDrawable(drawable);
                    }
                } else {
                    imageRequest.setDrawable(drawable);
                }
            }
            return drawable;
        }

        @Override
        protected final void onPostExecute(Object result) {
            Drawable drawable = (Drawable) result;
            // A task cancelled after loading still returns its drawable, so it is dropped here.
            // The view check repeats because the view may have been bound elsewhere while loading.
            if (isCancelled()) {
                drawable = null;
            }
            ImageView attachedImageView = getAttachedImageView();
            if (drawable != null && attachedImageView != null) {
                attachedImageView.setImageDrawable(drawable);
            }
        }
    }
}
