/*
 * Fills a list with the native ads from adsManager and reports the outcome to an FbPickCallback. A
 * load ends in onAdsLoaded, onAdError or timeoutRunnable, and each of these opens the loadDone
 * latch. BackgroundTask waits on that latch off the main thread, decodes the icons into the
 * wrappers and posts a refresh. Rows therefore first show no icon and get one on that redraw.
 * adsManager must be set before onAdsLoaded runs.
 */
package com.elnetra.launcher.search.ad;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdsManager;
import com.elnetra.browser.R;
import com.elnetra.browser.ad.AdWrapper;
import com.elnetra.browser.util.DensityUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * The app wall's list: the Facebook native ads adsManager loads, one row each (icon, title, text,
 * call to action), each row registered with its ad for impressions and clicks.
 */
public class FbPickAdapter extends BaseAdapter implements NativeAdsManager.Listener {
    public final Context context;
    public final FbPickCallback callback;
    public final Handler handler = new Handler();
    public final List<AdWrapper> ads = new ArrayList<AdWrapper>();
    public NativeAdsManager adsManager;
    /**
     * Opened by the first end of the load; later countDown calls have no effect on it.
     */
    private final CountDownLatch loadDone = new CountDownLatch(1);

    /** Posted when the load starts: no ads by then means the load failed. */
    public final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Ads already present mean success came first, so a late run reports nothing.
            if (ads.isEmpty()) {
                onLoadFailed();
            }
        }
    };

    public FbPickAdapter(Context context, FbPickCallback callback) {
        this.context = context;
        this.callback = callback;
    }

    @Override
    public void onAdsLoaded() {
        // Cancels the pending timeout, so a slow load that did succeed is not also reported as
        // failed.
        handler.removeCallbacks(timeoutRunnable);
        // Replaces the list rather than appending to it, so a second load does not duplicate rows.
        ads.clear();
        // Takes getUniqueNativeAdCount ads in turn from nextNativeAd; with a count of 3 the loop
        // runs for i = 3, 2, 1.
        for (int i = adsManager.getUniqueNativeAdCount(); i > 0; i--) {
            ads.add(new AdWrapper(adsManager.nextNativeAd()));
        }
        notifyDataSetChanged();
        // Releases BackgroundTask now that ads holds the full list.
        loadDone.countDown();
        if (callback != null) {
            callback.onAdsLoaded();
        }
    }

    @Override
    public void onAdError(AdError error) {
        onLoadFailed();
    }

    public void onLoadFailed() {
        // Also reached from timeoutRunnable; either way the latch opens, so a waiting
        // BackgroundTask goes on with whatever ads holds, possibly none.
        handler.removeCallbacks(timeoutRunnable);
        loadDone.countDown();
        if (callback != null) {
            callback.onAdError();
        }
    }

    @Override
    public int getCount() {
        return ads.size();
    }

    @Override
    public Object getItem(int position) {
        return ads.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = convertView;
        if (view == null) {
            // Reuses convertView when given; every row uses the same layout, so any recycled row
            // fits.
            view = LayoutInflater.from(context).inflate(R.layout.home_right_page_ad_view, parent, false);
        }
        AdWrapper ad = ads.get(position);
        ((TextView) view.findViewById(R.id.ad_title)).setText(ad.nativeAd.getAdTitle());
        ((TextView) view.findViewById(R.id.ad_des)).setText(ad.nativeAd.getAdBody());
        ((TextView) view.findViewById(R.id.ad_btn)).setText(ad.nativeAd.getAdCallToAction());
        ((ImageView) view.findViewById(R.id.ad_icon)).setImageBitmap(ad.icon);
        // Registered on every bind, also for a recycled view that last held another ad, so the
        // view now counts for the ad it shows.
        ad.nativeAd.registerViewForInteraction(view);
        return view;
    }

    /**
     * Off the main thread: waits for the load (at most the 5 s the screen gives it), then decodes
     * each ad's icon for its row.
     */
    public static final class BackgroundTask implements Runnable {
        private final FbPickAdapter adapter;

        public BackgroundTask(FbPickAdapter adapter) {
            this.adapter = adapter;
        }

        @Override
        public void run() {
            try {
                // False after 5 s without an end of the load: the task returns and no icons are
                // decoded.
                if (!adapter.loadDone.await(5, TimeUnit.SECONDS)) {
                    return;
                }
            } catch (InterruptedException e) {
                return;
            }
            // Iterates a copy, since onAdsLoaded may clear and refill ads on the main thread
            // meanwhile.
            for (AdWrapper ad : new ArrayList<AdWrapper>(adapter.ads)) {
                String url = ad.nativeAd.getAdIcon().getUrl();
                // An ad without an icon URL keeps a null icon.
                if (url == null) {
                    continue;
                }
                // Without it the row shows no icon.
                ad.icon = DensityUtils.decodeImage(adapter.context, url);
            }
            // The icons were set off the main thread, so the refresh is posted to the handler's
            // thread to redraw the rows with them.
            adapter.handler.post(new Runnable() {
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            });
        }
    }
}
