/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves, under the
 * shrunk name its callers use: b(Context) the channel (partner) id, b(Context, String) the client
 * id, from the same store DeviceInfo keeps.
 */
package org.interlaken.common.d;

import android.content.Context;

import org.interlaken.common.device.DeviceInfo;

public final class a_2 {
    private a_2() {
    }

    public static String b(Context context) {
        return DeviceInfo.getChannelId(context);
    }

    public static String b(Context context, String defValue) {
        return DeviceInfo.getClientId(context, defValue);
    }
}
