/*
 * Wraps the library NativeAdLoader for one ad slot and reports each step to StatReporter with ids
 * derived from scene. load reuses the cached ad while it is fresh and unconsumed, otherwise builds
 * a new library loader from the public settings. adListener receives the library's results, stores
 * the ad with its load time, attaches impression and click reporting, and forwards to the caller's
 * AdLoadListener. markConsumed flags the cached ad so the next load fetches another, and destroy
 * stops the library loader and tells a waiting listener it was closed.
 */
package com.elnetra.browser.ad;

import android.content.Context;
import android.os.Handler;
import android.util.Pair;
import android.view.View;

import com.elnetra.browser.stat.StatReporter;

import java.lang.ref.WeakReference;

import org.galvalor.stark.nativeads.AdConfig;
import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.AdPlatform;
import org.galvalor.stark.nativeads.listener.AdEventListener;

public final class NativeAdLoader {
	private static long cacheTimeout = 1000 * 3600;
	private org.galvalor.stark.nativeads.NativeAdLoader loader;
	public int scene;
	private Context appContext;
	private AdLoadListener listener;
	private long loadedTime;
	/**
	 * The last loaded ad and whether load may hand it out again; the flag turns false in
	 * markConsumed.
	 */
	private Pair<AdItem, Boolean> currentAd;
	private WeakReference<Object> viewRef;
	private boolean requesting;
	/**
	 * The no-argument Handler binds to the Looper of the thread that builds this object; every use
	 * here only removes its pending callbacks.
	 */
	private Handler handler = new Handler();
	public int priority;
	public long timeout = 20000;
	public long fetchTimeout = 5000;
	public boolean preload = false;
	public int clickStatId;
	public String placementId = "";
	/**
	 * Milliseconds a cached ad may be reused by load; with the default 0 any elapsed millisecond
	 * forces a new request.
	 */
	public long validDuration = 0;

	AdEventListener adListener = new AdEventListener() {

		@Override
		public void onAdLoaded(AdItem item) {
			if (handler != null) {
				handler.removeCallbacksAndMessages(null);
			}
			// Scene 0 uses fixed ids, any other scene adds an offset, e.g. scene 5000 reports 5002
			// here, then 5003 for a Facebook load or 5004 for AdMob.
			StatReporter.report(scene == 0 ? 9149 : (scene + 2));
			if (item != null) {
				AdPlatform p = item.getPlatform();
				if (p == AdPlatform.FACEBOOK_NATIVE) {
					StatReporter.report((scene == 0 ? 9150 : (scene + 3)));
				} else if (p == AdPlatform.ADMOB_NATIVE) {
					StatReporter.report((scene == 0 ? 9151 : (scene + 4)));
				} else if (p == AdPlatform.APP_LOVIN_NATIVE) {
					// AppLovin loads are not counted
				} else if (p == AdPlatform.MY_TARGET_NATIVE) {
					// myTarget loads are not counted
				} else {
					StatReporter.report((scene == 0 ? 9152 : (scene + 5)));
				}
			}

			requesting = false;

			// A freshly loaded ad starts as reusable.
			currentAd = new Pair<AdItem, Boolean>(item, true);
			loadedTime = System.currentTimeMillis();

			item.setInteractionListener(new AdItem.InteractionListener() {
				@Override
				public void onImpression(View adView) {
					if (item != null) {
						AdPlatform p = item.getPlatform();
						if (p == AdPlatform.FACEBOOK_NATIVE) {
							StatReporter.report((scene == 0 ? 9153 : (scene + 6)));
						} else if (p == AdPlatform.ADMOB_NATIVE) {
							StatReporter.report((scene == 0 ? 9154 : (scene + 7)));
						} else if (p == AdPlatform.APP_LOVIN_NATIVE) {
							// AppLovin impressions are not counted
						} else if (p == AdPlatform.MY_TARGET_NATIVE) {
							// myTarget impressions are not counted
						} else {
							StatReporter.report((scene == 0 ? 9155 : (scene + 8)));
						}
					}
					StatReporter.report((scene == 0 ? 9156 : (scene + 9)));
					// An impression of the current ad sets its flag back to true, so load may
					// return it again even after markConsumed.
					if (item == currentAd.first) {
						currentAd = new Pair<AdItem, Boolean>(item, true);
					}
					if (viewRef != null && viewRef.get() != null) {
						viewRef.get();
					}
				}

				@Override
				public void onClick(View adView) {
					if (item != null) {
						AdPlatform p = item.getPlatform();
						if (p == AdPlatform.FACEBOOK_NATIVE) {
							StatReporter.report((scene == 0 ? 9157 : (scene + 10)));
						} else if (p == AdPlatform.ADMOB_NATIVE) {
							StatReporter.report((scene == 0 ? 9158 : (scene + 11)));
						} else if (p == AdPlatform.APP_LOVIN_NATIVE) {
							// AppLovin clicks report clickStatId + 1 and myTarget clicks report
							// clickStatId; both skip an id of 0.
							if (clickStatId + 1 != 0) {
								StatReporter.report(clickStatId + 1);
							}
						} else if (p == AdPlatform.MY_TARGET_NATIVE) {
							if (clickStatId != 0) {
								StatReporter.report(clickStatId);
							}
						} else {
							StatReporter.report((scene == 0 ? 9159 : (scene + 12)));
						}
					}
					StatReporter.report((scene == 0 ? 9160 : (scene + 13)));
					if (viewRef != null && viewRef.get() != null) {
						viewRef.get();
					}
					if (listener != null) {
						listener.onAdClicked();
					}
				}
			});

			if (listener != null) {
				listener.onAdLoaded(item);
			}
		}

		@Override
		public void onAdFailed(AdError error) {
			// NETWORK_NO_FILL gets its own id (9162 or scene + 15); every other error uses 9161 or
			// scene + 14.
			if (error == AdError.NETWORK_NO_FILL) {
				StatReporter.report((scene == 0 ? 9162 : (scene+15)));
			} else {
				StatReporter.report((scene == 0 ? 9161 : (scene+14)));
			}

			if (handler != null) {
				handler.removeCallbacksAndMessages(null);
			}

			requesting = false;
			// The caller learns of a failure through onAdClosed, and only when the error is
			// non-null.
			if (listener != null) {
				if(error != null) {
					error.toString();
					listener.onAdClosed();
				}
			}
		}
	};

