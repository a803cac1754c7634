/*
 * Shows a list of native ads in an activity with a back button and a loading spinner. onCreate
 * gives the FbPickAdapter a callback that starts the spinner when loading begins and hides it on
 * success or error. When the package com.facebook.katana is installed, it builds the adapter's
 * NativeAdsManager, starts loading, arms a five-second timeout on the adapter's handler and
 * submits the adapter's background task to a shared thread pool. onDestroy undoes that work: it
 * cancels the timeout, releases each loaded ad and detaches the manager listener.
 */
package com.elnetra.launcher.search.ad;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ListView;

import com.facebook.ads.NativeAdsManager;
import com.elnetra.browser.R;
import com.elnetra.browser.ad.AdWrapper;
import com.elnetra.browser.app.ThemeBaseActivity;
import com.elnetra.launcher.config.FbGlLegacyPrefs;
import com.elnetra.launcher.stat.EventLogger;

import org.interlaken.common.concurrent.ThreadPool;
import org.interlaken.common.device.PackageUtils;

public class FbPickActivity extends ThemeBaseActivity {
    ListView listView;

    Context context;
    FourCirlceRotate loadingView;
    View loadingBg;

    FbPickAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.fb_listview_activity);

        context = this;
        findViewById(R.id.back_icon).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        loadingView = (FourCirlceRotate) findViewById(R.id.h5_loading);
        loadingBg = findViewById(R.id.h5_loading_bg);

        listView = (ListView) findViewById(R.id.fb_listview);

        // Both onAdsLoaded and onAdError end in hideLoading, so the spinner stops whichever way
        // loading finishes.
        adapter = new FbPickAdapter(context, new FbPickCallback() {
            @Override
            public void onLoadStarted() {

                if (loadingView != null) {
                    loadingView.startRotate();
                }
            }

            @Override
            public void onAdsLoaded() {
                hideLoading();
            }

            @Override
            public void onAdError() {
                hideLoading();
            }
        });

        listView.setAdapter(adapter);

        // 未安装Facebook客户端时不请求广告
        if (!PackageUtils.isInstalled(adapter.context, "com.facebook.katana")) {
            adapter.onLoadFailed();
        } else {
            // The manager is created only when the adapter has none yet; a stored page count of
            // zero or less falls back to 5, so 0 or -2 still asks for 5 ads.
            if (adapter.adsManager == null) {
                int count;
                adapter.adsManager = new NativeAdsManager(adapter.context,
                        FbGlLegacyPrefs.getInstance(adapter.context).getString("id.home.appwall", "YOUR_APPWALL_PLACEMENT_ID"),
                        (count = FbGlLegacyPrefs.getInstance(adapter.context).getInt("home.appwall.count", 5)) <= 0 ? 5 : count);
            }
            // The adapter becomes the listener before loadAds, so results reported by the manager
            // reach it.
            adapter.adsManager.setListener(adapter);
            adapter.adsManager.loadAds();
            // Exceptions from the start callback are swallowed so the timeout and background task
            // below are still scheduled.
            try {
                if (adapter.callback != null) {
                    adapter.callback.onLoadStarted();
                }
            } catch (Exception e) {
            }
            // Removing first keeps at most one timeout pending on the handler before the 5000 ms
            // one is posted.
            adapter.handler.removeCallbacks(adapter.timeoutRunnable);
            adapter.handler.postDelayed(adapter.timeoutRunnable, 5000L);
            ThreadPool.getInstance().submit(new FbPickAdapter.BackgroundTask(adapter));
            EventLogger.log(8548);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // All cleanup sits in one try block, so a failure on one ad skips the rest of the cleanup
        // without crashing the finishing activity.
        if (adapter != null) {
            try {
                if (adapter.handler != null) {
                    adapter.handler.removeCallbacks(adapter.timeoutRunnable);
                }
                if (adapter.ads != null && adapter.ads.size() != 0) {
                    for (AdWrapper ad : adapter.ads) {
                        if (ad.nativeAd != null) {
                            ad.nativeAd.setImpressionListener(null);
                            ad.nativeAd.setAdListener(null);
                            ad.nativeAd.unregisterView();
                            ad.nativeAd.destroy();
                        }
                    }
                }
                if (adapter.adsManager != null) {
                    adapter.adsManager.setListener(null);
                }
            } catch (Exception e) {
            }
        }
    }

    /**
     * Stops the spinner by setting its stopped flag and dropping every pending message on its
     * handler, then hides the background; the background stays visible when the spinner view was
     * not found.
     */
    private void hideLoading() {
        if (loadingView != null) {
            loadingView.stopped = true;
            if (loadingView.handler != null) {
                loadingView.handler.removeCallbacksAndMessages(null);
            }

            loadingBg.setVisibility(View.GONE);
        }
    }
}
