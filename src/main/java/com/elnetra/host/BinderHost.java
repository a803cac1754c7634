package com.elnetra.host;

import android.content.Context;
import android.os.IBinder;

import com.sellelia.aar.applock.service.AppLockService;

/**
 * The app's binders by key, for BinderManager: "key_applock" is the app-lock service's binder
 * while that service runs in this process.
 */
public class BinderHost {
    public static final String KEY_APPLOCK = "key_applock";

    private final Context context;

    public BinderHost(Context context) {
        this.context = context;
    }

    public IBinder getBinder(String key) {
        if (KEY_APPLOCK.equals(key)) {
            return AppLockService.getBinder();
        }
        return null;
    }
}
