/*
 * Stand-in for the maker's org.tethys external-app (keep-alive) SDK, which no registry serves: it
 * keeps the settings the host app hands it. Only the members the project calls.
 */
package org.tethys;

import android.content.Context;

import org.tethys.out.IHostLogger;

public final class ExternalApp {
    public static volatile String channelId;
    public static volatile String clientId;
    public static volatile boolean keepAlive;
    public static volatile IHostLogger logger;
    public static volatile Context context;

    private ExternalApp() {
    }

    public static void setChannelId(String id) {
        channelId = id;
    }

    public static void setClientId(String id) {
        clientId = id;
    }

    public static void setKeepAlive(boolean enabled) {
        keepAlive = enabled;
    }

    public static void setLogger(IHostLogger hostLogger) {
        logger = hostLogger;
    }

    /** Attaches the SDK to the host's context when enabled. */
    public static void inject(Context ctx, boolean enabled) {
        if (enabled && ctx != null) {
            context = ctx.getApplicationContext();
        }
    }
}
