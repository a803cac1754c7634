/*
 * Starts up each process of the app. onCreate first builds the version string and sets up the
 * locker, before any process check, so every process gets both. It then reads the current process
 * name and runs only the blocks meant for that process. The crash-handler process stops right
 * after the locker setup. Other named processes install the crash collector, wire notification-box
 * listeners that forward event codes to StatReporter, set up ExternalApp and start AppSearch; the
 * core, main and news processes each add their own services. attachBaseContext runs before
 * onCreate and sets the BinderManager host that the app-lock step later uses, and startActivity
 * sends each intent through ActivityRouter before starting it.
 */
package com.elnetra.browser.app;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.webkit.CookieSyncManager;

import com.apusapps.libzurich.AdIdConnection;
import com.apusapps.libzurich.AdIdManager;
import com.taldario.battery.LockerEngine;
import com.taldario.battery.openapi.LockerOpenApi;
import com.taldario.battery.openapi.LockerOpenApiHolder;
import com.taldario.battery.openapi.WeatherPreloadTask;
import com.taldario.fw.app.AppContextHolder;
import com.sellelia.aar.applock.AppLockBridge;
import com.sellelia.aar.applock.AppLockCore;
import com.sellelia.aar.applock.AppLockRegistry;
import com.sellelia.aar.applock.AppLockStorage;
import com.sellelia.aar.applock.AppLockStub;
import com.sellelia.aar.applock.config.AppLockChecker;
import com.sellelia.aar.applock.setup.AppLockSetup;
import com.elnetra.appsearch.ads.AppSearchConfig;
import com.elnetra.appsearch.app.AppSearchInit;
import com.elnetra.battery.BatteryCardProvider;
import com.elnetra.battery.BatteryPluginEntry;
import com.elnetra.battery.LockerListener;
import com.elnetra.browser.R;
import com.elnetra.browser.ad.AdKeywordFilter;
import com.elnetra.browser.bootstrap.BrowserServiceHolder;
import com.elnetra.browser.crashcollector.CrashCollector;
import com.elnetra.browser.net.HostBlocklist;
import com.elnetra.browser.service.CoreService;
import com.elnetra.browser.stat.StatCallback;
import com.elnetra.browser.stat.StatReporter;
import com.elnetra.host.AppLockHostActivity;
import com.elnetra.host.BinderHost;
import com.elnetra.launcher.search.SearchEngine;
import com.elnetra.launcher.search.SearchIndexer;
import com.elnetra.launcher.util.ActivityRouter;
import com.elnetra.nativenews.core.NativeNewsManager;
import com.elnetra.nativenews.core.NewsPrefetcher;
import com.elnetra.nativenews.core.NewsSyncScheduler;
import com.rommel.rx.Rx;
import com.titan.binder.mgr.BinderManager;
import com.wasp.weather.WeatherConfig;

import org.welberia.appexit.core.AppExitConfig;
import org.welberia.appexit.core.AppExitListener;
import org.welberia.callshow.CallShowListenerHolder;
import org.welberia.callshow.CallShowRegistrar;
import org.welberia.callshow.callback.CallShowListener;
import org.interlaken.common.concurrent.ThreadPool;
import org.interlaken.common.device.DeviceInfo;
import org.interlaken.common.device.PackageUtils;
import org.interlaken.common.device.ProcessUtils;
import org.lormetor.notify.AdNotifyListener;
import org.lormetor.notify.clean.result.ResultListener;
import org.galvalor.daemon.DaemonLauncher;
import org.galvalor.notification.box.stats.StatsListener;
import org.galvalor.notification.box.ui.ListenerStateHelper;
import org.galvalor.ship.NotifyBoxCallbacks;
import org.galvalor.ship.NotifyBoxManager;
import org.galvalor.stark.nativeads.AdItem;
import org.tethys.ExternalApp;
import org.tethys.out.IHostLogger;

public class InternetBrowserApplication extends Application {

    private static final String TAG = InternetBrowserApplication.class.getSimpleName();

    /**
     * Set from getApplicationContext at the start of onCreate and null before that; the client-ID,
     * listener-stats and main-process steps below read it through this static field.
     */
    public static Context appContext;
    /**
     * Process-wide flag read through getReady; this class never assigns it, so it stays false
     * until some caller uses setReady.
     */
    private static boolean ready = false;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = getApplicationContext();
        try {
            // Joins the two string resources with a dot, e.g. "2.1" and "305" give "2.1.305"; if
            // either lookup throws, the exception is dropped and the field is left as it was.
            AppVersion.version = appContext.getString(R.string.app_version) + "." + appContext.getString(R.string.app_build);
        } catch (Exception ignore) {
        }

        // Runs before the process-name check, so every process gets the locker, including the
        // crash-handler one. It reads AppVersion.version, assigned just above.
        initLocker(getApplicationContext());

