package org.galvalor.stark.nativeads.listener;

import org.galvalor.stark.nativeads.AdError;
import org.galvalor.stark.nativeads.AdItem;

/**
 * The result of one native ad load: the first ad, or why there is none.
 */
public interface AdEventListener {
    void onAdLoaded(AdItem ad);

    void onAdFailed(AdError error);
}
