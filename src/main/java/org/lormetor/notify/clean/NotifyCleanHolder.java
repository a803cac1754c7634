/*
 * Reports each stage of an ad load as a CodeDispatcher code and, when a load succeeds, posts a
 * reminder notification that opens NotificationActivity. InnerListener implements
 * AdLoader.AdListener. AdLoader calls onLoadStart after it starts a load, and its
 * InnerLoadListener calls onLoadSuccess or onLoadFail. The notification randomly shows either the
 * clean texts or the booster texts, and the same choice is written into the intent as
 * "extra_from".
 */
package org.lormetor.notify.clean;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;
import android.widget.RemoteViews;

import java.util.Random;

import org.lormetor.notify.clean.ad.AdLoader;
import org.lormetor.notify.clean.dispatch.CodeDispatcher;
import org.lormetor.notify.clean.result.ResultListener;

public final class NotifyCleanHolder {

    public static ResultListener resultListener;

    /**
     * Reports ad load progress and shows the clean/boost reminder notification once an ad is loaded.
     */
    public static final class InnerListener implements AdLoader.AdListener {
        /**
         * May be null; onLoadSuccess then posts nothing but still dispatches codes 1 and 5.
         */
        final Context appContext;

        public InnerListener(Context context) {
            appContext = context;
        }

        @Override
        public final void onLoadStart() {
            CodeDispatcher.dispatchCode(0);
        }

        @Override
        public final void onLoadSuccess() {
            // Code 1 is sent before the notification is built and code 5 after it, whether or not
            // a notification was posted.
            CodeDispatcher.dispatchCode(1);
            Context context = appContext;
            if (context != null) {
                //获得服务管理器
                NotificationManager mNotificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
                if (mNotificationManager != null) {
                    Intent intent = new Intent(context, NotificationActivity.class);
                    // NEW_TASK is needed to start an activity from a non-activity context, and
                    // with CLEAR_TASK it clears any existing task for the activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    RemoteViews contentView = new RemoteViews(context.getPackageName(), R.layout.notification_boost_warn_layout);
                    int requestCode = 10001;
                    // nextInt(2) returns 0 or 1, so scene is 1 or 2 and the default branch is
                    // never taken; scene 1 keeps the clean texts with extra_from 1, and scene 2
                    // swaps in the booster texts with extra_from 2.
                    int scene = new Random().nextInt(2) + 1;
                    String title = context.getString(R.string.notify_scene_clean_title);
                    String summary = context.getString(R.string.notify_scene_clean_summary);
                    switch (scene) {
                        case 1:
                            intent.putExtra("extra_from", 1);
                            break;
                        case 2:
                            title = context.getString(R.string.notify_scene_booster_title);
                            summary = context.getString(R.string.notify_scene_booster_summary);
                            intent.putExtra("extra_from", 2);
                            break;
                        default:
                            break;
                    }
                    // The request code is fixed and FLAG_CANCEL_CURRENT replaces the earlier
                    // pending intent, so a tap delivers this call's extra_from rather than a stale
                    // one.
                    PendingIntent contentIntent = PendingIntent.getActivity(context, requestCode, intent, PendingIntent.FLAG_CANCEL_CURRENT);
                    contentView.setTextViewText(R.id.title, title);
                    contentView.setTextViewText(R.id.summary, summary);

                    int smallIcon = R.drawable.notify_clean_notification_small_icon;
                    NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                            .setContent(contentView)
                            .setSmallIcon(smallIcon)
                            .setTicker(context.getString(R.string.boost_remind_alert_title2))
                            .setAutoCancel(true);
                    builder.setContentIntent(contentIntent);
                    //发送通知
                    //参数一：唯一的通知标识；参数二：通知消息。
                    int notificationId = 1001;
                    // The fixed id makes each new reminder replace the previous one instead of
                    // stacking.
                    mNotificationManager.notify(notificationId, builder.build());
                }
            }
            CodeDispatcher.dispatchCode(5);
        }

        @Override
        public final void onLoadFail() {
            // A failed load only dispatches code 2 and posts no notification.
            CodeDispatcher.dispatchCode(2);
        }
    }
}
