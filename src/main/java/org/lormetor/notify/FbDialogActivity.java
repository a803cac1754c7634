/*
 * Displays the native ad that AdNotifyManager left in its adItem slot and takes that slot, so the
 * ad is bound only once. It forwards the ad's shown, displayed, clicked and dismissed events to
 * manager.adSource whenever one is set. onCreate stores the show time under "notify_time" in
 * NotifyPrefs, and onDestroy clears manager.isShowing, so the manager's flag stays set for as long
 * as this screen lives.
 */
package org.lormetor.notify;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.ViewBinder;

/**
 * The notify ad on screen: the ad AdNotifyManager loaded, with a close button. Showing it starts
 * the interval to the next one.
 */
public class FbDialogActivity extends Activity {
    private AdNotifyManager manager;
    private AdItem ad;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        manager = AdNotifyManager.getInstance(this);
        ad = manager.adItem;
        // The slot is cleared before the null check, so a second launch finds nothing and finishes
        // at once instead of binding the same ad again.
        manager.adItem = null;
        if (ad == null) {
            manager.isShowing = false;
            finish();
            return;
        }
        setContentView(R.layout.notify_ads_layout);
        findViewById(R.id.button_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manager.adSource != null) {
                    manager.adSource.onAdDismissed();
                }
                finish();
            }
        });
        ad.setInteractionListener(new AdItem.InteractionListener() {
            @Override
            public void onImpression(View view) {
                if (manager.adSource != null) {
                    manager.adSource.onAdShown();
                }
            }

            @Override
            public void onClick(View view) {
                if (manager.adSource != null) {
                    manager.adSource.onAdClicked(ad);
                }
                // A click on the ad is reported first and then closes the screen, just as the
                // close button does.
                finish();
            }
        });
        ViewBinder.Builder binder = new ViewBinder.Builder(findViewById(R.id.ad_layout));
        binder.titleId = R.id.textview_title;
        binder.textId = R.id.textview_summary;
        binder.callToActionId = R.id.button_install;
        ad.prepare(binder.build());
        // The time is written only after an ad was bound, so a launch that finished empty does not
        // restart the interval.
        NotifyPrefs.setLong(this, "notify_time", System.currentTimeMillis());
        if (manager.adSource != null) {
            manager.adSource.onAdDisplayed();
        }
    }

    @Override
    protected void onDestroy() {
        manager.isShowing = false;
        super.onDestroy();
    }
}
