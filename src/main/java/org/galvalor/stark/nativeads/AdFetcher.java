package org.galvalor.stark.nativeads;

import android.content.Context;

import org.galvalor.stark.nativeads.adapter.AdmobNative;
import org.galvalor.stark.nativeads.adapter.AppLovinNative;
import org.galvalor.stark.nativeads.adapter.FacebookNative;
import org.galvalor.stark.nativeads.adapter.MyTargetNative;

/**
 * Sends a source's request to the network its platform names. The union and family-app
 * platforms have no network in this build and answer no fill.
 */
final class AdFetcher {

    private AdFetcher() {
    }

    static void fetch(final Context context, final AdSource source, final AdRequest.AdResponseCallback callback) {
        final AdRequest request;
        switch (source.platform) {
            case FACEBOOK_NATIVE:
                request = new FacebookNative();
                break;
            case ADMOB_NATIVE:
                request = new AdmobNative();
                break;
            case APP_LOVIN_NATIVE:
                request = new AppLovinNative();
                break;
            case MY_TARGET_NATIVE:
                request = new MyTargetNative();
                break;
            default:
                callback.onError(AdError.NETWORK_NO_FILL);
                return;
        }
        request.load(context, source, callback);
    }
}
