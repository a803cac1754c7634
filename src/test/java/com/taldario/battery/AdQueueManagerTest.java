package com.taldario.battery;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.app.Application;
import android.view.View;

import com.taldario.battery.openapi.LockerOpenApi;
import com.taldario.common.prefs.PrefUtils;

import org.galvalor.stark.nativeads.NativeAd;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AdQueueManagerTest {
    private static NativeAd ad(String key) {
        NativeAd ad = new NativeAd() {
            @Override
            public void registerView(View view) {
            }
        };
        ad.content.key = key;
        ad.content.placementId = "131073";
        return ad;
    }

    @Test
    public void duplicatesAndExpiredAdsAreDroppedAndTheDailyCapStopsRequests() throws Exception {
        Application app = LockerTestSupport.freshProcess();
        AdQueueManager queue = LockerEngine.getInstance(app).monitor.adManager;
        long now = System.currentTimeMillis();
        // The Application has configured the open API, so ads are allowed: a day's shows at the cap
        // keep every poll below from starting a request.
        PrefUtils.putInt("ch_batt", app, "sp_key_battery_locker_ads_show_count", 10);
        PrefUtils.putLong("ch_batt", app, "sp_key_battery_locker_ads_modify_count_time", now);
        queue.onAdLoaded(ad("a"), now, 3600000L);
        NativeAd copy = ad("a");
        queue.onAdLoaded(copy, now, 3600000L);
        queue.onAdLoaded(ad("b"), now - 7200000L, 3600000L);
        // One entry per ad: the newer copy replaced the queued one; the expired ad is skipped.
        assertSame(copy, queue.pollNextAd(4).nativeAd);
        assertNull(queue.pollNextAd(4));
        assertNotNull(LockerOpenApi.instance);
        assertNull(queue.loader);
    }
}
