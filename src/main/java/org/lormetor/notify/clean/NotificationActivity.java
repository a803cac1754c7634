/*
 * On creation it kills the background processes of every other package in the running process list
 * and records the boost time in BoostCooldown. It then reports the free memory gained, or a
 * nothing-to-clean text when the gain is not positive. Last, it binds AdLoader's shared ad into
 * ad_layout if that ad exists, is not yet marked used and has not expired, and marks it used so it
 * shows once; otherwise the ad area is hidden.
 */
package org.lormetor.notify.clean;

import android.app.Activity;
import android.app.ActivityManager;
import android.os.Bundle;
import android.text.format.Formatter;
import android.view.View;
import android.widget.TextView;

import com.sword.taskmanager.util.MemoryUtils;

import org.galvalor.stark.nativeads.ViewBinder;
import org.lormetor.notify.clean.ad.AdLoader;
import org.lormetor.notify.clean.util.BoostCooldown;

/**
 * The clean screen the reminder notification opens (extra_from 1 clean, 2 booster): stops the
 * other apps' background processes, tells how much memory that gave back, and shows the ad the
 * reminder was loaded with.
 */
public class NotificationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.notification_clean);
        // A missing extra_from, or any value other than 2, gets the clean title.
        boolean booster = getIntent().getIntExtra("extra_from", 1) == 2;
        ((TextView) findViewById(R.id.title)).setText(booster ? R.string.notify_scene_booster_title
                : R.string.notify_scene_clean_title);

        long freed = boost();
        // The cooldown starts on every opening, even when nothing was freed.
        BoostCooldown.markBoosted(this);
        TextView summary = (TextView) findViewById(R.id.summary);
        if (freed > 0) {
            summary.setText(getString(R.string.clean_icon_toast_layout_clean_finish_summary,
                    Formatter.formatShortFileSize(this, freed)));
        } else {
            summary.setText(R.string.clean_icon_toast_layout_clean_no_ram2clean_summary);
        }

        View adLayout = findViewById(R.id.ad_layout);
        AdLoader loader = AdLoader.getInstance(getApplicationContext());
        if (loader.ad != null && !loader.adUsed && !loader.ad.isExpired()) {
            ViewBinder.Builder binder = new ViewBinder.Builder(adLayout);
            binder.titleId = R.id.textview_title;
            binder.textId = R.id.textview_summary;
            binder.callToActionId = R.id.button_install;
            loader.ad.prepare(binder.build());
            loader.adUsed = true;
        } else {
            adLayout.setVisibility(View.GONE);
        }
    }

    /** Memory given back by stopping the background processes of the other apps, in bytes. */
    private long boost() {
        ActivityManager am = (ActivityManager) getSystemService(ACTIVITY_SERVICE);
        long before = MemoryUtils.getFreeMemory();
        if (am != null && am.getRunningAppProcesses() != null) {
            for (ActivityManager.RunningAppProcessInfo process : am.getRunningAppProcesses()) {
                for (String pkg : process.pkgList) {
                    if (!pkg.equals(getPackageName())) {
                        am.killBackgroundProcesses(pkg);
                    }
                }
            }
        }
        // Free memory is measured before and after the kills. A drop, for example 800 MB before
        // and 780 MB after, is clamped to 0, so the no-RAM text is shown instead of a negative
        // size.
        return Math.max(0L, MemoryUtils.getFreeMemory() - before);
    }
}
