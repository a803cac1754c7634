/*
 * Stand-in for the maker's com.apusapps libzurich library, which no registry serves: holds the
 * connection that reads the advertising id from the Play services id service.
 */
package com.apusapps.libzurich;

import android.content.Context;

public final class AdIdManager {
    private static AdIdManager instance;

    public final AdIdConnection connection;

    private AdIdManager(Context context) {
        connection = new AdIdConnection(context.getApplicationContext());
    }

    public static synchronized AdIdManager getInstance(Context context) {
        if (instance == null) {
            instance = new AdIdManager(context);
        }
        return instance;
    }
}
