/*
 * Static bitmap helpers for the notification UI. They render a view into its drawing cache, attach
 * an installed app's icon to a HookNotification, turn any Drawable into a Bitmap, and build a
 * checkbox StateListDrawable from two tinted resource images. The two tinted bitmaps are cached in
 * static fields and rebuilt only when missing or recycled.
 */
package org.galvalor.notification.box.ui;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.StateListDrawable;
import android.support.v4.content.ContextCompat;
import android.view.View;

import org.galvalor.notification.box.R;
import org.galvalor.notification.box.view.recycleview.bean.HookNotification;

/**
 * 图片处理类
 */

public final class BitmapUtils {
    /**
     * Shared across calls and contexts, so the colors come from whichever context built them
     * first.
     */
    private static Bitmap checkedBitmap;
    private static Bitmap uncheckedBitmap;

    public BitmapUtils() {
    }

    /**
     * Cut view to Bitmap
     *
     * @param view View that is wating to cut
     * @return Bitmap object
     */
    public static Bitmap captureView(View view) {
        // UNSPECIFIED specs let the view take its own preferred size. It is then laid out at 0,0
        // with that size before the cache is drawn.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec
                (0, View.MeasureSpec.UNSPECIFIED));
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // Returns the view's own cache bitmap, not a separate copy.
        return view.getDrawingCache();
    }

    public static void loadAppIcon(Context context, HookNotification notification) {
        if (notification != null) {
            try {
                // Looked up by package name. A missing package leaves the notification's icon
                // unchanged.
                Drawable drawable = context.getPackageManager().getApplicationIcon(notification.packageName);
                if (drawable != null) {
                    notification.icon = drawable;
                }
            } catch (PackageManager.NameNotFoundException ignored) {
            }
        }
    }

    /**
     * Drawable转Bitmap
     *
     * @param drawable Drawable
     * @return Bitmap object
     */
    public static Bitmap drawableToBitmap(Drawable drawable) {
        Bitmap bitmap = null;
        if (drawable != null) {
            // A BitmapDrawable hands back the bitmap it already holds, so callers share that
            // bitmap with the drawable.
            if (drawable instanceof BitmapDrawable) {
                BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
                if (bitmapDrawable != null) {
                    bitmap = bitmapDrawable.getBitmap();
                }
            } else {
                // Other drawables are drawn onto a new ARGB_8888 bitmap at their intrinsic size. A
                // drawable without one reports -1, and createBitmap throws for that width.
                bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(),
                        drawable.getIntrinsicHeight(),
                        Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(bitmap);
                drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
                drawable.draw(canvas);
            }
        }
        return bitmap;
    }

    /**
     * 设置CheckBox的选中和未选中的图片
     *
     * @return the checkbox state drawable, or null if it could not be created
     */
    public static StateListDrawable createCheckboxDrawable(Context context) {
        StateListDrawable checkBoxDrawable = null;
        try {
            // Built once per process and rebuilt only after the cached bitmap is recycled.
            if (checkedBitmap == null || checkedBitmap.isRecycled()) {
                Bitmap all = BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_box_checkbox_press);
                Bitmap ret = Bitmap.createBitmap(all.getWidth(), all.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas = new Canvas(ret);
                Paint paint = new Paint();
                // SRC_ATOP paints the color only where the source has pixels, keeping the image's
                // alpha shape.
                paint.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.notification_box_main_color), PorterDuff.Mode.SRC_ATOP));
                canvas.drawBitmap(all, 0, 0, paint);
                // The decoded source is recycled once it has been drawn into the copy, so only the
                // tinted copy is kept.
                all.recycle();

                checkedBitmap = ret;
            }
            BitmapDrawable selected = new BitmapDrawable(context.getResources(), checkedBitmap);

            if (uncheckedBitmap == null || uncheckedBitmap.isRecycled()) {
                Bitmap all2 = BitmapFactory.decodeResource(context.getResources(), R.drawable.notification_box_checkbox_unpress);
                Bitmap ret2 = Bitmap.createBitmap(all2.getWidth(), all2.getHeight(), Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(ret2);
                Paint paint2 = new Paint();
                paint2.setColorFilter(new PorterDuffColorFilter(ContextCompat.getColor(context, R.color.notification_box_switch_off_color), PorterDuff.Mode.SRC_ATOP));
                canvas2.drawBitmap(all2, 0, 0, paint2);
                all2.recycle();
                uncheckedBitmap = ret2;
            }
            BitmapDrawable unselected = new BitmapDrawable(context.getResources(), uncheckedBitmap);

            checkBoxDrawable = new StateListDrawable();
            // The negative attribute matches the unchecked state. A checked view fails this entry
            // and falls through to the next one, getting the selected image.
            checkBoxDrawable.addState(new int[]{-android.R.attr.state_checked}, unselected);
            checkBoxDrawable.addState(new int[]{android.R.attr.state_checked}, selected);
        } catch (Exception ignore) {
        }
        // Null if anything above threw. Bitmaps cached before the failure stay cached.
        return checkBoxDrawable;
    }
}
