/*
 * Turns raw call-state changes into call-started, missed-call and ended-call notifications for
 * CallNotificationPresenter. The inner listener keeps the current number, the matched contact, the
 * start time and the previous state across updates. It compares the previous state with each new
 * one to detect transitions. onCallStateChanged reports a start on entering RINGING and tells
 * missed calls from ended ones. onCallStateChangedLegacy reports a start on each OFFHOOK update
 * that carries a number and reports ended calls only.
 */
package org.welberia.callshow.module;

import android.content.Context;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import org.welberia.callshow.a.CallEvent;
import org.welberia.callshow.a.ContactInfo;
import org.welberia.callshow.d.ContactLookup;

public final class CallStateListener extends PhoneStateListener {
    CallEventListener listener = new CallEventListener() {
        private ContactInfo contact;
        private long callStartTime = 0;
        private int lastState = TelephonyManager.CALL_STATE_IDLE;
        private String number;

        // Copies contact fields only when a contact was matched. hasContact tells the receiver
        // whether those fields are set.
        private CallEvent buildEvent(String extra) {
            CallEvent event = new CallEvent();
            boolean hasContact;
            if (contact != null) {
                hasContact = true;
                event.contactId = contact.contactId;
                event.name = contact.name;
                event.label = contact.label;
            } else {
                hasContact = false;
            }
            event.hasContact = hasContact;
            event.number = this.number;
            event.extra = extra;
            return event;
        }

        public final void onCallStateChanged(String incomingNumber, int state, String extra) {
            // Non-idle updates that carry a number refresh the number and the contact lookup. IDLE
            // updates leave them in place so the event built below still has them.
            if (state != TelephonyManager.CALL_STATE_IDLE && !TextUtils.isEmpty(incomingNumber)) {
                this.number = incomingNumber;
                this.contact = ContactLookup.findContactByNumber(this.number, context);
            }
            // The start time is taken only at the first OFFHOOK. Repeated OFFHOOK updates keep it,
            // and it returns to 0 once a call is reported.
            if (state == TelephonyManager.CALL_STATE_OFFHOOK && this.callStartTime <= 0) {
                this.callStartTime = System.currentTimeMillis();
            }
            // Fires only on the transition into RINGING, so repeated RINGING updates notify once.
            // An outgoing call goes from IDLE straight to OFFHOOK and gets no start notification
            // here.
            if (this.lastState != TelephonyManager.CALL_STATE_RINGING && state == TelephonyManager.CALL_STATE_RINGING && callback != null) {
                callback.onCallStarted();
            }
            // RINGING straight to IDLE means the call was never answered. The state is reset
            // afterwards so the next call starts fresh.
            if (this.lastState == TelephonyManager.CALL_STATE_RINGING && state == TelephonyManager.CALL_STATE_IDLE) {
                if (callback != null) {
                    callback.onCallMissed(buildEvent(extra));
                }
                this.number = null;
                this.contact = null;
                this.callStartTime = 0;
            }
            if (this.lastState == TelephonyManager.CALL_STATE_OFFHOOK && state == TelephonyManager.CALL_STATE_IDLE) {
                CallEvent event = buildEvent(extra);
                // Duration in whole seconds. For example, a start at 1,000 ms and an end at 46,500
                // ms gives 45500 / 1000 = "45".
                event.duration = String.valueOf((int) (System.currentTimeMillis() - this.callStartTime) / 1000);
                if (callback != null) {
                    callback.onCallEnded(event);
                }
                this.number = null;
                this.contact = null;
                this.callStartTime = 0;
            }
            this.lastState = state;
        }

        public final void onCallStateChangedLegacy(String incomingNumber, int state, String extra) {
            // Only OFFHOOK with a number starts tracking. A call that rings and goes back to IDLE
            // produces no event in this variant.
            if (TelephonyManager.CALL_STATE_OFFHOOK == state && !TextUtils.isEmpty(incomingNumber)) {
                this.number = incomingNumber;
                if (this.callStartTime <= 0) {
                    this.callStartTime = System.currentTimeMillis();
                }
                this.contact = ContactLookup.findContactByNumber(this.number, context);
                if (callback != null) {
                    callback.onCallStarted();
                }
            }
            // Builds the same event as buildEvent, inline, and then resets the state the same way.
            if (this.lastState == TelephonyManager.CALL_STATE_OFFHOOK && state == TelephonyManager.CALL_STATE_IDLE) {
                CallEvent event = new CallEvent();
                boolean hasContact = false;
                if (this.contact != null) {
                    hasContact = true;
                    event.contactId = this.contact.contactId;
                    event.name = this.contact.name;
                    event.label = this.contact.label;
                }
                event.hasContact = hasContact;
                event.number = this.number;
                event.extra = extra;
                event.duration = String.valueOf((int) (System.currentTimeMillis() - this.callStartTime) / 1000);
                if (callback != null) {
                    callback.onCallEnded(event);
                }
                this.number = null;
                this.contact = null;
                this.callStartTime = 0;
            }
            this.lastState = state;
        }
    };
    private CallStateCallback callback;
    private Context context;
    boolean inCall;

    /**
     * The context is kept as the application context. The callback is always a new
     * CallNotificationPresenter built from the given context.
     */
    public CallStateListener(Context context) {
        this.context = context.getApplicationContext();
        this.callback = new CallNotificationPresenter(context);
    }
}
