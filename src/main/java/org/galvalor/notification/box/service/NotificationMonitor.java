/*
 * Listens for posted status bar notifications, removes clearable ones from other apps and hands
 * them to NotificationSaver. On creation it registers a receiver that toggles interception and
 * loads the filter list and saved history. When listener access has just turned on, it also sweeps
 * existing notifications, opens the notification panel, shows a brief overlay and launches
 * NotificationActivity. Each posted notification first triggers a sweep of active ones, then is
 * judged by package, id and flags against interceptEnabled, NotificationConfig and PackageFilter.
 * onDestroy removes the receiver, pending callbacks and the app's own notification.
 */
package org.galvalor.notification.box.service;

import android.annotation.TargetApi;
import android.app.Notification;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.PixelFormat;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.service.notification.NotificationListenerService;
import android.service.notification.StatusBarNotification;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import java.lang.reflect.Method;

import org.galvalor.notification.box.R;
import org.galvalor.notification.box.ads.NotificationConfig;
import org.galvalor.notification.box.activity.NotificationActivity;
import org.galvalor.notification.box.store.NotificationSaver;
import org.galvalor.notification.box.store.NotificationStore;
import org.galvalor.notification.box.store.PackageFilter;
import org.galvalor.notification.box.ui.ListenerStateHelper;
import org.galvalor.notification.box.ui.NotificationPoster;
import org.galvalor.notification.box.ui.ScreenUtils;
import org.galvalor.notification.box.view.recycleview.bean.HookNotification;

@TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
public class NotificationMonitor extends NotificationListenerService {


    private ControlReceiver controlReceiver;



    /**
     * The field is static so ControlReceiver and other code see one value. It starts true and, in
     * this file, only the NLSCONTROL broadcast changes it.
     */
    public static Boolean interceptEnabled = true;

