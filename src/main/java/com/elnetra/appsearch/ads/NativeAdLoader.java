/*
 * Loads native ads for a numbered scene and reports them through AdsLoadListener. While a scene's
 * entry in the static cache is fresh, the cached list is returned; otherwise it builds an ad
 * factory and starts a waterfall request that takes ads from the shared ad pool before fetching
 * more. Results return through loadListener, which clears the loading flag, caches non-empty lists
 * with a lifetime read from ConfigPrefs, attaches the interaction listener and forwards the list
 * to the caller. All instances share adCache, while loading, listener, adScene and adFactory
 * belong to one instance. Callers set the public fields before load(), and release() returns
 * undelivered ads to the pool.
 */
package com.elnetra.appsearch.ads;

import android.content.Context;
import android.view.View;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.galvalor.stark.nativeads.AdConfig;
import org.galvalor.stark.nativeads.AdFactory;
import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.AdLoadManager;
import org.galvalor.stark.nativeads.AdPlatform;
import org.galvalor.stark.nativeads.AdSource;
import org.galvalor.stark.nativeads.WaterfallLoader;
import org.galvalor.stark.nativeads.cache.AdCache;
import org.galvalor.stark.nativeads.listener.AdLoadListener;
import org.galvalor.stark.util.SourceUtils;

// Ad scenes: 1 = recommend, 2 = search result, 3 = G3
public class NativeAdLoader {

        private static final String TAG = NativeAdLoader.class.getName();
        private Context context;
        /**
         * Caller callback, replaced on every load() call, so a load already in flight reports to
         * the most recent listener.
         */
        private AdsLoadListener listener;
        /**
         * placementId, sourceId, timeoutMs, expireMs and videoEnabled feed only the branch of
         * load() for scenes other than 3; scene 3 ignores them.
         */
        public String placementId;
        public long sourceId;
        public long timeoutMs;
        public long expireMs;
        public boolean videoEnabled = false;
        /**
         * Becomes the request's maxAds, the number of ads one load aims for.
         */
        public int adsCount;
        /**
         * Passed to AdFactory.Builder in both branches of load().
         */
        public int loadTimeout = 2000;

        /**
         * Static and keyed by scene, so every instance shares it; it stays null until the first
         * successful load callback, hence the null check in load().
         */
        private static HashMap<Integer, CachedAds> adCache;
        /**
         * True from request start until loadListener reports success or failure; while true,
         * load() with a stale cache starts nothing new.
         */
        private boolean loading = false;
        private AdFactory adFactory;

        /**
         * Both listeners read this when they fire, so a later load() with another scene changes
         * how pending results and ad events are cached and logged.
         */
        private int adScene;

        public static interface AdsLoadListener {
            void onAdsLoaded(List<AdItem> ads,int adScene);

        }

        /**
         * Attached to every delivered ad; logs a scene-specific event code, and scenes other than
         * 1, 2 and 3 log nothing.
         */
        private AdItem.InteractionListener adInteractionListener = new AdItem.InteractionListener() {


            @Override
            public void onClick(View view) {
                if(adScene == 1){
                    AppSearchManager.getInstance().statsLogger.log(30003);
                }else if(adScene == 2){
                    AppSearchManager.getInstance().statsLogger.log(30004);
                }else if(adScene == 3){
                    AppSearchManager.getInstance().statsLogger.log(30022);
                }
            }

            @Override
            public void onImpression(View view) {
                if(adScene == 1){
                    AppSearchManager.getInstance().statsLogger.log(30001);
                }else if(adScene == 2){
                    AppSearchManager.getInstance().statsLogger.log(30002);
                }else if(adScene == 3){
                    AppSearchManager.getInstance().statsLogger.log(30023);
                }
            }
        };

        /**
         * Stores the application context rather than the context passed in.
         */
        public NativeAdLoader(Context context) {
            this.context = context.getApplicationContext();
        }

