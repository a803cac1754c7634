package org.welberia.callshow.c;

import org.welberia.callshow.CallShowListenerHolder;
import org.welberia.callshow.callback.CallShowListener;

/**
 * Hands each call-show stat id to the listener the host set; nothing is sent while it is null.
 */
public final class StatsSender {

    public static void report(int eventId) {
        CallShowListener listener = CallShowListenerHolder.listener;
        if (listener != null) {
            listener.onEvent(eventId);
        }
    }
}
