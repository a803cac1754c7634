/*
 * Decides whether a full-screen ad may be requested for one of three ad types and reports the
 * resulting events to StatReporter. The constructor reads timeouts, placement id, interval and
 * enabled flag from FbGameConfig for type 101 or FbNewsConfig for 102 and 103, passes them into
 * the library objects and a d instance, and gives that instance an object that forwards positions
 * to StatReporter. showIfReady enforces a minimum interval per type with a timestamp kept in
 * preferences, and only after it passes calls loader.a. release calls cleanup on what the d
 * instance holds.
 */
package com.elnetra.browser.ad;

import android.content.Context;

import com.elnetra.browser.sp.DefaultPrefs;
import com.elnetra.browser.stat.StatReporter;
import com.elnetra.config.FbGameConfig;
import com.elnetra.config.FbNewsConfig;

import org.galvalor.stark.interstitial.comb.a_2;
import org.galvalor.stark.interstitial.comb.b_2;
import org.galvalor.stark.interstitial.comb.c;
import org.galvalor.stark.interstitial.comb.d;

public final class InterstitialAdManager {
	/**
	 * Stays false for an ad type outside 101 to 103, so showIfReady never passes its check for
	 * such a type.
	 */
	private boolean enabled;
	private long intervalMinutes;
	/**
	 * These defaults apply only to a type outside the three cases; each case overwrites them.
	 */
	private long requestTimeout = 15000L;
	private long preloadTimeout = 5000L;
	private a_2 adConfig;
	private b_2 adRequest;

    int adType = 101;
	private d loader;
	Context context;
	private String placementId = "";

	public InterstitialAdManager(Context context, int adType) {
		this.context = context;
		this.adType = adType;

		// Cases 102 and 103 read the same FbNewsConfig values, so they differ only in the adType
		// handed to d. Any other type leaves adConfig and adRequest null and still constructs d.
		switch (this.adType) {
		case 101:
			preloadTimeout = FbGameConfig.getInstance(context).getPreloadTimeout();
			placementId = FbGameConfig.getInstance(context).getPlacementId();
			requestTimeout = FbGameConfig.getInstance(context).getRequestTimeout();
			intervalMinutes = FbGameConfig.getInstance(context).getIntervalMinutes();
			enabled = FbGameConfig.getInstance(context).isEnabled();
			a_2.a_3 ab = new a_2.a_3();
			ab.c = preloadTimeout;
			adConfig = ab.a().b();
			b_2.a_2 b = new b_2.a_2().a(placementId, requestTimeout);
			b.a = adConfig;
			adRequest = b.a();
			break;
		case 102:
			preloadTimeout = FbNewsConfig.getInstance(context).getPreloadTimeout();
			placementId = FbNewsConfig.getInstance(context).getPlacementId();
			requestTimeout = FbNewsConfig.getInstance(context).getRequestTimeout();
			intervalMinutes = FbNewsConfig.getInstance(context).getIntervalMinutes();
			enabled = FbNewsConfig.getInstance(context).isEnabled();
			a_2.a_3 ab2 = new a_2.a_3();
			ab2.c = preloadTimeout;
			adConfig = ab2.a().b();
			b_2.a_2 b2 = new b_2.a_2().a(placementId, requestTimeout);
			b2.a = adConfig;
			adRequest = b2.a();
			break;
		case 103:
			preloadTimeout = FbNewsConfig.getInstance(context).getPreloadTimeout();
			placementId = FbNewsConfig.getInstance(context).getPlacementId();
			requestTimeout = FbNewsConfig.getInstance(context).getRequestTimeout();
			intervalMinutes = FbNewsConfig.getInstance(context).getIntervalMinutes();
			enabled = FbNewsConfig.getInstance(context).isEnabled();
			a_2.a_3 ab3 = new a_2.a_3();
			ab3.c = preloadTimeout;
			adConfig = ab3.a().b();
			b_2.a_2 b3 = new b_2.a_2().a(placementId, requestTimeout);
			b3.a = adConfig;
			adRequest = b3.a();
			break;
		}

		loader = new d(context, adRequest, this.adType);
		loader.e_3 = new org.galvalor.stark.interstitial.comb.b.a_2() {

			@Override
			public void a(int position) {
				// Each position is forwarded unchanged.
				StatReporter.report(position);
			}

			@Override
			public int a() {
				// The value returned depends only on adType: 9020 for 101, 9040 for 102 and 103,
				// 9000 for anything else.
				switch (InterstitialAdManager.this.adType) {
				case 101:
					return 9020;
				case 102:
				case 103:
					return 9040;
				default:
					return 9000;
				}

			}
		};
	}

	/**
	 * Nothing happens when disabled. Otherwise the request goes ahead only when the stored time is
	 * too old, e.g. intervalMinutes 30 gives a limit of 1,800,000 ms, so 1,860,000 ms since the
	 * last request passes and 1,200,000 ms does not.
	 */
	public void showIfReady() {
		boolean shouldShow = false;

		if (enabled) {
			long lastRequestTime = 0;

            switch (this.adType) {
            case 101:
                lastRequestTime = DefaultPrefs.getLong(context, "sp_key_fb_game_last_request_time");
                break;
            case 102:
                // Types 102 and 103 read and write the same key, so they share one interval.
                lastRequestTime = com.pluto.launcher.b.a_2.a(context, "sp_key_fb_news_fullscreen_last_request_time");
                break;
            case 103:
                lastRequestTime = com.pluto.launcher.b.a_2.a(context, "sp_key_fb_news_fullscreen_last_request_time");
                break;
            }

			long now = System.currentTimeMillis();
			// A stored time in the future, as after the clock was set back, also passes; without
			// that check requests would stop until the clock caught up. A missing key read as 0
			// lets the first call through.
			if (now < lastRequestTime || now - lastRequestTime > intervalMinutes * 60 * 1000) {
				switch (this.adType) {
				case 101:
					// The time is saved before anything is loaded, so a load that fails or never
					// shows still uses up the interval.
					DefaultPrefs.setLong(context, "sp_key_fb_game_last_request_time", now);
					break;
				case 102:
					com.pluto.launcher.b.a_2.a(context, "sp_key_fb_news_fullscreen_last_request_time", now);
					break;
				case 103:
					com.pluto.launcher.b.a_2.a(context, "sp_key_fb_news_fullscreen_last_request_time", now);
					break;
				}
				shouldShow = true;
			}
		}
		
		if (shouldShow && loader != null) {
			loader.a(new d.a_2() {
				@Override
				public void a(c gAd) {
					// Report ids follow the type: 8542 and 8543 for 101, 8561 and 8562 for 102 and
					// 103; any other type reports nothing from these methods.
					gAd.f = new c.a_2() {
						@Override
						public void a() {
							switch (InterstitialAdManager.this.adType) {
							case 101:
								StatReporter.report(8542);
								break;
							case 102:
							case 103:
								StatReporter.report(8561);
								break;
							}
							
						}

						@Override
						public void b() {
							switch (InterstitialAdManager.this.adType) {
							case 101:
								StatReporter.report(8543);
								break;
							case 102:
							case 103:
								StatReporter.report(8562);
								break;
							}
						}
					};
					gAd.b();
				}
			});
		}
	}

	public void release() {
		// Null checks let this run even when nothing was loaded.
		if (loader != null) {
			if (loader.c != null) {
				loader.c.a.c();
			}
			if (loader.d_3 != null) {
				loader.d_3.c();
			}
			loader.b = false;
		}
	}
}
