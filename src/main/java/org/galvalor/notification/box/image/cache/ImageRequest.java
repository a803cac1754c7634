package org.galvalor.notification.box.image.cache;

import android.content.Context;
import android.graphics.drawable.Drawable;

/**
 * One image that BitmapLoader loads off the UI thread, cached in ImageCache under its key.
 */
public interface ImageRequest {
    String getKey();

    void setDrawable(Drawable drawable);

    Drawable loadDrawable(Context context);
}
