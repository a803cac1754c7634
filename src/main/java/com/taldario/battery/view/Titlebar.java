/*
 * Inflates the title bar layout into this LinearLayout and keeps its title and back views, so
 * pages can set the text or attach a click handler to back.
 */
package com.taldario.battery.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.taldario.locker.R;

/**
 * A page's title bar: the back button (id back) and the title.
 */
public class Titlebar extends LinearLayout {
    public final TextView titleView;
    public final ImageView backView;

    public Titlebar(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout must be inflated before findViewById, or both views would come back null.
        View.inflate(context, R.layout.sl_title_bar, this);
        titleView = (TextView) findViewById(R.id.title);
        backView = (ImageView) findViewById(R.id.back);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }
}
