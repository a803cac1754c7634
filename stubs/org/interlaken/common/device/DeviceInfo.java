/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves: the app's
 * channel (partner) id and the client id the server assigns, kept in the library's "interlaken"
 * preference store. Other id helpers of this library are to read and write the same keys.
 */
package org.interlaken.common.device;

import android.content.Context;
import android.content.SharedPreferences;

public final class DeviceInfo {
    static final String PREFS = "interlaken";
    static final String KEY_CHANNEL = "pid";
    static final String KEY_CLIENT = "cid";

    private DeviceInfo() {
    }

    static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE | Context.MODE_MULTI_PROCESS);
    }

    public static String getChannelId(Context context) {
        return prefs(context).getString(KEY_CHANNEL, "");
    }

    public static String getClientId(Context context, String defValue) {
        return prefs(context).getString(KEY_CLIENT, defValue);
    }
}
