/*
 * Keeps a single process-wide instance holding the application context. The first caller decides
 * it, and the synchronized getInstance stops two threads from building two instances.
 */
package org.welberia.guide;

import android.content.Context;

/**
 * Holds the context the usage-access guide works in.
 */
public final class UsageGuideManager {
    private static UsageGuideManager instance;
    public final Context context;

    private UsageGuideManager(Context context) {
        this.context = context;
    }

    public static synchronized UsageGuideManager getInstance(Context context) {
        if (instance == null) {
            instance = new UsageGuideManager(context.getApplicationContext());
        }
        return instance;
    }
}
