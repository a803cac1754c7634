package org.lormetor.notify.clean;

import org.lormetor.notify.clean.result.ResultListener;

public final class NotifyCleanHolder {

    /**
     * Static and mutable, so every reader sees whichever listener was assigned last.
     */
    public static ResultListener helper;
}