        String processName = ProcessUtils.getCurrentProcessName();
        // If the name can't be determined, the rest of setup is skipped, although the locker has
        // already been set up by then.
        if (processName == null) return;

        // 提前触发AsyncTask类的初始化
        try {
            // Class.forName with one argument also runs the class's static initializer, so
            // AsyncTask's statics are set up here on the main thread; any failure is ignored.
            Class.forName("android.os.AsyncTask");
        } catch (Throwable ignore) {
        }

        // The crash-handler process keeps only the locker and the AsyncTask preload, and gets no
        // crash collector or other services.
        if (processName.equals(getPackageName() + ":crashhandler")) {
            return;
        }

        //crash数据收集
        CrashCollector crashCollector = CrashCollector.getInstance(this);
        // The earlier default handler is stored on the collector before the collector replaces it,
        // so the previous handler stays reachable from the collector.
        crashCollector.defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(crashCollector);

        final String mainProcess = getPackageName();
        final NotifyBoxManager notifyBox = NotifyBoxManager.getInstance(this);
        // These compare against literal names, while other checks use getPackageName(). They match
        // only while the package is com.elnetra.browser.
        final boolean isMainProcess = TextUtils.equals("com.elnetra.browser", processName);
        final boolean isCoreProcess = TextUtils.equals("com.elnetra.browser:core", processName);
        // These fields are read back below to choose the notification-box steps, so they must be
        // set before the hasContext block runs.
        notifyBox.processName = processName;
        notifyBox.isMainProcess = isMainProcess;
        notifyBox.isCoreProcess = isCoreProcess;
        // Because externalAppEnabled is set to true here, each of the three guarded ExternalApp
        // calls that follow runs in every process that gets this far.
        notifyBox.externalAppEnabled = true;
        String channelId = DeviceInfo.getChannelId(appContext);
        if (notifyBox.externalAppEnabled) {
            ExternalApp.setChannelId(channelId);
        }
        if (notifyBox.externalAppEnabled) {
            ExternalApp.setKeepAlive(true);
        }
        // Both log overloads have empty bodies, so anything ExternalApp logs through this logger
        // is discarded.
        IHostLogger hostLogger = new IHostLogger() {
            @Override
            public void log(String message) {
            }

            @Override
            public void log(String message, Bundle extras) {
            }
        };
        if (notifyBox.externalAppEnabled) {
            ExternalApp.setLogger(hostLogger);
        }

        // Ads
        notifyBox.adsEnabled = true;
        // Each callback reports its own fixed code to StatReporter; onAdClicked can also send a
        // second code that depends on the ad's platform.
        NotifyBoxCallbacks.getInstance().adListener = new AdNotifyListener() {
            @Override
            public void onAdRequested() {
                StatReporter.report(5001);
            }

            @Override
            public void onAdDisplayed() {
                StatReporter.report(5005);
            }

            @Override
            public void onAdDismissed() {
                StatReporter.report(5004);
            }

            @Override
            public void onAdFailed() {
                StatReporter.report(5003);
            }

            @Override
            public void onAdShown() {
                StatReporter.report(5002);
            }

            @Override
            public void onAdClicked(AdItem adItem) {
                StatReporter.report(5006);
                // A null item reports only the general click code. For a listed platform a second
                // code follows: an item matching the second case sends 5006 and then 5009, while
                // an unlisted platform falls to default and sends only 5006.
                if (adItem != null) {
                    switch (adItem.getPlatform()) {
                        case ADMOB_NATIVE:
                            StatReporter.report(5008);
                            break;
                        case APP_LOVIN_NATIVE:
                            StatReporter.report(5009);
                            break;
                        case MY_TARGET_NATIVE:
                            StatReporter.report(5010);
                            break;
                        case FACEBOOK_NATIVE:
                            StatReporter.report(5007);
                            break;
                        default:
                            break;
                    }
                }
            }
        };

        notifyBox.cleanEnabled = true;
        // The optimized-type code is passed to StatReporter as is, with no mapping.
        NotifyBoxCallbacks.getInstance().cleanListener = new ResultListener() {
            @Override
            public void onCodeReceived(int optimizedType) {
                StatReporter.report(optimizedType);
            }
        };

        notifyBox.appExitEnabled = true;
        // Same pattern: the package id from the exit event is reported as is.
        NotifyBoxCallbacks.getInstance().appExitListener = new AppExitListener() {
            @Override
            public void onExit(int packageId) {
                StatReporter.report(packageId);
            }
        };