        /**
         * Stores the listener and scene first, then either answers at once from the cache or
         * starts one request; cached answers skip stats logging.
         */
        public final void load(final AdsLoadListener listener,int adScene) {
            this.listener = listener;
            this.adScene = adScene;
            long currentTime = System.currentTimeMillis();
            boolean cacheExpired = true;
            if (adCache != null) {
                CachedAds cachedAds = adCache.get(this.adScene);
                if (cachedAds != null) {
                    // With loadedAt 1,000,000 and durationMs 1,800,000, a call at 2,500,000 is
                    // fresh (gap 1,500,000) and one at 2,900,000 is stale (gap 1,900,000); a clock
                    // earlier than loadedAt also counts as stale.
                    cacheExpired = currentTime < cachedAds.loadedAt ||
                            currentTime - cachedAds.loadedAt > cachedAds.durationMs;
                }
            }
            if (!cacheExpired) {
                if (listener != null) {
                    listener.onAdsLoaded(adCache.get(this.adScene).ads,this.adScene);
                }
            } else {
                if (!loading) {
                    if(this.adScene == 3){
                        // Scene 3 uses one fixed source with preset custom values instead of the
                        // placement and config fields.
                        final AdFactory.Builder builder = new AdFactory.Builder(context,loadTimeout);
                        Map<String,Object> customs = new HashMap<>();
                        customs.put("union_entry_id",48);
                        customs.put("union_subtype",1);
                        customs.put("union_position",0);
                        customs.put("union_timeout_duration", 20000L);
                        customs.put("network_weight", -1F);
                        AdSource source = new AdSource(AdPlatform.UNION_OFFER,customs);
                        builder.sourceBuilder.addSource(source);
                        adFactory = builder.build();
                    }else{
                        final AdFactory.Builder builder = new AdFactory.Builder(context,loadTimeout);
                        // Other scenes build the source from placementId and sourceId, then attach
                        // an AdConfig carrying timeoutMs, videoEnabled and expireMs.
                        SourceUtils.addCustomSource(builder.sourceBuilder,placementId,sourceId);
                        // Ad Config
                        AdConfig.Builder adConfigBuilder = new AdConfig.Builder();
                        adConfigBuilder.cacheImages = false;
                        adConfigBuilder.showCloseButton = false;
                        adConfigBuilder.timeout = timeoutMs;
                        adConfigBuilder.enabled = videoEnabled;
                        adConfigBuilder.cacheTtl = expireMs;
                        builder.sourceBuilder.config = adConfigBuilder.build();
                        adFactory = builder.build();
                        }
                    // Must come before the copy below, which takes the manager's listener into the
                    // new request.
                    adFactory.loader.setListener(loadListener);
                    AdLoadManager loadManager = adFactory.loader;
                    WaterfallLoader request = new WaterfallLoader(loadManager.context, loadManager.waterfall);
                    request.listener = loadManager.listener;
                    // Set before the request: a callback that fires at once clears it again.
                    loading = true;
                    // The request runs only when request.requests is non-empty. Otherwise the
                    // copied listener is told through onAdsFailed() and then nulled so it fires
                    // once.
                    if (request.requests != null && !request.requests.isEmpty()) {
                        // A request already loading is left alone, though it is still registered
                        // and logged below.
                        if (!request.loading) {
                            request.maxAds = adsCount;
                            AdCache pool = AdCache.getInstance();
                            int poolId = request.adUnitId;
                            int pooledCount;
                            // A poolId of zero or less means nothing is pooled. Otherwise the
                            // pooled count is the size of the pool's list for that id.
                            if (poolId > 0) {
                                ArrayList<AdItem> list = pool.ads.get(poolId);
                                if (list != null && !list.isEmpty()) {
                                    pooledCount = list.size();
                                } else {
                                    pooledCount = 0;
                                }
                            } else {
                                pooledCount = 0;
                            }
                            // Example: with adsCount 3 and take() returning one ad, that ad goes
                            // into loadedAds and, if isFull() is false, loadAd(2) fetches the
                            // other two.
                            if (pooledCount > 0) {
                                // Take ads already pooled first, then request only the missing ones
                                ArrayList<AdItem> pooledAds = AdCache.getInstance().take(request.adUnitId, request.maxAds);
                                if (pooledAds != null && pooledAds.size() > 0) {
                                    request.loadedAds.addAll(pooledAds);
                                    if (request.isFull()) {
                                        request.deliverAds();
                                    } else {
                                        request.loadAd(request.maxAds - request.loadedAds.size());
                                    }
                                } else {
                                    // The pool held ads but take() gave none back, so the full
                                    // maxAds is requested.
                                    request.loadAd(request.maxAds);
                                }
                            } else {
                                request.loadAd(request.maxAds);
                            }
                        }
                    } else if (request.listener != null) {
                        request.listener.onAdsFailed();
                        request.listener = null;
                    }
                    // Held weakly so release() can reach the request later without the manager's
                    // list keeping it alive.
                    loadManager.loaders.add(new WeakReference<>(request));
                    // Logs the request start per scene, even when the request had no sources and
                    // failed at once.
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
         * Detaches the listener from the load manager and every live request, marks those requests
         * as preloading, and returns their collected ads to the pool under their own id for later
         * reuse.
         * References already cleared are skipped.
         */
        public final void release() {
            // Acts only on the factory from the latest load(); before any load there is nothing to
            // release.
            if (adFactory != null) {
                AdLoadManager loadManager = adFactory.loader;
                loadManager.listener = null;
                if (loadManager.loaders != null && !loadManager.loaders.isEmpty()) {
                    int size = loadManager.loaders.size();
                    for (int index = 0; index < size; index++) {
                        WeakReference<WaterfallLoader> reference = loadManager.loaders.get(index);
                        if (reference != null && reference.get() != null) {
                            WaterfallLoader request = reference.get();
                            request.preload = true;
                            request.listener = null;
                            if (request.loadedAds != null && !request.loadedAds.isEmpty()) {
                                AdCache.getInstance().put(request.adUnitId, request.loadedAds);
                                request.loadedAds.clear();
                            }
                        }
                    }
                    // Clearing drops every entry, cleared references included, so a second
                    // release() returns nothing more to the pool.
                    loadManager.loaders.clear();
                }
            }
        }

    /**
     * One scene's cache entry: the delivered list, when it was stored in wall-clock milliseconds,
     * and how long it stays fresh.
     */
    public final class CachedAds {
        public List<AdItem> ads;
        public long durationMs;
        public long loadedAt;
    }

    /**
     * Callback for each request started by load(); it reads the instance's current listener and
     * adScene when it fires.
     */
    private AdLoadListener loadListener = new AdLoadListener() {

        @Override
        public void onAdsLoaded(List<AdItem> ads) {
            // Cleared first so the caller's listener may start another load() from inside this
            // callback.
            loading = false;
            if (adCache == null) {
                adCache = new HashMap<>();
            }
            // Empty results are still delivered but not cached, leaving any older entry as it was.
            if (ads.size() > 0) {
                CachedAds cachedAds = new CachedAds();
                if(adScene == 1){
                    // Stored values are seconds: the default 1800 becomes 1,800,000 ms. Any other
                    // scene leaves durationMs at 0, so its entry is stale once a millisecond
                    // passes.
                    cachedAds.durationMs = ConfigPrefs.getInstance(context).getInt("recommend.request.internal", 1800) * 1000;
                }else if(adScene == 2){
                    cachedAds.durationMs = ConfigPrefs.getInstance(context).getInt("searchresult.request.internal", 1800) * 1000;
                }else if(adScene == 3){
                    cachedAds.durationMs = ConfigPrefs.getInstance(context).getInt("g3.request.internal", 1800) * 1000;
                }
                cachedAds.loadedAt = System.currentTimeMillis();
                cachedAds.ads = ads;
                adCache.put(adScene, cachedAds);
            }
            // Set on every delivered ad, cached or not, so later clicks and impressions are logged
            // under adScene.
            for (AdItem ad : ads) {
                ad.setInteractionListener(adInteractionListener);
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
        public void onAdsFailed() {
            // Clearing the flag lets the next load() retry; nothing is cached on failure.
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
