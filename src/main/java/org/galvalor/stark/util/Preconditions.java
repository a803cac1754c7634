package org.galvalor.stark.util;

import android.util.Log;

/**
 * Argument checks.
 */
public final class Preconditions {

    private Preconditions() {
    }

    /** Checks that log a failed check and return false instead of throwing. */
    public static final class NoThrow {

        private NoThrow() {
        }

        public static boolean checkNotNull(final Object object, final String message) {
            if (object == null) {
                Log.w("stark", message);
                return false;
            }
            return true;
        }
    }
}
