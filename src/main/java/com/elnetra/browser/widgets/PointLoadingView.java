/*
 * Loading overlay that inflates point_loading_view into itself, exposes its ImageView through the
 * public loadingIcon field, and starts out GONE. Callers reveal it by changing its visibility, and
 * while it is shown it consumes every touch, so views beneath it receive none.
 */
package com.elnetra.browser.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.elnetra.browser.R;

public class PointLoadingView extends FrameLayout {
    public ImageView loadingIcon;

    public PointLoadingView(Context context) {
        super(context);
        initView(context);
    }

    public PointLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    private void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.point_loading_view, this);
        loadingIcon = (ImageView) findViewById(R.id.loading_icon);
        setVisibility(GONE);
    }

    // Swallows all touch events while the loading view is shown
    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        return true;
    }
}
