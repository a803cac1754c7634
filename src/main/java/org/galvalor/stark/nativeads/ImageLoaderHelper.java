/*
 * Loads ad images through the shared Volley ImageLoader from ImageLoaderProvider. loadImages
 * fetches a batch and reports once: success when every url has produced a bitmap, or one error on
 * the first failure or empty url. loadImage fills a single ImageView and tags it with the url so
 * responses for a replaced url are dropped; the ImageSource form shows a ready drawable directly
 * and otherwise loads its url.
 */
package org.galvalor.stark.nativeads;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.widget.ImageView;

import com.android.volley.VolleyError;
import com.android.volley.toolbox.ImageLoader;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;

import org.galvalor.stark.image.ImageLoaderProvider;
import org.galvalor.stark.util.Preconditions;

public final class ImageLoaderHelper {

    public interface ImageLoadCallback {
        void onImagesLoaded(ArrayList<ImageLoader.ImageContainer> images);
        void onImageError(AdError error);
    }


    /**
     * An empty list starts no request, so neither callback ever runs.
     */
    public static void loadImages(final Context context, final List<String> urls, final ImageLoadCallback callback) {

        final ImageLoader imageLoader = ImageLoaderProvider.get(context);
        // Counts the bitmaps still owed; success fires when it hits zero with no failure recorded,
        // e.g. three urls need three bitmap responses.
        final AtomicInteger remainingCount = new AtomicInteger(urls.size());
        // Set by the first failure, which stops success from firing and keeps onErrorResponse from
        // reporting again.
        final AtomicBoolean failed = new AtomicBoolean(false);
        // Images are appended as responses arrive, so their order can differ from the url order.
        final ArrayList<ImageLoader.ImageContainer> images = new ArrayList<ImageLoader.ImageContainer>();

        ImageLoader.ImageListener imageListener = new ImageLoader.ImageListener() {

            @Override
            public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {

                // Volley first answers with a null bitmap when the image is not cached; that call
                // is ignored and not counted.
                if (response.getBitmap() != null) {
                    images.add(response);
                    if (remainingCount.decrementAndGet() == 0 && failed.get() == false) {
                        callback.onImagesLoaded(images);
                    }
                }
            }

            @Override
            public void onErrorResponse(VolleyError error) {

                // Only the error that flips the flag reports; later ones just count down.
                boolean callFailure = !failed.getAndSet(true);
                remainingCount.decrementAndGet();
                if (callFailure) {
                    callback.onImageError(AdError.IMAGE_DOWNLOAD_FAILURE);
                }
            }
        };

        for (String url : urls) {

            // An empty url ends the loop: earlier urls are already requested, later ones never
            // are, and success can no longer fire.
            if (TextUtils.isEmpty(url)) {
                failed.set(true);
                callback.onImageError(AdError.IMAGE_DOWNLOAD_FAILURE);
                break;
            }

            imageLoader.get(url, imageListener);
        }
    }

    /**
     * Loads the image at the given url into the ImageView, showing the
     * placeholder until the image arrives and when loading fails.
     */
    public static void loadImage(final String url, final ImageView imageView, final Drawable placeHolderDrawable) {

        if (Preconditions.NoThrow.checkNotNull(imageView, "Cannot load image into null ImageView") == false) {
            return;
        }

        if (Preconditions.NoThrow.checkNotNull(url, "Cannot load image with null url") == false) {
            // With a null url the placeholder is set even when it is null, and a pending response
            // for an earlier url no longer matches the tag.
            imageView.setTag(null);
            imageView.setImageDrawable(placeHolderDrawable);
        }  else {

            // Tag the view with its url so responses for an older url are ignored
            imageView.setTag(url);
            if (placeHolderDrawable != null) {
                imageView.setImageDrawable(placeHolderDrawable);
            }

            // Responses apply only while the view's tag is this same url object, so a later call
            // with another url takes over the view.
            ImageLoaderProvider.get(imageView.getContext()).get(url,
                    new ImageLoader.ImageListener() {
                        @Override
                        public void onResponse(ImageLoader.ImageContainer response, boolean isImmediate) {
                            if (imageView.getTag() == url && response.getBitmap() != null) {
                                imageView.setImageBitmap(response.getBitmap());
                            }
                        }
                        @Override
                        public void onErrorResponse(VolleyError error) {
                            if (imageView.getTag() == url) { // always show placeholder on error
                                imageView.setImageDrawable(placeHolderDrawable);
                            }
                        }
                    });
        }
    }


    public static void loadImage(final ImageSource source, final ImageView imageView,
                                 final Drawable placeHolderDrawable) {

        // A null view leaves nothing to update.
        if (Preconditions.NoThrow.checkNotNull(imageView, "Cannot load image into null ImageView") == false) {
        } else if (Preconditions.NoThrow.checkNotNull(source, "Cannot load image with null") == false) {
            imageView.setTag(null);
            imageView.setImageDrawable(placeHolderDrawable);
        } else if (source.drawable != null) {
            // Clearing the tag keeps a pending url load for this view from replacing the drawable.
            imageView.setTag(null);
            imageView.setImageDrawable(source.drawable);
        } else {
            // A null url gets the placeholder (and loses the tag) there.
            loadImage(source.url, imageView, placeHolderDrawable);
        }
    }

}
