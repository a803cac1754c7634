package org.welberia.callshow.callback;

/**
 * The host's stats hook for call-show events, set on CallShowListenerHolder.listener.
 */
public interface CallShowListener {
    void onEvent(int eventId);
}
