package com.elnetra.browser.homepage;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * A top-site tile's icon; DensityUtils.loadImage fills it from the icon URL.
 */
public class HomeRemoteImageView extends ImageView {

    public HomeRemoteImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
