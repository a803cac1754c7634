/*
 * Stand-in for the maker's com.titan binder manager, which no registry serves: a registry of
 * binders by key. The host set with setHost answers for the binders its process publishes.
 */
package com.titan.binder.mgr;

import android.content.Context;
import android.os.IBinder;

import com.elnetra.host.BinderHost;

public final class BinderManager {
    private static BinderHost host;

    private BinderManager() {
    }

    public static void setHost(BinderHost binderHost) {
        host = binderHost;
    }

    /** The binder published under the key, null when there is none. */
    public static IBinder getBinder(Context context, String key) {
        BinderHost current = host;
        return current == null ? null : current.getBinder(key);
    }
}
