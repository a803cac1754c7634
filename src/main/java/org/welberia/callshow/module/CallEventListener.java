package org.welberia.callshow.module;

/**
 * Takes each phone state change: the number (or null), a TelephonyManager.CALL_STATE_* value and
 * the broadcast's action.
 */
interface CallEventListener {
    void onCallStateChanged(String number, int state, String extra);
}
