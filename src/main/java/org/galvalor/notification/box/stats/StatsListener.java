package org.galvalor.notification.box.stats;

/**
 * Receives the box's stat events (StatsLogger), set by the host as ListenerStateHelper.statsListener.
 */
public interface StatsListener {
    void onEvent(int eventId);
}
