/*
 * Shows the notifications collected from other apps as a list and lets the user open them or
 * exclude apps from collection. The shared NotificationStore list is read and changed here only
 * inside runnables posted to NotificationSaver's handler; the screen works on copies it gets back
 * through runOnUiThread, and each HookNotification event on EventBus asks for a fresh copy. One
 * activity swaps between two layouts, timeline and settings, with settingShown telling which one
 * is up. The ad slot is filled through AdManager, which holds this activity as its AdView until it
 * is destroyed.
 */
package org.galvalor.notification.box.activity;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import org.galvalor.notification.box.R;
import org.galvalor.notification.box.ads.AdManager;
import org.galvalor.notification.box.db.NotificationDao;
import org.galvalor.notification.box.service.NotificationMonitor;
import org.galvalor.notification.box.store.NotificationSaver;
import org.galvalor.notification.box.store.NotificationStore;
import org.galvalor.notification.box.store.PackageFilter;
import org.galvalor.notification.box.ui.NotificationPoster;
import org.galvalor.notification.box.ui.model.AppInfo;
import org.galvalor.notification.box.view.recycleview.adapter.AppListAdapter;
import org.galvalor.notification.box.view.recycleview.adapter.NotificationAdapter;
import org.galvalor.notification.box.view.recycleview.bean.HookNotification;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.ViewBinder;
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

/**
 * The box screen: the collected notifications as a timeline, newest first. A tap opens the
 * notification's own intent and removes it from the box. The settings view chooses the apps whose
 * notifications are never collected.
 */
public class NotificationActivity extends Activity implements NotificationAdapter.ItemClickListener, AdManager.AdView {
    /**
     * 3000 ms, counted from the launchDelayed call.
     */
    private static final long LAUNCH_DELAY = 3000L;

    /**
     * Replaced whole by bind and never edited in place; onItemClick edits a copy.
     */
    private ArrayList<HookNotification> items = new ArrayList<>();
    /**
     * Filter-listed apps first, then the rest; refilled by loadApps each time the settings view
     * opens.
     */
    private final ArrayList<AppInfo> apps = new ArrayList<>();
    /**
     * How many filter-listed apps lead the apps list; appAt uses it to step over the header rows.
     */
    private int enabledApps;
    private boolean settingShown;

    /** Opens the box after the onboarding overlay has had its time. */
    public static void launchDelayed(final Context context) {
        // Posted on the main looper so it can be called from any thread; the context is kept until
        // the delay ends.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                Intent intent = new Intent(context, NotificationActivity.class);
                // Needed because the context may not be an activity, and an activity started from
                // a non-activity context needs a new task.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }, LAUNCH_DELAY);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Loads the filter list before the settings view can toggle it; PackageFilter writes
        // nothing to preferences until init has run.
        PackageFilter.init(this);
        // The monitor loads the history when it starts in this process; without it, load it here.
        if (NotificationSaver.handler == null) {
            NotificationSaver saver = NotificationSaver.init(null);
            saver.context = getApplicationContext();
            // Queued first on the saver's thread, so the reload that showTimeline posts below runs
            // after this history load.
            NotificationSaver.handler.post(saver.loadTask);
        }
        // Registered before the first reload, so a save that lands while that reload is queued
        // still triggers another.
        EventBus.getDefault().register(this);
        showTimeline();
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        AdManager manager = AdManager.getInstance(this);
        // Cleared only when it still points here, so a newer box screen keeps its slot and the
        // singleton stops holding this destroyed activity.
        if (manager.adView == this) {
            manager.adView = null;
        }
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        // Back from settings returns to the timeline instead of closing the screen.
        if (settingShown) {
            showTimeline();
        } else {
            super.onBackPressed();
        }
    }

    /** A notification was saved (on the saver's thread): reload the timeline. */
    @Subscribe
    public void onNotificationSaved(HookNotification notification) {
        // No thread mode is set, so this runs on the poster's thread; reload only posts work and
        // touches no view here.
        reload();
    }

