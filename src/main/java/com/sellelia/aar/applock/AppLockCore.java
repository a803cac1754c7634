package com.sellelia.aar.applock;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.sellelia.aar.applock.activity.AppLockMainActivity;
import com.sellelia.aar.applock.activity.SecuritySettingActivity;
import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.setup.AppLockSetup;
import com.sellelia.aar.applock.utils.LockScreenLauncher;

/**
 * The lock's core. The primary handler answers a locked package coming to the front (it shows the
 * lock screen); the secondary handler lets the user into a package once its lock screen is passed.
 * The handlers are read from the setup's options each time, so values the host sets after this
 * core is made still count.
 */
public class AppLockCore {
    public static AppLockCore instance;

    private final Context context;

    public interface Handler {
        void handle(String packageName);
    }

    public static class Options {
        public Handler primaryHandler;
        public Handler secondaryHandler;

        public static Options create() {
            return new Options();
        }
    }

    public AppLockCore(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Shows the lock screen over the package. */
    public void lock(String packageName) {
        Options options = options();
        Handler handler = options == null ? null : options.primaryHandler;
        (handler != null ? handler : new DefaultPrimaryHandler(context)).handle(packageName);
    }

    /** The package's lock screen was passed. */
    public void unlock(String packageName) {
        Options options = options();
        Handler handler = options == null ? null : options.secondaryHandler;
        (handler != null ? handler : new DefaultSecondaryHandler(context)).handle(packageName);
    }

    private static Options options() {
        AppLockSetup setup = AppLockSetup.instance;
        return setup == null ? null : setup.builder.options;
    }

    /** Opens the host's lock screen activity for the package. */
    public static class DefaultPrimaryHandler implements Handler {
        private final Context context;

        public DefaultPrimaryHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handle(String packageName) {
            Intent intent = LockScreenLauncher.buildIntent(context, packageName, -1);
            if (intent != null) {
                context.startActivity(intent);
            }
        }
    }

    /**
     * Lets the package stay open until the user leaves it. For the app itself it opens the app
     * list, or first the recovery setting while none is saved.
     */
    public static class DefaultSecondaryHandler implements Handler {
        private final Context context;

        public DefaultSecondaryHandler(Context context) {
            this.context = context;
        }

        @Override
        public void handle(String packageName) {
            LockScreenLauncher.lastPackage = packageName;
            if (!context.getPackageName().equals(packageName)) {
                return;
            }
            Intent intent;
            if (TextUtils.isEmpty(AppPrefs.getString(context, "key_security_type"))) {
                intent = new Intent(context, SecuritySettingActivity.class);
                intent.putExtra("extra_data", packageName);
            } else {
                intent = new Intent(context, AppLockMainActivity.class);
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }
}
