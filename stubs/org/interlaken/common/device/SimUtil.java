/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves: the SIM's
 * operator code (MCC + MNC).
 */
package org.interlaken.common.device;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

public final class SimUtil {
    public static String getSimOperator(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            return tm == null ? null : tm.getSimOperator();
        } catch (Exception e) {
            return null;
        }
    }

    /** An operator code needs at least the three MCC digits. */
    public static boolean isInvalid(String operator) {
        return TextUtils.isEmpty(operator) || operator.length() < 3;
    }
}
