package com.sellelia.aar.applock;

import android.content.Context;

/**
 * Where the module finds the storage of locked packages: the host's, or its own when the host
 * set none in this process.
 */
public class AppLockRegistry {
    private static AppLockStorage storage;

    public static synchronized void setStorage(AppLockStorage appLockStorage) {
        storage = appLockStorage;
    }

    public static synchronized AppLockStorage getStorage(Context context) {
        if (storage == null) {
            storage = new AppLockStorage(context);
        }
        return storage;
    }
}