    /**
     * This handler is given to NotificationSaver.init. A message with what 1 reposts the app's
     * notification from the whole NotificationStore list; other codes are ignored.
     */
    Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message message) {
            switch (message.what) {
                case 1:
                    NotificationPoster.showNotifications(getApplicationContext(), NotificationStore.getInstance().notifications);
                    break;
                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void onCreate() {
        super.onCreate();

        //监听广播
        IntentFilter filter = new IntentFilter();
        // Senders must use exactly this action string, and ControlReceiver checks the same string
        // again.
        filter.addAction("com.notification.notification.org.NLSCONTROL");
        controlReceiver = new ControlReceiver();
        registerReceiver(controlReceiver, filter);

        // The filter list and the history saved before this process started.
        PackageFilter.init(getApplicationContext());
        // The saver's context is set before loadTask is posted, so it is in place when the task
        // runs on NotificationSaver.handler.
        NotificationSaver saver = NotificationSaver.init(handler);
        saver.context = getApplicationContext();
        NotificationSaver.handler.post(saver.loadTask);

        //更新ListenerStateHelper.listenerEnabled
        boolean isActive =  ListenerStateHelper.isListenerEnabled(getApplicationContext());
        // The panel, overlay and activity steps run only when listener access differs from the
        // stored flag. A restart with access already on does not repeat them.
        if (ListenerStateHelper.listenerEnabled != isActive) {
            ListenerStateHelper.listenerEnabled = isActive;
            if (ListenerStateHelper.listenerEnabled) {

                // The 200 ms delay runs the sweep and the UI steps after onCreate has returned, on
                // this service's handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        cancelExistingNotifications();
                        String serviceString = "statusbar";
                        final Context context = getApplicationContext();

                        Object statusBar;
                        try {
                            statusBar = context.getSystemService(serviceString);

                            Class<?> statusbarManager = Class.forName("android.app.StatusBarManager");
                            Method showStatusbar;
                            int currentApiVersion = android.os.Build.VERSION.SDK_INT;
                            // API 16 and below name the method expand, and later levels use
                            // expandNotificationsPanel. Any reflection failure is printed and
                            // skipped, so the overlay and activity still follow.
                            if(currentApiVersion <= 16) {
                                showStatusbar = statusbarManager.getMethod("expand");
                            }
                            else {
                                showStatusbar = statusbarManager.getMethod("expandNotificationsPanel");
                            }
                            showStatusbar.invoke(statusBar);


                        } catch (Exception e) {


                            e.printStackTrace();
                        }
                        final WindowManager windowManager = (WindowManager) getApplicationContext().getSystemService(WINDOW_SERVICE);
                        // The view is inflated with no parent because addView supplies its layout
                        // params.
                        final View layoutView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.notification_box_toast_layout,null);

                        WindowManager.LayoutParams params = new WindowManager.LayoutParams();
                        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
                        params.gravity = Gravity.BOTTOM;
                        params.x = 0;
                        // With BOTTOM gravity, y is an offset up from the bottom edge. On a 1920
                        // px tall screen it is 384 px.
                        params.y = ScreenUtils.getScreenHeight(getApplicationContext())/5;
                        params.format = PixelFormat.TRANSLUCENT;
                        // The overlay window type depends on the API level:
                        // TYPE_APPLICATION_OVERLAY from Android O, TYPE_SYSTEM_OVERLAY before it.
                        params.type = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O
                                ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY : WindowManager.LayoutParams.TYPE_SYSTEM_OVERLAY;
                        // The window is neither focusable nor touchable, so input passes to
                        // whatever lies beneath it.
                        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE|WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE |WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON ;
                        try {
                            windowManager.addView(layoutView, params);
                            // A new Handler on the current thread's looper removes the overlay
                            // view after 3000 ms.
                            Handler handler = new Handler();
                            handler.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    windowManager.removeViewImmediate(layoutView);
                                }
                            },3000);
                        } catch (RuntimeException e) {
                            // Refused without the overlay permission; the box screen still opens.
                        }
                        NotificationActivity.launchDelayed(getApplicationContext());
                    }
                },200);



            }
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return super.onBind(intent);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only when non-null and is then cleared, so a second
        // onDestroy does not unregister it twice.
        if (controlReceiver != null) {
            unregisterReceiver(controlReceiver);
            controlReceiver = null;
        }
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        NotificationPoster.cancelNotifications(getApplicationContext());
        // Re-reading the real access state lets the next onCreate compare against it. The
        // first-enable steps then run again only after a real off-to-on change.
        ListenerStateHelper.listenerEnabled = ListenerStateHelper.isListenerEnabled(getApplicationContext());
    }

    @Override
    public void onNotificationPosted(StatusBarNotification sbn) {
        boolean shouldIntercept = false;
        // When interception or the config is off, nothing is taken and the app's own notification
        // is cancelled.
        if (interceptEnabled && NotificationConfig.getInstance(getApplicationContext()).isEnabled()) {
            // Each post sweeps all active notifications first. The sweep never takes this app's
            // notifications, whatever isMeEnabled says.
            cancelExistingNotifications();

            // This app's box notification is never intercepted. Its other notifications are
            // intercepted only when isMeEnabled is set. Any package in PackageFilter, and any
            // ongoing or no-clear notification, is always left in place.
            if (sbn.getPackageName().equals(getPackageName()) && sbn.getId() == NotificationPoster.NOTIFICATION_BOX_CLEANED) {
                shouldIntercept = false;
            } else if (sbn.getPackageName().equals(getPackageName()) && sbn.getId() != NotificationPoster.NOTIFICATION_BOX_CLEANED && !NotificationConfig.getInstance(getApplicationContext()).isMeEnabled()) {
                shouldIntercept = false;
            } else if (!PackageFilter.getInstance().contains(sbn.getPackageName())
                    && (sbn.getNotification().flags & (Notification.FLAG_ONGOING_EVENT | Notification.FLAG_NO_CLEAR)) == 0) {
                shouldIntercept = true;
            }
        } else {
            NotificationPoster.cancelNotifications(getApplicationContext());
        }

        if (shouldIntercept) {
            // 从系统中删除这条通知
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                cancelNotification(sbn.getKey());
            } else {
                cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
            }

            HookNotification hookNotification = new HookNotification(sbn,getApplicationContext());
            NotificationSaver.init(handler).save(hookNotification);
        }
    }

    @Override
    public void onNotificationRemoved(StatusBarNotification sbn) {

    }

    final void cancelExistingNotifications() {
        try {
            // Any exception in the sweep is caught and dropped, so callers carry on.
            StatusBarNotification[] sbns = getActiveNotifications();

            if (sbns != null && sbns.length > 0) {

                // 仅在 API 19 及以上且非 htc 设备上处理
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) && !"htc".equalsIgnoreCase(
                        Build.BRAND)) {
                    for (StatusBarNotification sbn : sbns) {

                        boolean isClearable = false;
                        if (sbn == null || sbn.getNotification() == null) {
                            continue;
                        }
                        int flags = sbn.getNotification().flags;
                        if (((flags & Notification.FLAG_ONGOING_EVENT) == Notification.FLAG_ONGOING_EVENT) ||
                                (flags & Notification.FLAG_NO_CLEAR) == Notification.FLAG_NO_CLEAR) {
                            isClearable = false;
                        } else {
                            isClearable = true;
                        }

                        if (!isClearable) {
                            continue;
                        }
                        // 不劫持已在拦截列表中的应用
                        if (PackageFilter.getInstance().contains(sbn.getPackageName())) {
                            continue;
                        }
                        // 不拦截自己通知栏产生的通知
                        if (sbn.getPackageName().equals(getPackageName())) {
                            continue;
                        }

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                            cancelNotification(sbn.getKey());
                        } else {
                            cancelNotification(sbn.getPackageName(), sbn.getTag(), sbn.getId());
                        }
                        HookNotification hookNotification = new HookNotification(sbn, getApplicationContext());
                        NotificationSaver.init(handler).save(hookNotification);
                    }
                }
            }
        } catch (Exception e) {
        }
    }

    private final class ControlReceiver extends BroadcastReceiver {
        private ControlReceiver() {
        }

        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent != null && intent.getAction() != null) {
                if (intent.getAction().equals("com.notification.notification.org.NLSCONTROL")) {
                    // A missing Intercept extra defaults to true, so a broadcast without it turns
                    // interception back on.
                    NotificationMonitor.interceptEnabled = intent.getBooleanExtra("Intercept", true);
                    if (!NotificationMonitor.interceptEnabled) {
                        // Turning interception off also cancels the app's own notification, which
                        // matches what onNotificationPosted does while interception is disabled.
                        NotificationPoster.cancelNotifications(getApplicationContext());
                    }
                }
            }
        }
    }
}
