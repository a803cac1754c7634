package com.elnetra.browser.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

import org.interlaken.common.device.StreamUtils;

/**
 * Opens a data file the app ships in its assets. A copy the cloud updater stored in the files
 * directory wins, as for the config files.
 */
public final class AssetReader {
    private AssetReader() {
    }

    public static InputStream openAsset(Context context, String name) throws IOException {
        return StreamUtils.openConfig(context, name);
    }
}
