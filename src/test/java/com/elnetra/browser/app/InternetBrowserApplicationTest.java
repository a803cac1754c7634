/*
 * Starts InternetBrowserApplication under different process names and checks which subsystems each
 * process sets going. start() clears every static hook it later inspects, sets the process name,
 * then calls attachBaseContext and onCreate. Each hook found set adds a label to a sorted set, so
 * tests compare whole sets regardless of order. started() drains the services the shadow
 * application recorded. The crash test checks that CrashCollector writes a report, passes the
 * throwable to the handler that was default before it, and starts UploadActivity.
 */
package com.elnetra.browser.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.telephony.TelephonyManager;
import android.webkit.CookieSyncManager;

import com.apusapps.libzurich.AdIdManager;
import com.elnetra.appsearch.ads.AppSearchConfig;
import com.elnetra.browser.crashcollector.CrashCollector;
import com.elnetra.browser.service.CoreService;
import com.elnetra.browser.stat.StatCallback;
import com.elnetra.nativenews.core.NativeNewsManager;
import com.sellelia.aar.applock.crashcollector.UploadActivity;
import com.sellelia.aar.applock.setup.AppLockSetup;
import com.taldario.battery.openapi.LockerOpenApi;
import com.wasp.weather.WeatherConfig;

import java.nio.file.Files;
import java.util.Arrays;
import java.util.TreeSet;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowApplication;
import org.welberia.callshow.CallShowListenerHolder;

@RunWith(RobolectricTestRunner.class)
public class InternetBrowserApplicationTest {
    private final Application host = RuntimeEnvironment.getApplication();
    private Throwable handedOn;
    /**
     * Installed as the default handler before the Application starts. It records whatever
     * throwable reaches it, so the crash test can see what CrashCollector passes on.
     */
    private final Thread.UncaughtExceptionHandler previous = (thread, e) -> handedOn = e;

    /** Starts the Application as Android does in the named process; returns the parts it set going. */
    private TreeSet<String> start(String process) {
        // Every hook read below is reset first, so a label appears only if this start set it
        // again. Without the resets, a value left by an earlier test would show up in this result.
        LockerOpenApi.instance = null;
        AppVersion.version = "";
        Thread.setDefaultUncaughtExceptionHandler(previous);
        CallShowListenerHolder.listener = null;
        AppLockSetup.instance = null;
        WeatherConfig.context = null;
        NativeNewsManager.getInstance().listener = null;
        AppSearchConfig.getInstance().statListener = null;
        // Clearing recorded services keeps started() to what this start issued.
        shadowOf(host).clearStartedServices();
        ShadowApplication.setProcessName(process);
        InternetBrowserApplication app = new InternetBrowserApplication();
        // attachBaseContext is called before onCreate, as Android does, so the Application has a
        // base context when onCreate runs.
        app.attachBaseContext(host.getBaseContext());
        app.onCreate();

        TreeSet<String> parts = new TreeSet<>();
        // The locker counts only if its instance exists and AppVersion.version now equals "1.0.1";
        // it was reset to "" above.
        if (LockerOpenApi.instance != null && "1.0.1".equals(AppVersion.version)) parts.add("locker");
        if (Thread.getDefaultUncaughtExceptionHandler() instanceof CrashCollector) parts.add("crash");
        if (CallShowListenerHolder.listener != null) parts.add("core");
        if (AppLockSetup.instance != null) parts.add("applock");
        if (WeatherConfig.context != null) parts.add("main");
        if (NativeNewsManager.getInstance().listener != null) parts.add("news");
        if (AppSearchConfig.getInstance().statListener instanceof StatCallback) parts.add("appsearch");
        return parts;
    }

    private TreeSet<String> started() {
        TreeSet<String> services = new TreeSet<>();
        // getNextStartedService removes each intent it returns, so the loop drains the queue and
        // stops at null. An intent without a component is keyed by its action.
        for (Intent i; (i = shadowOf(host).getNextStartedService()) != null; ) {
            services.add(i.getComponent() != null ? i.getComponent().getClassName() : i.getAction());
        }
        return services;
    }

    private static TreeSet<String> parts(String... names) {
        return new TreeSet<>(Arrays.asList(names));
    }

    @Test
    public void mainProcessStartsTheBrowserParts() {
        // The main process must report exactly these four labels and start CoreService.
        assertEquals(parts("locker", "crash", "main", "appsearch"), start("com.elnetra.browser"));
        assertTrue(started().contains(CoreService.class.getName()));
        assertNotNull(CookieSyncManager.getInstance());
    }

    @Test
    public void coreProcessStartsServicesCallShowAndNews() {
        // A package named com.android.vending is installed before the core process starts. The
        // test then expects AdIdManager's service connection among the bound connections.
        PackageInfo vending = new PackageInfo();
        vending.packageName = "com.android.vending";
        shadowOf(host.getPackageManager()).installPackage(vending);
        assertEquals(parts("locker", "crash", "core", "applock", "news", "appsearch"), start("com.elnetra.browser:core"));
        assertTrue(shadowOf(host).getBoundServiceConnections()
                .contains(AdIdManager.getInstance(host).connection));
        // Unlike the main process, the core process does not start CoreService.
        assertFalse(started().contains(CoreService.class.getName()));
        boolean callsWatched = false;
        // Any registered receiver whose filter holds the phone-state action counts. The OR keeps
        // the flag true once one is found.
        for (ShadowApplication.Wrapper receiver : shadowOf(host).getRegisteredReceivers()) {
            callsWatched |= receiver.intentFilter.hasAction(TelephonyManager.ACTION_PHONE_STATE_CHANGED);
        }
        assertTrue(callsWatched);
    }

    @Test
    public void newsProcessStartsNews() {
        assertEquals(parts("locker", "crash", "news", "appsearch"), start("com.elnetra.browser:news"));
    }

    @Test
    public void appSearchProcessStartsAppSearchOnly() {
        assertEquals(parts("locker", "crash", "appsearch"), start("com.elnetra.browser:appsearch"));
    }

    @Test
    public void crashHandlerProcessStartsOnlyTheLocker() {
        // Only the locker label is expected here; the crash collector is not installed in this
        // process.
        assertEquals(parts("locker"), start("com.elnetra.browser:crashhandler"));
    }

    @Test
    public void crashCollectorLogsTheCrashAndHandsItOn() throws Exception {
        java.lang.reflect.Field single = CrashCollector.class.getDeclaredField("instance");
        single.setAccessible(true);
        single.set(null, null); // a collector from an earlier test holds that test's context
        start("com.elnetra.browser");
        CrashCollector collector = (CrashCollector) Thread.getDefaultUncaughtExceptionHandler();
        RuntimeException crash = new RuntimeException("boom");
        // Calls the handler directly on the current thread instead of throwing, so the test thread
        // survives. The same throwable must reach the earlier default handler.
        collector.uncaughtException(Thread.currentThread(), crash);
        assertSame(crash, handedOn);
        // The report file must contain the exception message.
        assertTrue(new String(Files.readAllBytes(collector.getReportFile().toPath())).contains("boom"));
        assertEquals(UploadActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void startActivityFromTheApplicationOpensANewTask() {
        // The intent is started from the Application context. The bit-mask check requires
        // FLAG_ACTIVITY_NEW_TASK and allows other flags to be set as well.
        host.startActivity(new Intent(host, Activity.class));
        Intent started = shadowOf(host).getNextStartedActivity();
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }
}
