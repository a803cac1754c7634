/*
 * Turns the two phone broadcasts into onCallStateChanged calls on the listener of a
 * CallStateListener built in the constructor, passing the number, a TelephonyManager.CALL_STATE_*
 * value and the action. An outgoing call is reported as off-hook with the dialled number, and a
 * phone-state broadcast maps its EXTRA_STATE string to the matching constant.
 */
package org.welberia.callshow.module;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

/**
 * Hands PHONE_STATE and NEW_OUTGOING_CALL broadcasts to the call-state logic. A dialled number
 * counts as off-hook from the moment it is dialled.
 */
public final class PhoneListenerReceiver extends BroadcastReceiver {
    private final CallStateListener callStateListener;

    public PhoneListenerReceiver(Context context) {
        this.callStateListener = new CallStateListener(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        // NEW_OUTGOING_CALL carries no state extra, so the state is fixed here as off-hook.
        if (Intent.ACTION_NEW_OUTGOING_CALL.equals(action)) {
            callStateListener.listener.onCallStateChanged(intent.getStringExtra(Intent.EXTRA_PHONE_NUMBER),
                    TelephonyManager.CALL_STATE_OFFHOOK, action);
        } else if (TelephonyManager.ACTION_PHONE_STATE_CHANGED.equals(action)) {
            String state = intent.getStringExtra(TelephonyManager.EXTRA_STATE);
            int callState;
            if (TelephonyManager.EXTRA_STATE_RINGING.equals(state)) {
                callState = TelephonyManager.CALL_STATE_RINGING;
            } else if (TelephonyManager.EXTRA_STATE_OFFHOOK.equals(state)) {
                callState = TelephonyManager.CALL_STATE_OFFHOOK;
            } else if (TelephonyManager.EXTRA_STATE_IDLE.equals(state)) {
                callState = TelephonyManager.CALL_STATE_IDLE;
            } else {
                // An unknown or missing state string drops the broadcast instead of guessing a
                // state.
                return;
            }
            // The number is null when the broadcast carries no incoming-number extra.
            callStateListener.listener.onCallStateChanged(intent.getStringExtra(TelephonyManager.EXTRA_INCOMING_NUMBER),
                    callState, action);
        }
    }
}
