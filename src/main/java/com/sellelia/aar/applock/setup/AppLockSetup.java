package com.sellelia.aar.applock.setup;

import android.content.Context;

import com.sellelia.aar.applock.AppLockCore;
import com.sellelia.aar.applock.AppLockStorage;
import com.sellelia.aar.applock.app.AppConfig;

/**
 * The host's set-up of the app lock. The builder is kept by reference: the host fills in options
 * and storage after this object is made.
 */
public class AppLockSetup {
    public static AppLockSetup instance;

    public final Context context;
    public final Builder builder;

    public AppLockSetup(Context context, Builder builder) {
        this.context = context;
        this.builder = builder;
        AppConfig.appPackage = context.getPackageName();
    }

    public static class Builder {
        /** The host's activity that shows the lock screen. */
        public Class<?> hostActivityClass;
        public AppLockCore.Options options;
        public AppLockCore.Handler primaryHandler;
        public AppLockCore.Handler secondaryHandler;
        public AppLockStorage storage;

        public static Builder newBuilder() {
            return new Builder();
        }
    }
}
