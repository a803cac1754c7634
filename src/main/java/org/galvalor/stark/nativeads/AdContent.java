package org.galvalor.stark.nativeads;

/**
 * What a native ad shows. loadedTime and validDuration (ms) tell when the ad expires; key tells
 * two copies of one ad apart from two ads, and placementId names the placement that served it.
 */
public final class AdContent {
    public String title;
    public String text;
    public String callToAction;
    public ImageSource mainImage;
    public ImageSource icon;
    public String key;
    public String placementId;
    public long loadedTime;
    public long validDuration;
}
