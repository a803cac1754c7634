package org.galvalor.notification.box.ui;

import android.content.Context;
import android.support.v4.app.NotificationManagerCompat;

import org.galvalor.notification.box.stats.StatsListener;
import org.galvalor.ship.NotifyBoxManager;

/**
 * Whether the user has granted the box notification access, and the host's stats listener.
 */
public final class ListenerStateHelper {
    /** The access state last seen in this process; NotificationMonitor runs its onboarding when it turns on. */
    public static boolean listenerEnabled;
    public static ListenerStateHelper instance;
    public static StatsListener statsListener;

    public final Context context;

    private ListenerStateHelper(Context context) {
        this.context = context;
    }

    /** Records the current access state, so a process restart with access granted skips the onboarding. */
    public static ListenerStateHelper create(Context context) {
        listenerEnabled = isListenerEnabled(context);
        return new ListenerStateHelper(context);
    }

    public static boolean isListenerEnabled(Context context) {
        return NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.getPackageName());
    }

    /** The same check, on the context the notify-box manager holds for this process. */
    public static boolean isListenerEnabled() {
        return NotifyBoxManager.hasContext() && isListenerEnabled(NotifyBoxManager.getContext());
    }
}
