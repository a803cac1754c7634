package org.galvalor.stark.nativeads;

import android.graphics.drawable.Drawable;

/**
 * One image of an ad: a drawable already at hand, or the url to fetch it from.
 */
public final class ImageSource {
    public Drawable drawable;
    public String url;

    public ImageSource(final String url) {
        this.url = url;
    }
}
