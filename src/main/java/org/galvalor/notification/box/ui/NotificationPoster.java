/*
 * Builds or clears a single ongoing summary notification with the fixed id 99999. It shows the
 * total count, the current time and up to four distinct app icons, and opens NotificationActivity
 * when tapped. showNotifications cancels the summary for an empty list; otherwise it fills a
 * RemoteViews layout and posts it. cancelNotifications removes it.
 */
package org.galvalor.notification.box.ui;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import java.util.ArrayList;
import java.util.LinkedHashSet;

import org.galvalor.notification.box.R;
import org.galvalor.notification.box.activity.NotificationActivity;
import org.galvalor.notification.box.stats.StatsLogger;
import org.galvalor.notification.box.view.recycleview.bean.HookNotification;

/**
 * 通知tray栏通知告警.
 */

public final class NotificationPoster {
    /**
     * The same id is used for notify and cancel, so each post replaces the previous summary.
     */
    public static final int    NOTIFICATION_BOX_CLEANED = 99999;

    public NotificationPoster() {
    }

    /**
     * @param context Context对象
     * @param list    获取最新通知
     */
    public static void showNotifications(Context context, ArrayList<HookNotification> list) {
        if (list == null || list.size() < 0) {
            return;
        }

        NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

        // An empty list removes any existing summary instead of posting one.
        if (list.size() == 0) {
            mNotificationManager.cancel(NOTIFICATION_BOX_CLEANED);
            return;
        }

        // Logged only when a summary is about to be posted.
        StatsLogger.logEvent(14);

        RemoteViews remoteView = new RemoteViews(context.getPackageName(), R.layout.notification_box_item_sendno);
        // Every slot starts as a placeholder, so slots left unset when there are fewer apps still
        // show it.
        remoteView.setImageViewResource(R.id.iv_icon1, R.drawable.notification_box_empty_white);
        remoteView.setImageViewResource(R.id.iv_icon2, R.drawable.notification_box_empty_white);
        remoteView.setImageViewResource(R.id.iv_icon3, R.drawable.notification_box_empty_white);
        remoteView.setImageViewResource(R.id.iv_icon4, R.drawable.notification_box_empty_white);

        remoteView.setTextColor(R.id.tv_num, context.getResources().getColor(R.color.notification_box_main_color));
        // Counts all notifications, not distinct apps. For example, 5 notifications from 2 apps
        // shows "5" with two icons.
        remoteView.setTextViewText(R.id.tv_num, list.size() + "");

        //set time
        remoteView.setTextViewText(R.id.notification_box_time, TimeUtils.formatTime(System.currentTimeMillis()));

        if (list.size() == 1) {
            remoteView.setTextViewText(R.id.notifications, context.getString(R.string.notification_box_notification));
        } else {
            remoteView.setTextViewText(R.id.notifications, context.getString(R.string.notification_box_notifications));
        }

        // set icons.
        ArrayList<Drawable> drawables = collectDistinctIcons(list);
        // The number of distinct packages picks how many slots are filled. A non-empty list yields
        // at least one entry. With 4 or more, the first four in list order fill all slots and the
        // rest are dropped.
        switch (drawables.size()) {
            case 1:
                setFirstIcon(remoteView, drawables);
                break;
            case 2:
                setFirstIcon(remoteView, drawables);
                setSecondIcon(remoteView, drawables);
                break;
            case 3:
                setFirstIcon(remoteView, drawables);
                setSecondIcon(remoteView, drawables);
                setThirdIcon(remoteView, drawables);
                break;
            default:
                setFirstIcon(remoteView, drawables);
                setSecondIcon(remoteView, drawables);
                setThirdIcon(remoteView, drawables);

                // A null icon gives a null bitmap, which leaves the placeholder in place.
                Bitmap forth = BitmapUtils.drawableToBitmap(drawables.get(3));
                if (forth != null && !forth.isRecycled()) {
                    remoteView.setImageViewBitmap(R.id.iv_icon4, forth);
                }
                break;
        }

        //add intent to update page action

        Intent intent = new Intent(context, NotificationActivity.class);
        // SINGLE_TOP reuses the activity when it is already on top instead of starting a new
        // instance.
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // With request code 0 and FLAG_UPDATE_CURRENT, each post updates the same PendingIntent.
        PendingIntent pi = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);

        NotificationCompat.Builder builder = new NotificationCompat.Builder(context);
        builder.setSmallIcon(R.drawable.notification_box_no_message);
        // Ongoing and not auto-cancelled, so it stays until cancel is called with this id.
        builder.setOngoing(true);
        builder.setAutoCancel(false);
        builder.setContentIntent(pi);
        builder.setContent(remoteView);
        Notification noti = builder.build();

        //post if all done
        mNotificationManager.notify(NOTIFICATION_BOX_CLEANED, noti);
    }

    /**
     * 取消通知
     *
     * @param context Context对象
     */
    public static void cancelNotifications(Context context) {
        // Any failure while cancelling is swallowed.
        try {
            NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            mNotificationManager.cancel(NOTIFICATION_BOX_CLEANED);
        } catch (Exception ignored) {
        }
    }

    private static void setFirstIcon(RemoteViews remoteView, ArrayList<Drawable> list) {
        Bitmap b = BitmapUtils.drawableToBitmap(list.get(0));
        if (b != null && !b.isRecycled()) {
            remoteView.setImageViewBitmap(R.id.iv_icon1, b);
        }
    }

    private static void setSecondIcon(RemoteViews remoteView, ArrayList<Drawable> list) {
        Bitmap b = BitmapUtils.drawableToBitmap(list.get(1));
        if (b != null && !b.isRecycled()) {
            remoteView.setImageViewBitmap(R.id.iv_icon2, b);
        }
    }

    private static void setThirdIcon(RemoteViews remoteView, ArrayList<Drawable> list) {
        Bitmap b = BitmapUtils.drawableToBitmap(list.get(2));
        if (b != null && !b.isRecycled()) {
            remoteView.setImageViewBitmap(R.id.iv_icon3, b);
        }
    }

    /**
     * Keeps one icon per package in first-seen order, taken from that package's first notification
     * even if it is null. For example, packages A, B, A, C give the icons of A, B and C.
     */
    private static ArrayList<Drawable> collectDistinctIcons(ArrayList<HookNotification> list) {
        //1. get packages
        LinkedHashSet<String> packages = new LinkedHashSet<>();
        ArrayList<Drawable> drawables = new ArrayList<>();
        for (HookNotification item : list) {
            String pkg = item.packageName;
            Drawable icon = item.icon;

            boolean added = packages.add(pkg);
            if (added) {
                drawables.add(icon);
            }
        }
        return drawables;
    }
}
