package org.galvalor.stark.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

/**
 * The one Volley image loader of the ad images, with a small memory cache.
 */
public final class ImageLoaderProvider {

    private static ImageLoader imageLoader;

    private ImageLoaderProvider() {
    }

    public static synchronized ImageLoader get(final Context context) {
        if (imageLoader == null) {
            final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);
            imageLoader = new ImageLoader(Volley.newRequestQueue(context.getApplicationContext()),
                    new ImageLoader.ImageCache() {
                        @Override
                        public Bitmap getBitmap(String url) {
                            return cache.get(url);
                        }

                        @Override
                        public void putBitmap(String url, Bitmap bitmap) {
                            cache.put(url, bitmap);
                        }
                    });
        }
        return imageLoader;
    }
}
