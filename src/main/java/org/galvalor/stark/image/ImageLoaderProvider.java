/*
 * Builds one Volley ImageLoader on the first call and returns the same one on every later call,
 * built on the application context so that no activity is held. A request whose URL starts with
 * http goes over the network; any other, such as a content or android.resource URI, is read whole
 * through the content resolver and handed to Volley as a 200 response. Decoded bitmaps go through
 * a small in-memory LRU cache.
 */
package org.galvalor.stark.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.util.LruCache;

import com.android.volley.AuthFailureError;
import com.android.volley.Header;
import com.android.volley.Request;
import com.android.volley.toolbox.HttpResponse;
import com.android.volley.toolbox.HurlStack;
import com.android.volley.toolbox.ImageLoader;
import com.android.volley.toolbox.Volley;

import java.io.IOException;
import java.io.InputStream;
import java.util.Collections;
import java.util.Map;

/**
 * The one Volley image loader of the ad images, with a small memory cache. An image that is not
 * on the web (a content or android.resource URL, as a bundled ad names its pictures) is read
 * through the content resolver.
 */
public final class ImageLoaderProvider {

    private static ImageLoader imageLoader;

    private ImageLoaderProvider() {
    }

    /**
     * Synchronized so that two first callers cannot build two loaders and two request queues.
     */
    public static synchronized ImageLoader get(final Context context) {
        if (imageLoader == null) {
            final Context appContext = context.getApplicationContext();
            // With no sizeOf override, LruCache counts entries, so this holds at most 20 bitmaps
            // whatever their size.
            final LruCache<String, Bitmap> cache = new LruCache<String, Bitmap>(20);
            HurlStack stack = new HurlStack() {
                @Override
                public HttpResponse executeRequest(Request<?> request, Map<String, String> headers)
                        throws IOException, AuthFailureError {
                    // Matches both http and https.
                    if (request.getUrl().startsWith("http")) {
                        return super.executeRequest(request, headers);
                    }
                    // try-with-resources closes the stream once it is read; the whole image is
                    // held in memory as bytes.
                    try (InputStream in = appContext.getContentResolver().openInputStream(Uri.parse(request.getUrl()))) {
                        // A made-up 200 with no headers, so Volley handles these bytes like a
                        // successful network body.
                        return new HttpResponse(200, Collections.<Header>emptyList(), in.readAllBytes());
                    }
                }
            };
            // The request queue lives as long as this static loader, which is never reset.
            imageLoader = new ImageLoader(Volley.newRequestQueue(appContext, stack),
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