	public NativeAdLoader(Context appContext) {
		this.appContext = appContext.getApplicationContext();
	}

	public final void load(NativeAdLoader.AdLoadListener listener) {
		StatReporter.report(scene == 0 ? 9147 : scene);

		// Set before any check, so a result from a request already in flight goes to the newest
		// caller.
		this.listener = listener;

		if (currentAd != null && currentAd.second.booleanValue()) {
			long time = System.currentTimeMillis();
			// The cached ad is returned directly, with no further stat, only while unconsumed and
			// younger than validDuration; a clock set back (time < loadedTime) forces a reload.
			boolean shouldReload = time < loadedTime || time - loadedTime > validDuration;
			if (!shouldReload) {
				listener.onAdLoaded(currentAd.first);
				return;
			}
		}

		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}

		// While a request is pending, a new load only swaps the listener and waits for that
		// result.
		if (!requesting) {
			StatReporter.report(scene == 0 ? 9148 : (scene+1));
			// A library loader is built anew for each request from the current public fields, so
			// changes to priority, placementId, timeout, fetchTimeout or preload take effect on
			// the next request.
			org.galvalor.stark.nativeads.NativeAdLoader.Builder builder = new org.galvalor.stark.nativeads.NativeAdLoader.Builder(appContext, priority).addCustomSource(placementId, timeout);
			AdConfig.Builder config = new AdConfig.Builder();
			config.cacheImages = false;
			config.showCloseButton = false;
			config.timeout = fetchTimeout;
			config.enabled = preload;
			loader = builder.setConfig(config.build()).build();
			loader.setListener(adListener);
			loader.load();
			requesting = true;
		}
	}

	public interface AdLoadListener {
		void onAdLoaded(AdItem item);

		void onAdClicked();

		/** Called when loading fails or a pending load is cancelled. */
		void onAdClosed();
	}

	/**
	 * Compared by identity, so only the exact cached object is marked; after that load skips the
	 * cache and requests a new ad.
	 */
	public final void markConsumed(AdItem item) {
		if (item != null && currentAd != null && item == currentAd.first) {
			currentAd = new Pair<AdItem, Boolean>(item, false);
		}
	}

	public final void destroy() {
		if (handler != null) {
			handler.removeCallbacksAndMessages(null);
		}

		if (loader != null) {
			loader.destroy();
		}
		// A request still pending is reported as cancelled and the listener gets onAdClosed.
		if (requesting) {
			StatReporter.report(scene == 0 ? 9164 : (scene+17));
			if (listener != null) {
				listener.onAdClosed();
			}
		}
	}
}
