/*
 * Orders notifications by postTime, largest first, for the timeline.
 */
package org.galvalor.notification.box.view.recycleview.adapter;

import java.util.Comparator;

import org.galvalor.notification.box.view.recycleview.bean.HookNotification;

/**
 * Newest first, for the box's timeline.
 */
public final class TimeComparator implements Comparator<HookNotification> {
    @Override
    public int compare(HookNotification a, HookNotification b) {
        // Passing b before a reverses the order; Long.compare avoids the overflow that a
        // subtraction cast to int could hit.
        return Long.compare(b.postTime, a.postTime);
    }
}
