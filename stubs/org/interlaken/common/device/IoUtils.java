/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves.
 */
package org.interlaken.common.device;

import java.io.Closeable;

public final class IoUtils {
    private IoUtils() {
    }

    public static void closeQuietly(Closeable closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (Exception ignore) {
        }
    }
}
