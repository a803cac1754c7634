package com.elnetra.appsearch.ads;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.galvalor.stark.nativeads.d_2;
import org.galvalor.stark.nativeads.e;
import org.galvalor.stark.nativeads.i;
import org.galvalor.stark.nativeads.j;
import org.galvalor.stark.nativeads.l;
import org.galvalor.stark.nativeads.m;
import org.galvalor.stark.nativeads.r;

// Ad scenes: 1 = recommend, 2 = search result, 3 = G3
public class NativeAdLoader {

        /**
         * The ad cache is static, so every loader instance shares it, with one entry per ad scene.
         */
        private static final String TAG = NativeAdLoader.class.getName();
        private Context context;
        private AdsLoadListener listener;
        public String placementId;
        public long sourceId;
        public long timeoutMs;
        public long expireMs;
        public boolean videoEnabled = false;
        public int adsCount;
        public int loadTimeout = 2000;

        /**
         * A newer successful load for the same scene replaces that scene's entry.
         */
        private static HashMap<Integer, CachedAds> adCache;
        /**
         * Set when a request is issued and cleared by either loadListener callback. While it is
         * set, load() calls that find no fresh cache do nothing and get no callback.
         */
        private boolean loading = false;
        private m adLoader;

        private int adScene;

        public static interface AdsLoadListener {
            void onAdsLoaded(List<j> ads,int adScene);

        }

        /**
         * Logs a per-scene stat for each of the two interaction callbacks. Scenes other than 1, 2
         * and 3 log nothing.
         */
        private j.a_2 adInteractionListener = new j.a_2() {


            @Override
            public void a(View view) {
                if(adScene == 1){
                    AppSearchManager.getInstance().statsLogger.log(30003);
                }else if(adScene == 2){
                    AppSearchManager.getInstance().statsLogger.log(30004);
                }else if(adScene == 3){
                    AppSearchManager.getInstance().statsLogger.log(30022);
                }
            }

            @Override
            public void b(View view) {
                if(adScene == 1){
                    AppSearchManager.getInstance().statsLogger.log(30001);
                }else if(adScene == 2){
                    AppSearchManager.getInstance().statsLogger.log(30002);
                }else if(adScene == 3){
                    AppSearchManager.getInstance().statsLogger.log(30023);
                }
            }
        };

        public NativeAdLoader(Context context) {
            // Keeps the application context so the loader does not hold on to a shorter-lived one.
            this.context = context.getApplicationContext();
        }

        public final void load(final AdsLoadListener listener,int adScene) {
            this.listener = listener;
            this.adScene = adScene;
            long currentTime = System.currentTimeMillis();
            boolean cacheExpired = true;
            if (adCache != null) {
                CachedAds cachedAds = adCache.get(this.adScene);
                if (cachedAds != null) {
                    // An entry counts as stale if the clock is now earlier than loadedAt, or if
                    // its age exceeds durationMs. With loadedAt 1,000,000 and durationMs
                    // 1,800,000, it is fresh up to 2,800,000 ms.
                    cacheExpired = currentTime < cachedAds.loadedAt ||
                            currentTime - cachedAds.loadedAt > cachedAds.durationMs;
                }
            }
            // A fresh entry is handed back synchronously, and no network request is made.
            if (!cacheExpired) {
                if (listener != null) {
                    listener.onAdsLoaded(adCache.get(this.adScene).ads,this.adScene);
                }
            } else {
                if (!loading) {
                    // Scene 3 builds a fixed offer source. All other scenes use placementId,
                    // sourceId and the public config fields.
                    if(this.adScene == 3){
                        final m.a_2 builder = new m.a_2(context,loadTimeout);
                        Map<String,Object> customs = new HashMap<>();
                        customs.put("union_entry_id",48);
                        customs.put("union_subtype",1);
                        customs.put("union_position",0);
                        customs.put("union_timeout_duration", 20000L);
                        customs.put("network_weight", -1F);
                        r source = new r(i.UNION_OFFER,customs);
                        builder.a.a(source);
                        adLoader = builder.a();
                    }else{
                        final m.a_2 builder = new m.a_2(context,loadTimeout);
                        org.galvalor.stark.a.a_2.a(builder.a,placementId,sourceId);
                        // Ad Config
                        l.a_2 adConfigBuilder = new l.a_2();
                        adConfigBuilder.a = false;
                        adConfigBuilder.b = false;
                        adConfigBuilder.e = timeoutMs;
                        adConfigBuilder.c = videoEnabled;
                        adConfigBuilder.d = expireMs;
                        l adConfig = adConfigBuilder.a();
                        builder.a.b = adConfig;
                        adLoader = builder.a();
                        }
                    // The listener is registered before the request is built so it can receive the
                    // outcome.
                    adLoader.a.a(loadListener);
                    e factory = adLoader.a;
                    d_2 request = new d_2(factory.a, factory.b);
                    request.c = factory.d;
                    // The request runs only when request.b is non-empty. Otherwise the copied
                    // listener is told through a() and then nulled so it fires once.
                    if (request.b != null && !request.b.isEmpty()) {
                        if (!request.g) {
                            request.d = adsCount;
                            org.galvalor.stark.nativeads.b.a_2 pool = org.galvalor.stark.nativeads.b.a_2.a();
                            int poolId = request.e;
                            int pooledCount;
                            // A poolId of zero or less means nothing is pooled. Otherwise the
                            // pooled count is the sum of both lists for that id.
                            if (poolId > 0) {
                                ArrayList<j> list = pool.a.get(poolId);
                                ArrayList<j> list1 = pool.b.get(poolId);
                                if (list != null && !list.isEmpty()) {
                                    pooledCount = list.size();
                                } else {
                                    pooledCount = 0;
                                }
                                if (list1 != null && !list1.isEmpty()) {
                                    pooledCount += list1.size();
                                }
                            } else {
                                pooledCount = 0;
                            }
                            if (pooledCount > 0) {
                                // Take ads already pooled first, then request only the missing ones
                                ArrayList<j> pooledAds = org.galvalor.stark.nativeads.b.a_2.a().a(request.e, request.d);
                                if (pooledAds != null && pooledAds.size() > 0) {
                                    request.h_3.addAll(pooledAds);
                                    if (request.a()) {
                                        request.b();
                                    } else {
                                        // Only the shortfall is fetched. With adsCount 3 and 1
                                        // pooled ad, 2 are requested.
                                        request.a(request.d - request.h_3.size());
                                    }
                                } else {
                                    request.a(request.d);
                                }
                            } else {
                                request.a(request.d);
                            }
                        }
                    } else if (request.c != null) {
                        org.galvalor.stark.nativeads.a.b requestListener = request.c;
                        requestListener.a();
                        request.c = null;
                    }
                    // The reference is weak so this list does not keep finished requests alive.
                    // release() walks this list.
                    factory.c.add(new WeakReference<>(request));
                    loading = true;
                    if(this.adScene == 1){
                        AppSearchManager.getInstance().statsLogger.log(30011);
                    }else if(this.adScene == 2){
                        AppSearchManager.getInstance().statsLogger.log(30012);
                    }else if(this.adScene == 3){
                        AppSearchManager.getInstance().statsLogger.log(30019);
                    }
                }
            }
        }

