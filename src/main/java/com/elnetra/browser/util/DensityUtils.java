package com.elnetra.browser.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.text.TextUtils;
import android.util.TypedValue;
import android.widget.ImageView;
import android.widget.Toast;

import com.elnetra.browser.R;

import java.io.InputStream;
import java.net.URL;
import java.net.URLConnection;

import org.interlaken.common.concurrent.ThreadPool;
import org.interlaken.common.device.IoUtils;

/**
 * Sizes, toasts and icon loading for the browser's views.
 */
public final class DensityUtils {
    private DensityUtils() {
    }

    public static int dpToPx(Context context, float dp) {
        return Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                context.getResources().getDisplayMetrics()));
    }

    public static void showToast(Context context, String text, int duration) {
        Toast.makeText(context, text, duration).show();
    }

    /**
     * Shows the placeholder (none for 0), then the image at url once it is fetched, unless the
     * view was given another URL meanwhile. A bundled image is named by an android.resource URL.
     */
    public static void loadImage(final ImageView view, final String url, int placeholderRes) {
        view.setTag(R.id.task_id_for_image_loading, url);
        if (placeholderRes != 0) {
            view.setImageResource(placeholderRes);
        }
        if (TextUtils.isEmpty(url)) {
            return;
        }
        ThreadPool.getInstance().submit(new Runnable() {
            @Override
            public void run() {
                final Bitmap bitmap = decodeImage(view.getContext(), url);
                if (bitmap != null) {
                    view.post(new Runnable() {
                        @Override
                        public void run() {
                            if (url.equals(view.getTag(R.id.task_id_for_image_loading))) {
                                view.setImageBitmap(bitmap);
                            }
                        }
                    });
                }
            }
        });
    }

    /**
     * Fetches and decodes the image at url (http, or a content or android.resource URL) on the
     * caller's thread; null when it can't be had.
     */
    public static Bitmap decodeImage(Context context, String url) {
        InputStream in = null;
        try {
            if (url.startsWith("http")) {
                URLConnection connection = new URL(url).openConnection();
                connection.setConnectTimeout(10000);
                connection.setReadTimeout(10000);
                in = connection.getInputStream();
            } else {
                in = context.getContentResolver().openInputStream(Uri.parse(url));
            }
            return BitmapFactory.decodeStream(in);
        } catch (Exception e) {
            return null;
        } finally {
            IoUtils.closeQuietly(in);
        }
    }
}
