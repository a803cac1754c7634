/*
 * Forwards an event code to the listener held in ListenerStateHelper, offset by 5900, so
 * logEvent(2) reports 5902. It does nothing when no listener is set.
 */
package org.galvalor.notification.box.stats;

import org.galvalor.notification.box.ui.ListenerStateHelper;

/**
 * @description 打点上报
 */

public final class StatsLogger {
    public static void logEvent(int state) {
        StatsListener listener = ListenerStateHelper.statsListener;
        if (listener != null) {
            listener.onEvent(state + 5900);
        }
    }
}
