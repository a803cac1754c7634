/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves: the name of
 * the current process, as Android reports it.
 */
package org.interlaken.common.device;

import android.app.Application;
import android.content.Context;

public final class ProcessUtils {
    private ProcessUtils() {
    }

    public static String getCurrentProcessName() {
        return Application.getProcessName();
    }

    public static String getCurrentProcessName(Context context) {
        return getCurrentProcessName();
    }
}