    private void showTimeline() {
        // Cleared before bind below, which does nothing while settings are shown.
        settingShown = false;
        setContentView(R.layout.notification_box_activity);
        ((RecyclerView) findViewById(R.id.rv_main_notification)).setLayoutManager(new LinearLayoutManager(this));
        findViewById(R.id.bt_setting_open).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSettings();
            }
        });
        // Shows the last known list at once; the reload after it swaps in a fresh copy.
        bind(items);
        reload();
        // The ad is either bound right away or arrives later through bindAd.
        AdManager.getInstance(this).show(this);
    }

    /** Puts the loaded ad into the ad slot above the timeline. */
    @Override
    public void bindAd(AdItem adItem) {
        // Null when the current layout has no ad slot, for example when an ad arrives while
        // settings are up; nothing is bound then.
        ViewGroup slot = (ViewGroup) findViewById(R.id.native_layout);
        if (slot == null) {
            return;
        }
        slot.removeAllViews();
        View card = LayoutInflater.from(this).inflate(R.layout.notification_box_item_ads, slot, false);
        slot.addView(card);
        ViewBinder.Builder binder = new ViewBinder.Builder(card);
        binder.titleId = R.id.textview_title;
        binder.textId = R.id.textview_summary;
        binder.callToActionId = R.id.button_install;
        adItem.prepare(binder.build());
        slot.setVisibility(View.VISIBLE);
    }

    /** Copies the store on the saver's thread, after any load or save still queued there. */
    private void reload() {
        // Running on the saver's thread orders this read after any load or save already queued
        // there, and copying there keeps the UI from iterating the store while that thread changes
        // it.
        NotificationSaver.handler.post(new Runnable() {
            @Override
            public void run() {
                final ArrayList<HookNotification> copy = new ArrayList<>(NotificationStore.getInstance().notifications);
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        bind(copy);
                    }
                });
            }
        });
    }

    private void bind(ArrayList<HookNotification> list) {
        // Kept even while settings are shown, so showTimeline later binds the newest list.
        items = list;
        if (settingShown) {
            return;
        }
        // A new adapter on each bind rather than a change notification, since the list object
        // itself is replaced.
        NotificationAdapter adapter = new NotificationAdapter(this, items);
        adapter.itemClickListener = this;
        ((RecyclerView) findViewById(R.id.rv_main_notification)).setAdapter(adapter);
        findViewById(R.id.no_message).setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onItemClick(int position) {
        // Ignores a click that lands after the list has shrunk.
        if (position < 0 || position >= items.size()) {
            return;
        }
        final HookNotification notification = items.get(position);
        // Opened first; a failed open is ignored and the item is still removed.
        open(notification);
        ArrayList<HookNotification> rest = new ArrayList<>(items);
        rest.remove(position);
        // The row disappears at once; the store and the database follow on the saver's thread.
        bind(rest);
        final Context context = getApplicationContext();
        NotificationSaver.handler.post(new Runnable() {
            @Override
            public void run() {
                ArrayList<HookNotification> store = NotificationStore.getInstance().notifications;
                // Walks backwards so that removing index i leaves the lower indices still to visit
                // unchanged; every entry with the same package and id is removed, not only the
                // clicked one.
                for (int i = store.size() - 1; i >= 0; i--) {
                    HookNotification item = store.get(i);
                    if (item.packageName.equals(notification.packageName) && item.notificationId == notification.notificationId) {
                        store.remove(i);
                    }
                }
                // The database record is deleted as well as the in-memory entry.
                new NotificationDao(context).delete(notification);
                if (NotificationMonitor.interceptEnabled) {
                    // With interception on, the remaining store is passed to NotificationPoster to
                    // show.
                    NotificationPoster.showNotifications(context, store);
                }
            }
        });
    }

    /** The notification's own PendingIntent while it lives, else the intent saved with it. */
    private void open(HookNotification notification) {
        try {
            // The PendingIntent is tried first; the saved URI string is parsed only when it is
            // null, and the app's launch activity is used only when both are missing.
            if (notification.contentIntent != null) {
                notification.contentIntent.send();
            } else if (notification.intentUri != null) {
                Intent intent = Intent.parseUri(notification.intentUri, 0);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                startActivity(intent);
            } else {
                // Null for an app with no launcher activity, and then nothing opens.
                Intent launch = getPackageManager().getLaunchIntentForPackage(notification.packageName);
                if (launch != null) {
                    startActivity(launch);
                }
            }
        } catch (PendingIntent.CanceledException | java.net.URISyntaxException | RuntimeException ignore) {
        }
    }

    private void showSettings() {
        // Set first so that a reload finishing meanwhile does not bind into views that the
        // settings layout lacks.
        settingShown = true;
        setContentView(R.layout.notification_box_activity_setting);
        findViewById(R.id.back_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showTimeline();
            }
        });
        // Rebuilt on each opening, so apps installed since appear and enabledApps matches the list
        // the adapter gets.
        loadApps();
        RecyclerView list = (RecyclerView) findViewById(R.id.rv_setting_notification);
        list.setLayoutManager(new LinearLayoutManager(this));
        AppListAdapter adapter = new AppListAdapter(this, apps);
        adapter.itemClickListener = new AppListAdapter.AppItemClickListener() {
            @Override
            public void onItemClick(View v, int position) {
                // Maps the row to an app, stepping over headers; a header tap gives null.
                AppInfo info = appAt(position);
                if (info == null) {
                    return;
                }
                AppListAdapter.AppViewHolder holder = (AppListAdapter.AppViewHolder) v.getTag();
                // True when the app goes onto the filter list now; the checkbox then shows checked
                // for a filtered app.
                boolean filtered = !PackageFilter.getInstance().contains(info.packageName);
                if (filtered) {
                    PackageFilter.getInstance().add(info.packageName);
                } else {
                    PackageFilter.getInstance().remove(info.packageName);
                }
                holder.checkBox.setChecked(filtered);
            }
        };
        list.setAdapter(adapter);
    }

    /** Launchable apps but this one, those on the filter list first, as the adapter shows them. */
    private void loadApps() {
        // Cleared because apps is final and reused across openings.
        apps.clear();
        PackageManager pm = getPackageManager();
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> infos = pm.queryIntentActivities(main, 0);
        ArrayList<AppInfo> others = new ArrayList<>();
        HashSet<String> seen = new HashSet<>();
        for (ResolveInfo info : infos) {
            String pkg = info.activityInfo.packageName;
            // Skips this app and any package already seen, since one package can have several
            // launcher activities.
            if (pkg.equals(getPackageName()) || !seen.add(pkg)) {
                continue;
            }
            AppInfo app = new AppInfo();
            app.packageName = pkg;
            app.name = info.loadLabel(pm);
            // enabled here means on the filter list, which decides the part of the list the app
            // lands in.
            app.enabled = PackageFilter.getInstance().contains(pkg);
            (app.enabled ? apps : others).add(app);
        }
        // Counted before the others are appended, so it covers exactly the filter-listed part.
        enabledApps = apps.size();
        apps.addAll(others);
    }

    /** The app at an adapter position: headers at 0 and, when both parts have apps, at enabled+1. */
    private AppInfo appAt(int position) {
        // Example with enabledApps 2 and apps [A,B,C,D]: rows are header, A, B, header, C, D;
        // position 1 gives index 0 (A), position 4 gives 4-2=2 (C). With enabledApps 0 there is
        // one header, and position 1 gives index 0.
        int index = enabledApps == 0 || position <= enabledApps ? position - 1 : position - 2;
        // Out-of-range positions give null rather than an exception.
        return index >= 0 && index < apps.size() ? apps.get(index) : null;
    }
}
