package org.galvalor.stark.nativeads;

/**
 * The network a native ad comes from.
 */
public enum AdPlatform {
    FACEBOOK_NATIVE,
    ADMOB_NATIVE,
    UNION_OFFER,
    UNION_RECOMMEND_NATIVE,
    FAMILY_APP_RECOMMEND,
    MY_TARGET_NATIVE,
    APP_LOVIN_NATIVE
}
