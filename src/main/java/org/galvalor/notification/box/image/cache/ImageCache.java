package org.galvalor.notification.box.image.cache;

import android.graphics.drawable.Drawable;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Drawables loaded by every BitmapLoader, by request key. Loader tasks fill it from the thread pool.
 */
public final class ImageCache {
    public static ImageCache instance;

    public final Map<String, Drawable> drawables = Collections.synchronizedMap(new HashMap<String, Drawable>());

    public Drawable getDrawable(String key) {
        return drawables.get(key);
    }
}