        // Every step in this block uses the manager's own context rather than this Application,
        // and the block runs only when the manager holds a context.
        if (NotifyBoxManager.hasContext()) {
            Context context = NotifyBoxManager.getContext();
            // An exception from the AppExitConfig setup is dropped, so the later steps in this
            // block still run.
            try {
                if (notifyBox.appExitEnabled) {
                    AppExitConfig.init(context);
                    AppExitConfig.setListener(NotifyBoxCallbacks.getInstance().appExitListener);
                }
            } catch (Exception ignore) {
            }
            // Only processes whose name contains the shown substring inject ExternalApp; failures
            // there are ignored.
            if (notifyBox.processName.contains("ctar")) {
                try {
                    ExternalApp.inject(context, notifyBox.externalAppEnabled);
                    ExternalApp.setKeepAlive(notifyBox.externalAppEnabled);
                } catch (Exception ignore) {
                }
            }
            // Screen on/off broadcasts are routed to the manager's receiver only in the core
            // process; since all three feature flags were set to true above, the inner condition
            // holds.
            if (notifyBox.isCoreProcess) {
                try {
                    // 监听亮屏、灭屏
                    if (notifyBox.adsEnabled || notifyBox.cleanEnabled || notifyBox.appExitEnabled) {
                        IntentFilter filter = new IntentFilter();
                        filter.addAction("android.intent.action.SCREEN_ON");
                        filter.addAction("android.intent.action.SCREEN_OFF");
                        context.registerReceiver(notifyBox.screenReceiver, filter);
                    }
                } catch (Exception ignore) {
                }
            }
        }

        // Runs in every process that reached this point, not only in the core or main process.
        ExternalApp.setClientId(DeviceInfo.getClientId(InternetBrowserApplication.appContext,""));
        if (TextUtils.equals("com.elnetra.browser:core", processName)) {
            // BrowserServiceHolder is also initialised in the main-process block, so each of these
            // two processes sets up its own holder.
            BrowserServiceHolder.getInstance().init(InternetBrowserApplication.appContext);

            // 绑定google广告id服务
            AdIdConnection connection = AdIdManager.getInstance(this).connection;
            // The bind is attempted only when the store package is installed, and it targets the
            // Google Play services advertising-ID action; the connection object receives the
            // service callbacks.
            if (PackageUtils.isInstalled(connection.context, "com.android.vending")) {
                Intent intent = new Intent("com.google.android.gms.ads.identifier.service.START");
                intent.setPackage("com.google.android.gms");
                try {
                    // BIND_AUTO_CREATE lets the system create the service if it is not running,
                    // and binding through the application context ties the binding to the process
                    // rather than to a shorter-lived context; a bind exception is swallowed.
                    connection.context.getApplicationContext().bindService(intent, connection, Context.BIND_AUTO_CREATE);
                } catch (Exception ignore) {
                }
            }

            // 来电秀
            CallShowListenerHolder.listener = new CallShowListener() {
                @Override
                public void onEvent(int eventId) {
                    StatReporter.report(eventId);
                }
            };
            // Call-show events reach StatReporter through the static holder listener assigned just
            // above.
            new CallShowRegistrar(this).register();

            // Stats forwarding is set up only when the helper reports the listener as enabled;
            // otherwise instance and statsListener are left unchanged.
            if (ListenerStateHelper.isListenerEnabled()) {
                ListenerStateHelper.instance = ListenerStateHelper.create(InternetBrowserApplication
                        .appContext.getApplicationContext());
                ListenerStateHelper.statsListener = new StatsListener() {
                    @Override
                    public void onEvent(int eventId) {
                        StatReporter.report(eventId);
                    }
                };
            }

            // 加锁
            if (AppLockChecker.getInstance(getApplicationContext()).isEnabled()) {
                // The app-lock objects are built in a fixed order: the setup instance from the
                // builder, then options with handlers, then storage, then the bridge service.
                AppLockSetup.Builder builder = AppLockSetup.Builder.newBuilder();
                getApplicationContext();
                builder.hostActivityClass = AppLockHostActivity.class;
                Context setupContext = getApplicationContext();
                AppLockSetup.instance = new AppLockSetup(setupContext, builder);
                builder.options = AppLockCore.Options.create();
                if (builder.secondaryHandler != null) {
                    builder.options.secondaryHandler = builder.secondaryHandler;
                }
                if (builder.secondaryHandler != null) {
                    builder.options.primaryHandler = builder.primaryHandler;
                }
                AppLockCore.Options options = builder.options;
                Context coreContext = setupContext.getApplicationContext();
                AppLockCore.instance = new AppLockCore(coreContext);
                // Any handler still null after copying from the builder gets a default bound to
                // the application context, so both handlers end up non-null.
                if (options.primaryHandler == null) {
                    options.primaryHandler = new AppLockCore.DefaultPrimaryHandler(coreContext);
                }
                if (options.secondaryHandler == null) {
                    options.secondaryHandler = new AppLockCore.DefaultSecondaryHandler(coreContext);
                }
                // The same storage object is kept on the builder and registered with
                // AppLockRegistry.
                builder.storage = new AppLockStorage(setupContext.getApplicationContext());
                AppLockRegistry.setStorage(builder.storage);
                // Fetches the binder stored under key_applock through BinderManager, whose host
                // was set in attachBaseContext, and wraps it as the service interface.
                AppLockBridge.setService(AppLockStub.Proxy.asInterface(BinderManager.getBinder(this, "key_applock")));
            }
        }

