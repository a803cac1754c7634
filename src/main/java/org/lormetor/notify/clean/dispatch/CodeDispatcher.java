package org.lormetor.notify.clean.dispatch;

import org.lormetor.notify.clean.NotifyCleanHolder;
import org.lormetor.notify.clean.result.ResultListener;

/**
 * Hands the notify-clean codes (0 load started, 1 loaded, 2 failed, 5 notification posted) to the
 * host's listener.
 */
public final class CodeDispatcher {
    private CodeDispatcher() {
    }

    public static void dispatchCode(int code) {
        ResultListener listener = NotifyCleanHolder.resultListener;
        if (listener != null) {
            listener.onCodeReceived(code);
        }
    }
}
