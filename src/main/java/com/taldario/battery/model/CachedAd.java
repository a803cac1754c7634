package com.taldario.battery.model;

import org.galvalor.stark.nativeads.NativeAd;

/**
 * A loaded ad in the locker's queue, with when it loaded and how long it stays valid (ms).
 */
public final class CachedAd {
    public NativeAd nativeAd;
    long loadedTime;
    long validDuration;

    public void set(NativeAd nativeAd, long loadedTime, long validDuration) {
        this.nativeAd = nativeAd;
        this.loadedTime = loadedTime;
        this.validDuration = validDuration;
    }

    /** A clock set back before the load counts as expired. */
    public boolean isExpired() {
        long age = System.currentTimeMillis() - loadedTime;
        return age < 0 || age > validDuration;
    }
}
