/*
 * Tests the accessibility service that opens the lock screen when a locked package comes to the
 * front, and the boot path that starts the lock service. setUp rebuilds the lock singletons,
 * installs two packages with one Main activity each, and creates the service. front feeds a
 * window-state-changed event for a package and returns the package named in any lock screen intent
 * that follows, or null. The second test sends the boot broadcast and starts AppLockService from
 * the intent it produced. It then follows the service's foreground notification, its start of
 * InnerService and the binder reachable under key_applock.
 */
package com.sellelia.aar.applock.accessibility;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Looper;
import android.view.accessibility.AccessibilityEvent;

import com.elnetra.host.BinderHost;
import com.sellelia.aar.applock.AppLockCore;
import com.sellelia.aar.applock.AppLockRegistry;
import com.sellelia.aar.applock.AppLockStub;
import com.sellelia.aar.applock.AppLockTesting;
import com.sellelia.aar.applock.daemon.InnerService;
import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.service.AppLockService;
import com.sellelia.aar.applock.utils.LockScreenLauncher;
import com.titan.binder.mgr.BinderManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

@RunWith(RobolectricTestRunner.class)
public class AppLockAccessServiceTest {
    private static final String MAIL = "com.example.mail";
    private static final String NOTES = "com.example.notes";
    private Application app;
    private AppLockAccessService service;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        AppLockTesting.setUpAsCore(app);
        install(MAIL);
        install(NOTES);
        service = Robolectric.buildService(AppLockAccessService.class).create().get();
    }

    /**
     * Each package gets an ApplicationInfo and a single activity named pkg.Main, the same class
     * name that front puts on its events.
     */
    private void install(String pkg) {
        PackageInfo info = new PackageInfo();
        info.packageName = pkg;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = pkg;
        ActivityInfo activity = new ActivityInfo();
        activity.packageName = pkg;
        activity.name = pkg + ".Main";
        activity.applicationInfo = info.applicationInfo;
        info.activities = new ActivityInfo[] {activity};
        shadowOf(app.getPackageManager()).installPackage(info);
    }

    /** The app comes to the front; returns the lock screen's package when one opens. */
    private String front(String pkg) {
        AccessibilityEvent event = AccessibilityEvent.obtain(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
        event.setPackageName(pkg);
        event.setClassName(pkg + ".Main");
        service.onAccessibilityEvent(event);
        // Each call takes only one started activity, so every front sees just the lock screen its
        // own event caused, or null.
        Intent lock = shadowOf(app).getNextStartedActivity();
        return lock == null ? null : lock.getStringExtra(LockScreenLauncher.EXTRA_PACKAGE);
    }

    @Test
    public void lockedAppInFrontIsLockedAgainOnceTheUserLeftIt() {
        // Only mail is locked; notes stays unlocked throughout.
        AppLockRegistry.getStorage(app).setLocked(MAIL, true);
        assertEquals(MAIL, front(MAIL));
        // Once unlocked, mail stays open while it is in front. Switching to notes and back brings
        // the lock screen back for mail.
        AppLockCore.instance.unlock(MAIL);
        assertNull(front(MAIL));
        assertNull(front(NOTES));
        assertEquals(MAIL, front(MAIL));

        // With key_l_enable_ser false, even the locked mail package opens no lock screen.
        AppPrefs.putBoolean(app, "key_l_enable_ser", false);
        assertNull(front(NOTES));
        assertNull(front(MAIL));
    }

    @Test
    public void receiverStartsTheServiceInTheForegroundWithItsBinder() {
        shadowOf(app).clearStartedServices(); // those the Application started
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED));
        // The broadcast reaches its receiver only when the main looper runs.
        shadowOf(Looper.getMainLooper()).idle();
        Intent start = shadowOf(app).getNextStartedService();
        assertEquals(AppLockService.class.getName(), start.getComponent().getClassName());

        ServiceController<AppLockService> lockService =
                Robolectric.buildService(AppLockService.class, start).create().startCommand(0, 1);
        // The service must have gone to the foreground under id 1017 during its start command.
        assertEquals(1017, shadowOf(lockService.get()).getLastForegroundNotificationId());
        assertEquals(InnerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        // Gives BinderManager a BinderHost over the test application before the binder lookup.
        BinderManager.setHost(new BinderHost(app));
        assertNotNull(AppLockStub.Proxy.asInterface(BinderManager.getBinder(app, "key_applock")));
        // Destroying the service must withdraw its binder, so the same lookup then returns null.
        lockService.destroy();
        assertNull(BinderManager.getBinder(app, "key_applock"));
    }
}
