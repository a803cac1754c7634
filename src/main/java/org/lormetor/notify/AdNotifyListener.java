package org.lormetor.notify;

import org.galvalor.stark.nativeads.AdItem;

/**
 * The host's hook for the notify ad's life: requested, failed, shown on screen (displayed), its
 * impression counted (shown), clicked, closed (dismissed).
 */
public interface AdNotifyListener {
    void onAdRequested();

    void onAdDisplayed();

    void onAdDismissed();

    void onAdFailed();

    void onAdShown();

    void onAdClicked(AdItem adItem);
}
