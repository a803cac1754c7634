/*
 * Draws the system wallpaper into a 64 x 64 bitmap and box-blurs it with a radius of 3 pixels,
 * along rows and then along columns. getInstance makes a new object on each call, holding only the
 * application context. isDisabled reports the missing-permission case; getBlurredWallpaper turns a
 * missing wallpaper or any exception into null.
 */
package com.sellelia.aar.applock.utils;

import android.Manifest;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.os.Build;

/**
 * The system wallpaper, shrunk and blurred, for the lock screens' background.
 */
public class WallpaperBlur {
    private static final int SIZE = 64;
    private static final int RADIUS = 3;

    private final Context context;

    private WallpaperBlur(Context context) {
        this.context = context.getApplicationContext();
    }

    public static WallpaperBlur getInstance(Context context) {
        return new WallpaperBlur(context);
    }

    /** True when the wallpaper cannot be read: from API 27 that needs the storage permission. */
    public boolean isDisabled() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1 && context.checkSelfPermission(
                Manifest.permission.READ_EXTERNAL_STORAGE) != PackageManager.PERMISSION_GRANTED;
    }

    /** The blurred wallpaper, null when it cannot be read. Runs off the UI thread. */
    public Bitmap getBlurredWallpaper() {
        try {
            Drawable wallpaper = WallpaperManager.getInstance(context).getDrawable();
            if (wallpaper == null) {
                return null;
            }
            // Drawing into 64 x 64 scales the whole wallpaper down, so each blur pass visits only
            // 4096 pixels.
            Bitmap small = Bitmap.createBitmap(SIZE, SIZE, Bitmap.Config.ARGB_8888);
            wallpaper.setBounds(0, 0, SIZE, SIZE);
            wallpaper.draw(new Canvas(small));
            return blur(small);
        } catch (Exception e) {
            return null;
        }
    }

    /** A box blur, rows then columns. */
    private static Bitmap blur(Bitmap bitmap) {
        int[] px = new int[SIZE * SIZE];
        bitmap.getPixels(px, 0, SIZE, 0, 0, SIZE, SIZE);
        // The first pass steps 1 within a row and SIZE between rows; the second swaps the steps to
        // run down columns.
        px = pass(pass(px, 1, SIZE), SIZE, 1);
        bitmap.setPixels(px, 0, SIZE, 0, 0, SIZE, SIZE);
        return bitmap;
    }

    private static int[] pass(int[] in, int step, int lineStep) {
        int[] out = new int[in.length];
        for (int line = 0; line < SIZE; line++) {
            for (int i = 0; i < SIZE; i++) {
                int a = 0, r = 0, g = 0, b = 0, n = 0;
                // The window is clipped at the edges and n counts the cells it covers, so an edge
                // pixel averages 4 values (itself and 3 inward) while an inner pixel averages 7.
                for (int k = Math.max(0, i - RADIUS); k <= Math.min(SIZE - 1, i + RADIUS); k++) {
                    int c = in[line * lineStep + k * step];
                    // The unsigned shift keeps alpha positive; a signed shift would make an opaque
                    // pixel's alpha negative.
                    a += c >>> 24;
                    r += (c >> 16) & 0xff;
                    g += (c >> 8) & 0xff;
                    b += c & 0xff;
                    n++;
                }
                // Integer division truncates each channel's mean, e.g. red values 10, 11 and 11
                // give 32 / 3 = 10.
                out[line * lineStep + i * step] = (a / n) << 24 | (r / n) << 16 | (g / n) << 8 | (b / n);
            }
        }
        return out;
    }
}
