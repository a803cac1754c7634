/*
 * Stand-in for the maker's org.interlaken common library, which no registry serves: stream
 * helpers. A config file that the cloud updater stored in the files directory wins over the copy
 * bundled in the assets.
 */
package org.interlaken.common.device;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public final class StreamUtils {
    private StreamUtils() {
    }

    public static InputStream openConfig(Context context, String name) throws IOException {
        File updated = new File(context.getFilesDir(), name);
        if (updated.isFile()) {
            return new FileInputStream(updated);
        }
        return context.getAssets().open(name);
    }

    /** Copies the whole stream and returns the number of bytes copied. */
    public static long copy(InputStream in, OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        long total = 0;
        int n;
        while ((n = in.read(buffer)) != -1) {
            out.write(buffer, 0, n);
            total += n;
        }
        return total;
    }
}
