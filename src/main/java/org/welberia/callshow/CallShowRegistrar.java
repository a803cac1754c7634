/*
 * Registers a PhoneListenerReceiver for outgoing-call and phone-state broadcasts on the
 * application context, and unregisters it.
 */
package org.welberia.callshow;

import android.content.Context;
import android.content.IntentFilter;

import org.welberia.callshow.module.PhoneListenerReceiver;

public final class CallShowRegistrar {
    private Context context;
    private PhoneListenerReceiver phoneReceiver;

    public CallShowRegistrar(Context context) {
        this.context = context.getApplicationContext();
    }

    public final void register() {
        // The context is null only after unregister, so calling register after unregister does
        // nothing.
        if (this.context != null) {
            this.phoneReceiver = new PhoneListenerReceiver(this.context);
            IntentFilter intentFilter = new IntentFilter();
            intentFilter.addAction("android.intent.action.NEW_OUTGOING_CALL");
            intentFilter.addAction("android.intent.action.PHONE_STATE");
            this.context.registerReceiver(this.phoneReceiver, intentFilter);
        }
    }

    public final void unregister() {
        // Unregistering is skipped if register never ran; both fields are then cleared, so later
        // calls do nothing.
        if (!(this.context == null || this.phoneReceiver == null)) {
            this.context.unregisterReceiver(this.phoneReceiver);
        }
        this.context = null;
        this.phoneReceiver = null;
    }
}
