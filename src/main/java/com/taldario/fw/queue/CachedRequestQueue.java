/*
 * Builds and owns a started Volley RequestQueue backed by a disk cache and an HurlStack network.
 * Without a cache prefix, the constructor picks the directory itself. It prefers the external
 * cache dir and otherwise uses the internal cache dir with half the byte budget. With a prefix, it
 * defers to the overridable createCache. restart cancels everything, stops the queue, optionally
 * empties the dispatchers' internal queues by reflection, then starts again; getQueue hands out
 * the queue only when both it and the disk cache are set.
 */
package com.taldario.fw.queue;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.EnhancedNetwork;
import com.android.volley.EnhancedRequestQueue;
import com.android.volley.InitializeOnceDiskBasedCache;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.DiskBasedCache;
import com.android.volley.toolbox.HurlStack;
import com.taldario.fw.storage.CacheDirUtils;

import java.io.File;
import java.lang.reflect.Field;
import java.util.concurrent.BlockingQueue;

public class CachedRequestQueue implements RequestQueueSource {
    /**
     * Matches every request, so cancelAll in restart cancels all of them.
     */
    private static final RequestQueue.RequestFilter ACCEPT_ALL_FILTER = new RequestQueue.RequestFilter() {
        @Override
        public boolean apply(Request<?> request) {
            return true;
        }
    };
    /**
     * cacheName and maxCacheBytes are assigned before createCache runs, so overrides called from
     * this constructor can read them and may lower maxCacheBytes.
     */
    protected final String cacheName;
    protected int maxCacheBytes;
    private final RequestQueue queue;
    private final DiskBasedCache diskCache;
    private boolean clearOnStop;

    /**
     * Returns false when the platform call throws, so callers then treat the storage as
     * non-removable.
     */
    public static boolean isExternalStorageRemovable() {
        boolean external = false;
        try {
            external = Environment.isExternalStorageRemovable();
        } catch (Exception e) {
        }
        return external;
    }

    public CachedRequestQueue(Context context, String cacheName, int maxCacheBytes, String cachePrefix) {
        RequestQueue q = null;
        this.cacheName = TextUtils.isEmpty(cacheName) ? "default" : cacheName;
        // A negative size means the default of 30 MiB (31457280 bytes); zero is kept as given.
        this.maxCacheBytes = maxCacheBytes < 0 ? 30 * 1024 * 1024 : maxCacheBytes;
        if (TextUtils.isEmpty(cachePrefix)) {
            String name = this.cacheName;
            File file = null;
            // The do/while(false) works as a block that any failed check leaves by break, with
            // file still null.
            do {
                // The external route is abandoned only when storage is unmounted and removable; a
                // mounted or non-removable volume goes on to the checks below.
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
                File externalCacheDir = CacheDirUtils.getExternalCacheDir(context);
                // The external cache is used only if the volume has at least maxCacheBytes free
                // and an external cache dir exists.
                if (usableSpace < this.maxCacheBytes || externalCacheDir == null) {
                    break;
                } else {
                    file = new File(externalCacheDir.getPath() + File.separator + name);
                }
            } while (false);

            // Fall back to the internal cache dir with half the size
            if (file == null) {
                // For example, the 31457280-byte default becomes 15728640 bytes here.
                this.maxCacheBytes /= 2;
                file = new File(context.getCacheDir().getPath() + File.separator + name);
            }
            InitializeOnceDiskBasedCache diskBasedCache = new InitializeOnceDiskBasedCache(file, this.maxCacheBytes);
            EnhancedNetwork enhancedNetwork = new EnhancedNetwork(new HurlStack());
            q = new EnhancedRequestQueue(diskBasedCache, enhancedNetwork);
        } else {
            Cache createCache = createCache(context, cachePrefix);
            EnhancedNetwork enhancedNetwork2 = new EnhancedNetwork(new HurlStack());
            q = new EnhancedRequestQueue(createCache, enhancedNetwork2);
        }
        // The queue is started before it is stored and handed out.
        q.start();
        this.queue = q;
        // This cast requires the queue's cache to be a DiskBasedCache; a different Cache type from
        // createCache would throw ClassCastException.
        this.diskCache = (DiskBasedCache) this.queue.getCache();
    }

    @Override
    public final void restart() {
        // The order is cancel, stop the dispatchers, optionally clear their queues, then start
        // again.
        this.queue.cancelAll(ACCEPT_ALL_FILTER);
        this.queue.stop();
        if (this.clearOnStop) {
            RequestQueue requestQueue = this.queue;
            try {
                // Reads Volley's private fields to empty each network dispatcher's request queue;
                // any reflection failure is swallowed and the restart still proceeds.
                Field declaredField = RequestQueue.class.getDeclaredField("mDispatchers");
                declaredField.setAccessible(true);
                NetworkDispatcher[] networkDispatcherArr = (NetworkDispatcher[]) declaredField.get(requestQueue);
                for (NetworkDispatcher networkDispatcher : networkDispatcherArr) {
                    Field declaredField2 = NetworkDispatcher.class.getDeclaredField("mQueue");
                    declaredField2.setAccessible(true);
                    ((BlockingQueue) declaredField2.get(networkDispatcher)).clear();
                }
            } catch (Exception e) {
            }
            try {
                // Does the same for the cache dispatcher's cache queue and its network queue.
                Field declaredField3 = RequestQueue.class.getDeclaredField("mCacheDispatcher");
                declaredField3.setAccessible(true);
                Field declaredField4 = CacheDispatcher.class.getDeclaredField("mCacheQueue");
                declaredField4.setAccessible(true);
                ((BlockingQueue) declaredField4.get(declaredField3.get(requestQueue))).clear();
                Field declaredField5 = CacheDispatcher.class.getDeclaredField("mNetworkQueue");
                declaredField5.setAccessible(true);
                ((BlockingQueue) declaredField5.get(declaredField3.get(requestQueue))).clear();
            } catch (Exception e2) {
            }
        }
        // Volley's start creates new dispatcher threads over the same cache and network.
        this.queue.start();
    }

    @Override
    public final RequestQueue getQueue() {
        boolean  valid = (this.queue != null) && (this.diskCache != null);
        if (valid) {
            return this.queue;
        }
        return null;
    }

    /**
     * Hook for the constructor's prefix path; it runs inside the superclass constructor, so
     * overrides see only the fields set before the call.
     */
    protected Cache createCache(Context context, String cachePrefix) {
        return null;
    }
}