        /**
         * Detaches the listener from the factory and every live request, marks those requests with
         * f, and returns their collected ads to the pool under their own id for later reuse.
         * References already cleared are skipped.
         */
        public final void release() {
            if (adLoader != null) {
                e factory = adLoader.a;
                factory.d = null;
                if (factory.c != null && !factory.c.isEmpty()) {
                    int size = factory.c.size();
                    for (int index = 0; index < size; index++) {
                        WeakReference<d_2> reference = factory.c.get(index);
                        if (reference != null && reference.get() != null) {
                            d_2 request = reference.get();
                            request.f = true;
                            request.c = null;
                            if (request.h_3 != null && !request.h_3.isEmpty()) {
                                org.galvalor.stark.nativeads.b.a_2.a().a(request.e, request.h_3);
                                request.h_3.clear();
                            }
                        }
                    }
                    factory.c.clear();
                }
            }
        }

    /**
     * durationMs and loadedAt are both in milliseconds, and loadedAt is wall-clock time.
     */
    public final class CachedAds {
        public List<j> ads;
        public long durationMs;
        public long loadedAt;
    }

    private org.galvalor.stark.nativeads.a.b loadListener = new org.galvalor.stark.nativeads.a.b() {

        @Override
        public void a(List<j> ads) {
            // Cleared first so a listener may start another load from inside onAdsLoaded.
            loading = false;
            if (adCache == null) {
                adCache = new HashMap<>();
            }
            // An empty result leaves any earlier cached entry for the scene untouched.
            if (ads.size() > 0) {
                CachedAds cachedAds = new CachedAds();
                if(adScene == 1){
                    // The config value is in seconds. The default of 1800 gives 1,800,000 ms,
                    // which is 30 minutes. For other scenes durationMs stays 0, so the entry goes
                    // stale after one millisecond.
                    cachedAds.durationMs = ConfigPrefs.getInstance(context).a("recommend.request.internal", 1800) * 1000;
                }else if(adScene == 2){
                    cachedAds.durationMs = ConfigPrefs.getInstance(context).a("searchresult.request.internal", 1800) * 1000;
                }else if(adScene == 3){
                    cachedAds.durationMs = ConfigPrefs.getInstance(context).a("g3.request.internal", 1800) * 1000;
                }
                cachedAds.loadedAt = System.currentTimeMillis();
                cachedAds.ads = ads;
                adCache.put(adScene, cachedAds);
            }
            for (j ad : ads) {
                // Attached to every returned ad, including those not cached, so interactions are
                // logged per scene.
                ad.a(adInteractionListener);
            }
            if (listener != null) {
                listener.onAdsLoaded(ads, adScene);
            }
            if(adScene == 1){
                AppSearchManager.getInstance().statsLogger.log(30013);
            }else if(adScene == 2){
                AppSearchManager.getInstance().statsLogger.log(30014);
            }else if(adScene == 3){
                AppSearchManager.getInstance().statsLogger.log(30020);
            }
        }

        @Override
        public void a() {
            // On failure the listener is not called and the cache is unchanged. Clearing the flag
            // allows the next load() to retry.
            loading = false;
            if (listener != null) {
            }
            if(adScene == 1){
                AppSearchManager.getInstance().statsLogger.log(30015);
            }else if(adScene == 2){
                AppSearchManager.getInstance().statsLogger.log(30016);
            }else if(adScene == 3){
                AppSearchManager.getInstance().statsLogger.log(30021);
            }
        }
    };
}
