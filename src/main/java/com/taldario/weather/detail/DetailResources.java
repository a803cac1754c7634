package com.taldario.weather.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;

/**
 * Drawables the weather detail page shares while it is open; released when its view goes.
 */
public final class DetailResources {
    private static final SparseArray<Drawable> drawables = new SparseArray<>();

    public static synchronized Drawable getDrawable(Context context, int id) {
        Drawable d = drawables.get(id);
        if (d == null) {
            d = context.getResources().getDrawable(id);
            drawables.put(id, d);
        }
        return d;
    }

    public static synchronized void release() {
        drawables.clear();
    }
}
