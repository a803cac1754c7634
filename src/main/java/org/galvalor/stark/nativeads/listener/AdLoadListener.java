package org.galvalor.stark.nativeads.listener;

import java.util.List;

import org.galvalor.stark.nativeads.AdItem;

/**
 * The result of a waterfall load: the ads gathered, or none.
 */
public interface AdLoadListener {
    void onAdsLoaded(List<AdItem> ads);

    void onAdsFailed();
}
