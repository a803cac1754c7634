/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves: a system
 * service look-up that answers null instead of throwing.
 */
package org.interlaken.common.device;

import android.content.Context;

public final class ServiceUtils {
    public static Object getSystemService(Context context, String name) {
        try {
            return context.getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }
}
