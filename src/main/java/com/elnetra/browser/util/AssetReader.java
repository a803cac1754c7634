package com.elnetra.browser.util;

import android.content.Context;

import java.io.IOException;
import java.io.InputStream;

/**
 * Opens a file bundled in the app's assets.
 */
public final class AssetReader {
    private AssetReader() {
    }

    public static InputStream openAsset(Context context, String name) throws IOException {
        return context.getAssets().open(name);
    }
}