        // mainProcess is getPackageName(), so this block runs only in the process named after the
        // package itself.
        if (mainProcess.equals(processName)) {
            //天气初始化
            WeatherConfig.context = appContext.getApplicationContext();
            WeatherConfig.listener = new WeatherConfig.Listener() {
            };

            BrowserServiceHolder.getInstance().init(appContext);

            // CookieSyncManager must be created with createInstance before any getInstance call,
            // so it is created here in the main process.
            CookieSyncManager.createInstance(this);

            SearchEngine.init(this);
            SearchIndexer.init(this);

            Intent intent = new Intent(appContext, CoreService.class);
            // CoreService is started from the main process; DaemonLauncher below is given the same
            // service's class name.
            appContext.startService(intent);

            // Both getInstance results are discarded; the calls only create the singletons with
            // the application context.
            HostBlocklist.getInstance(getApplicationContext());
            AdKeywordFilter.getInstance(getApplicationContext());
            DaemonLauncher.getInstance().start(this,
                    CoreService.class.getName(), 20010);
        }

        // Runs in both the news and the core process; in the core process it adds to the core-only
        // setup above.
        if (processName.equals(this.getPackageName() + ":news")
                || processName.equals(this.getPackageName() + ":core")) {
            NativeNewsManager.getInstance();
            NewsSyncScheduler.schedule(this);
            NewsPrefetcher.prefetch(this);
            // The callback is assigned after scheduling and prefetch have started; onEvent
            // forwards to report and onCount forwards to reportCount.
            NativeNewsManager.getInstance().listener = new NativeNewsManager.Callback() {
                @Override
                public void onEvent(int action) {
                    StatReporter.report(action);
                }

                @Override
                public void onCount(int action, int count) {
                    StatReporter.reportCount(action, count);
                }
            };
        }

        // Reached by every process except the crash-handler one and one with no name, so each of
        // them configures and starts AppSearch.
        AppSearchConfig config = AppSearchConfig.getInstance();
        config.channel = 112;
        config.debug = false;
        config.statListener = new StatCallback();
        AppSearchInit.prepare();
        AppSearchInit.start(this);

        // In the appsearch process, prepare and start run a second time, after the calls just
        // above.
        if (processName.equals(this.getPackageName() + ":appsearch")) {
            AppSearchInit.prepare();
            AppSearchInit.start(this);
        }
    }

    public static boolean getReady() {
        return ready;
    }

    public static void setReady(boolean mReady) {
        ready = mReady;
    }

    /**
     * Builds the config before creating LockerOpenApi from it, then stores the context in the
     * holders and initialises LockerEngine. It then submits the weather preload to ThreadPool so
     * that it runs off the calling thread, and it assigns the listener last.
     */
    private void initLocker(Context context) {
        final LockerOpenApi.Config config = new BatteryPluginEntry();
        config.appId = 112;
        config.version = AppVersion.version;
        config.cardProvider = new BatteryCardProvider();
        config.debugMode = false;
        LockerOpenApi.instance = new LockerOpenApi(config);
        LockerOpenApiHolder.context = context;
        LockerEngine.init(context);
        ThreadPool.getInstance().submit(new WeatherPreloadTask(context));
        AppContextHolder.context = context;
        LockerOpenApiHolder.listener = new LockerListener(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        BrowserServiceHolder.getInstance();
    }

    /**
     * Each single-intent start goes through ActivityRouter.route before the framework call; the
     * startActivities overloads below do not use the router.
     */
    @Override
    public void startActivity(Intent intent) {
        ActivityRouter.route(this, intent);
        super.startActivity(intent);
    }

    @Override
    public void startActivity(Intent intent, Bundle options) {
        ActivityRouter.route(this, intent);
        super.startActivity(intent, options);
    }

    @Override
    public void startActivities(Intent[] intents) {
        super.startActivities(intents);
    }

    @Override
    public void startActivities(Intent[] intents, Bundle options) {
        super.startActivities(intents, options);
    }

    @Override
    public boolean startInstrumentation(ComponentName className, String profileFile, Bundle arguments) {
        return super.startInstrumentation(className, profileFile, arguments);
    }

    /**
     * Runs before onCreate, so the BinderManager host is in place before the app-lock step asks
     * BinderManager for a binder.
     */
    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        Rx.attach(base);
        BinderManager.setHost(new BinderHost( this ) );
    }
}
