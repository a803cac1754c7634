package com.sellelia.aar.applock.utils;

import android.animation.ObjectAnimator;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

public class SearchAnimUtils {
    /**
     * Opens (show) or closes the search bar over the title panel: the bar grows out of the target
     * (the search button) and shrinks back into it.
     */
    public static void animate(RelativeLayout searchBar, RelativeLayout panel, View target, boolean show) {
        searchBar.setVisibility(show ? View.VISIBLE : View.GONE);
        if (target != null) {
            searchBar.setPivotX(target.getX() + target.getWidth() / 2f);
        }
        ObjectAnimator.ofFloat(searchBar, View.SCALE_X, show ? 0f : 1f, 1f).setDuration(250).start();
    }

    /** Shakes an error message. */
    public static void shake(TextView textView) {
        ObjectAnimator.ofFloat(textView, View.TRANSLATION_X, 0, 20, -20, 12, -12, 0).setDuration(400).start();
    }
}
