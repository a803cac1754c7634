package org.galvalor.notification.box.store;

import java.util.ArrayList;

import org.galvalor.notification.box.view.recycleview.bean.HookNotification;

/**
 * 通知存储
 */

public final class NotificationStore {
    /**
     * The single instance is created eagerly when the class loads, so there is no locking.
     */
    private static NotificationStore instance = new NotificationStore();

    private NotificationStore() {
    }

    /**
     * Get the single instance, use this method instead of the constructor
     *
     * @return the single instance of this class
     */
    public static NotificationStore getInstance() {
        return instance;
    }

    /**
     * Newest entries sit at index 0. LoadTask clears this list and then swaps in a new one, so any
     * reference held elsewhere goes stale.
     */
    public ArrayList<HookNotification> notifications = new ArrayList<>();
}
