/*
 * Global static slot for one CallShowListener, null until assigned.
 */
package org.welberia.callshow;

import org.welberia.callshow.callback.CallShowListener;

public final class CallShowListenerHolder {
    public static CallShowListener listener = null;
}
