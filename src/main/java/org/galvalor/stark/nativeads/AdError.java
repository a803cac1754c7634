package org.galvalor.stark.nativeads;

/**
 * Why a load gave no ad.
 */
public enum AdError {
    NETWORK_NO_FILL,
    IMAGE_DOWNLOAD_FAILURE
}
