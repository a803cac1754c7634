/*
 * Receives call start, missed-call and ended-call notifications built by CallStateListener.
 */
package org.welberia.callshow.module;

import org.welberia.callshow.a.CallEvent;

public interface CallStateCallback {
    void onCallEnded(CallEvent callEvent);

    void onCallMissed(CallEvent callEvent);

    void onCallStarted();
}
