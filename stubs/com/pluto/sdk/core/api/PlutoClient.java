/*
 * Stand-in for the maker's Pluto stats SDK client, which no registry serves. The locker builds one
 * with its stats config and calls nothing on it; the stats themselves go through that config.
 */
package com.pluto.sdk.core.api;

import android.content.Context;

public final class PlutoClient {
    public final Context context;
    public final Object config;

    public PlutoClient(Context context, Object config) {
        this.context = context;
        this.config = config;
    }
}
