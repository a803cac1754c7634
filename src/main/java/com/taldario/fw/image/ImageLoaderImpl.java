/*
 * Loads remote images into views through an EnhancedImageLoader backed by an in-memory cache sized
 * from the app's memory class. Each load stamps the target view with a new task id under a view
 * tag. The listener checks that id before displaying, so a reused view ignores results from an
 * older request. Results go to the view's display method with a bitmap, a placeholder or error
 * drawable, and a mode value. The returned handle cancels the underlying request through its
 * container.
 */
package com.taldario.fw.image;

import android.app.ActivityManager;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.android.volley.EnhancedImageCache;
import com.android.volley.EnhancedImageLoader;
import com.android.volley.Request;
import com.android.volley.RetryPolicy;
import com.android.volley.VolleyError;
import com.taldario.fw.R;
import com.taldario.fw.queue.RequestQueueSource;
import com.taldario.fw.view.image.RemoteImageView;

import java.util.concurrent.atomic.AtomicInteger;

public final class ImageLoaderImpl implements ImageLoader {
    /**
     * Static so ids are unique across all instances; incrementAndGet keeps them distinct even when
     * loads start on different threads.
     */
    private static final AtomicInteger taskCounter = new AtomicInteger();
    private final EnhancedImageCache cache;
    private final EnhancedImageLoader loader;

    public ImageLoaderImpl(Context context, RequestQueueSource requestQueueSource) {
        // The cache budget is 30 percent of the memory class in bytes; for example, a 64 MB class
        // gives 64 * 1048576 * 0.3, about 20 MB after truncation to int.
        this(requestQueueSource, new MemoryImageCache(
                (int) (((ActivityManager) context.getSystemService("activity")).
                        getMemoryClass() * 1048576 * 0.3f)));
    }

    private ImageLoaderImpl(EnhancedImageCache cache , EnhancedImageLoader loader) {
        this.cache = cache;
        this.loader = loader;
    }

    private ImageLoaderImpl(RequestQueueSource requestQueueSource, EnhancedImageCache cache) {
        this(cache, new EnhancedImageLoader(requestQueueSource.getQueue(), cache));
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    public final <TRemoteImageView extends View & RemoteImageView> ImageLoader.ImageRequestHandle load(
            final String url,
            final TRemoteImageView view,
            final int drawableId,
            final int maxWidth,
            final int maxHeight,
            final Object tag,
            final RetryPolicy retryPolicy,
            final Request.Priority priority,
            final Bitmap.Config config) {
        final Resources resources = view.getResources();
        final EnhancedImageLoader imageLoader = loader;
        // Both drawables come from the same resource id, fetched as two separate getDrawable
        // calls.
        final Drawable placeholderDrawable = resources.getDrawable(drawableId);
        final Drawable errorDrawable = resources.getDrawable(drawableId);
        // A fresh id per call; storing it on the view turns any earlier pending listener for this
        // view stale.
        final Integer taskId = taskCounter.incrementAndGet();
        view.setTag(R.id.task_id_for_image_loading, taskId);
        final EnhancedImageLoader.ImageContainer imageContainer = imageLoader.get(url,
                new EnhancedImageLoader.ImageListener() {

                    // The view may have been reused for a newer request in the meantime
                    private boolean isTagCurrent() {
                        final Integer currentTag =
                                (Integer) view.getTag(R.id.task_id_for_image_loading);
                        return taskId.equals(currentTag);
                    }

                    @Override
                    public final void onErrorResponse(final VolleyError error) {
                        // The error drawable is shown only if this request is still the latest one
                        // for the view.
                        if (errorDrawable != null && isTagCurrent()) {
                            ((RemoteImageView) view).display(null, url, null, errorDrawable,
                                    2);
                        }
                    }

                    @Override
                    public final void onResponse(final EnhancedImageLoader.ImageContainer response, final boolean isImmediate) {
                        if (!isTagCurrent()) {
                            return;
                        }

                        // With a bitmap, mode 9 is used when the response is immediate and a
                        // placeholder exists, otherwise mode 1; with no bitmap yet, the
                        // placeholder alone is shown with mode 4.
                        if (response.getBitmap() != null) {
                            if (isImmediate && placeholderDrawable != null) {
                                ((RemoteImageView) view).display(response, url, response.getBitmap(),
                                        placeholderDrawable, 9);
                            } else {
                                ((RemoteImageView) view).display(response, url, response.getBitmap(),
                                        placeholderDrawable, 1);
                            }
                        } else if (placeholderDrawable != null) {
                            ((RemoteImageView) view).display(response, url, response.getBitmap(),
                                    placeholderDrawable, 4);
                        }
                    }
                }, null, maxWidth, maxHeight, tag, retryPolicy, priority, config);
        // Wrapping the container lets callers cancel through ImageRequestHandle without touching
        // loader types.
        return new ContainerRequestHandle(imageContainer);
    }

    @Override
    public final void clear() {
        loader.drain();
        loader.evictAll();
        cache.drain();
    }

    /**
     * Adapts an ImageContainer to ImageRequestHandle by delegating cancel to the container's
     * cancelRequest.
     */
    static final class ContainerRequestHandle implements ImageLoader.ImageRequestHandle {

        private final EnhancedImageLoader.ImageContainer container;

        @Override
        public final void cancel() {
            container.cancelRequest();
        }

        public ContainerRequestHandle(EnhancedImageLoader.ImageContainer imageContainer) {
            this.container = imageContainer;
        }

    }


}
