package org.lormetor.notify.clean.result;

/**
 * The host's hook for the notify-clean codes (CodeDispatcher).
 */
public interface ResultListener {
    void onCodeReceived(int code);
}
