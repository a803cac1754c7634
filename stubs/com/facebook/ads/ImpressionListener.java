/*
 * Stand-in for Facebook Audience Network (com.facebook.ads): told when an ad is shown.
 */
package com.facebook.ads;

public interface ImpressionListener {
    void onLoggingImpression(Ad ad);
}
