package org.galvalor.ship;

import org.lormetor.notify.AdNotifyListener;
import org.lormetor.notify.clean.result.ResultListener;
import org.welberia.appexit.core.AppExitListener;

/**
 * The host's listeners for the features NotifyBoxManager drives: notify ads, notify clean and app
 * exit. The manager hands each one on to its feature.
 */
public final class NotifyBoxCallbacks {
    private static final NotifyBoxCallbacks instance = new NotifyBoxCallbacks();

    public AdNotifyListener adListener;
    public ResultListener cleanListener;
    public AppExitListener appExitListener;

    private NotifyBoxCallbacks() {
    }

    public static NotifyBoxCallbacks getInstance() {
        return instance;
    }
}
