/*
 * Supplies the cache for the prefix path of the base constructor. It uses a disk cache at a
 * prefix-derived path when the external volume qualifies. Otherwise it falls back to the internal
 * cache dir under cacheName with half the byte budget.
 */
package com.taldario.fw.queue;

import android.content.Context;
import android.os.Environment;

import com.android.volley.Cache;
import com.android.volley.InitializeOnceDiskBasedCache;
import com.taldario.fw.storage.CachePathUtils;

import java.io.File;

import org.interlaken.common.device.e;

public final class ExternalCacheRequestQueue extends CachedRequestQueue {

    public ExternalCacheRequestQueue(Context context, String cacheName, int maxCacheBytes, String cachePrefix) {
        super(context, cacheName, maxCacheBytes, cachePrefix);
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    @Override
    protected final Cache createCache(Context context, String cachePrefix) {
        File file = null;
        // These are the same eligibility checks as the base constructor, but the target path comes
        // from CachePathUtils using the prefix.
        do {
            if (!("mounted".equals(Environment.getExternalStorageState()) || !isExternalStorageRemovable())) {
                break;
            }

            File externalStorageDirectory = Environment.getExternalStorageDirectory();
            if (externalStorageDirectory == null) {
                break;
            }
            File file2 = new File(externalStorageDirectory.getPath());
            if (!file2.exists()) {
                break;
            }
            long usableSpace = file2.getUsableSpace();
            String cachePath = CachePathUtils.getCachePath(context, cachePrefix);
            // A null path from CachePathUtils also forces the internal fallback.
            if (usableSpace < maxCacheBytes || cachePath == null) {
                break;
            }
            file = new File(cachePath);
        } while (false);

        if (file == null) {
            // Halving also updates the inherited maxCacheBytes field, because this runs during the
            // base constructor.
            maxCacheBytes /= 2;
            file = new File(context.getCacheDir().getPath() + File.separator + cacheName);
            e.c(file);
        }
        // The cache size is the possibly halved maxCacheBytes.
        return new InitializeOnceDiskBasedCache(file, maxCacheBytes);
    }
}
