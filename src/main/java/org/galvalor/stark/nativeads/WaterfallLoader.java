/*
 * Requests ads from a waterfall's sources one at a time in list order, collecting filtered AdItems
 * until maxAds is reached or the list runs out. Each later source is asked only for the ads still
 * missing. When loading ends, deliverAds drops duplicate keys and hands the rest to the listener,
 * or notifyFailure reports none; both clear the listener so a run reports once. In preload mode
 * the first response goes to AdCache and nothing further is requested.
 */
package org.galvalor.stark.nativeads;

import android.content.Context;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.galvalor.stark.filter.AdItemFilter;
import org.galvalor.stark.nativeads.cache.AdCache;
import org.galvalor.stark.nativeads.listener.AdLoadListener;

public final class WaterfallLoader {

    Context context;
    public List<AdSource> requests;

    public int adUnitId;
    private int categoryId;
    private boolean forceMatchCategory;

    // 是否正在加载广告
    public boolean loading;
    // 是否是预拉取
    public boolean preload;

    // 对应平台，是串行的，所以用index表示当前正在请求的平台
    private int currentIndex;

    // 总共加载的maxAds个广告Data
    public int maxAds;
    public ArrayList<AdItem> loadedAds;

    public AdLoadListener listener;
    // The error of the last source that failed, if any.
    public AdError lastError;


    public WaterfallLoader(final Context context, final NativeAdWaterfall waterfall) {
        this.loadedAds = new ArrayList<AdItem>();
        this.context = context;
        // This is the waterfall builder's own list, not a copy, so its order and later additions
        // show here.
        this.requests = waterfall.builder.sources;
        this.adUnitId = waterfall.builder.adUnitId;
        // Reads config.settings, so the waterfall's config must not be null.
        this.categoryId = waterfall.builder.config.settings.categoryId;
        this.forceMatchCategory = waterfall.builder.config.settings.forceMatchCategory;
    }


    /**
     * Asynchronously loads this waterfall's ads from its data source
     */
    public final void loadAd(final int numToLoad) {

        // 拿到平台，如果平台合法，取出序号，多个广告只加载一次（多平台依次请求），如果为空 ，返回准备下一个
        while (currentIndex < requests.size()) {
            // currentIndex is never reset, so a second loadAd starts from the source the previous
            // run ended on.
            AdSource source = requests.get(currentIndex);

            // A null source is skipped by moving to the next index; only a non-null one starts a
            // request.
            if (source != null) {

                loading = true;

                requestAd(source, numToLoad);
                return;
            }

            // A null last entry, like an empty list, ends the loop and reports failure.
            if (currentIndex < requests.size() - 1) {
                currentIndex ++;
            } else {
                break;
            }
        }

        notifyFailure();
    }

    public final boolean isFull() {
        // maxAds defaults to 0, making this true after the first response unless the caller sets
        // it.
        return loadedAds.size() >= maxAds;
    }

    public final void deliverAds() {

        if (listener != null) {

            // 根据key去重
            Set<String> loadedKeys = new HashSet<String>();
            ArrayList<AdItem> result = new ArrayList<AdItem>();
            AdItem dataItem;

            for (int index = 0, len = loadedAds.size(); index < len; index ++) {

                dataItem = loadedAds.get(index);
                // Keyless items are all kept; keyed ones keep their first occurrence, e.g. keys A,
                // A, B and empty give A, B and the empty one.
                String key = dataItem.getAd().content.key;
                if (TextUtils.isEmpty(key)) {
                    result.add(dataItem);
                } else if (loadedKeys.add(key)) {
                    result.add(dataItem);
                }
            }

            loadedKeys.clear();
            loadedAds.clear();

            listener.onAdsLoaded(result);
            // With the listener cleared, later deliver or failure calls do nothing until one is
            // set again.
            listener = null;
        }
    }

    private void notifyFailure() {

        if (listener != null) {
            listener.onAdsFailed();
            listener = null;
        }
    }

    private void requestAd(final AdSource source, final int count) {

        // Written into the source's own map, so a repeated request overwrites these values.
        source.params.put("ad_num", count);
        source.params.put("ad_unit_id", adUnitId);
        source.params.put("ad_prepare_icon", false);
        source.params.put("ad_prepare_image", false);
        source.params.put("union_recommend_category_id", categoryId);
        source.params.put("union_recommend_force_match_category", forceMatchCategory);

        AdFetcher.fetch(context, source, new AdRequest.AdResponseCallback() {

            @Override
            public void onAdsLoaded(List<? extends NativeAd> ads) {

                if (ads != null && ads.isEmpty() == false) {

                    final List<AdItem> dataItems = new ArrayList<AdItem>();

                    for (int index = 0, len = ads.size(); index < len; index ++) {
                        final NativeAd nativeAd = ads.get(index);

                        if (nativeAd != null) {
                            AdItem item = new AdItem(context, adUnitId, nativeAd);
                            // Items the filter returns null for are dropped, but the response
                            // still counts as loaded.
                            if (AdItemFilter.getInstance().filter(item, source) != null) {
                                dataItems.add(item);
                            }
                        }
                    }

                    loadedAds.addAll(dataItems);

                    if (preload == false) {

                        if (isFull() == false) {

                            if (currentIndex < requests.size() - 1) {

                                currentIndex ++;
                                // The next source is asked for the shortfall, e.g. maxAds 5 with 3
                                // loaded asks for 2.
                                requestAd(requests.get(currentIndex), maxAds - loadedAds.size());
                            } else {
                                loading = false;


                                if (loadedAds.size() > 0) {
                                    deliverAds();
                                } else {
                                    // 无可用广告
                                    notifyFailure();
                                }
                            }

                        } else {
                            loading = false;
                            deliverAds();
                        }
                    } else {
                        // Stores under adUnitId, the one given to the waterfall builder.
                        AdCache.getInstance().put(adUnitId, loadedAds);
                    }
                } else {
                    // A null or empty list is treated as no fill and moves on like an error.
                    onError(AdError.NETWORK_NO_FILL);
                }
            }

            @Override
            public void onError(AdError error) {
                lastError = error;
                // In preload mode an error only records lastError; no other source is tried and no
                // listener is called.
                if (preload == false) {

                    if (currentIndex < requests.size() - 1) {
                        currentIndex ++;
                        // The next source is asked for the remaining shortfall.
                        requestAd(requests.get(currentIndex), maxAds - loadedAds.size());
                    } else {
                        loading = false;

                        if (loadedAds.size() > 0) {
                            deliverAds();
                        } else {
                            // 无可用广告
                            notifyFailure();
                        }
                    }
                }
            }
        });
    }
}
