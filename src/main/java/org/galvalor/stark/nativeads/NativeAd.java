package org.galvalor.stark.nativeads;

import android.view.View;

import java.util.HashSet;
import java.util.Set;

/**
 * Base for one loaded native ad. The tracking calls only forward to the listener, if one is set.
 */
public abstract class NativeAd {

    public AdPlatform platform;
    NativeAdListener listener;
    String title;
    String subtitle;

    final Set<String> loadedKeys = new HashSet<String>();
    final Set<String> clickedKeys = new HashSet<String>();

    protected NativeAd() {

    }

    public abstract void prepare();
    public abstract void registerView(View view);
    public abstract void bindAdContent(AdContent ad);

    /**
     * Does nothing when no listener is attached.
     */
    public final void trackImpression() {
        if (listener != null) {
            listener.onAdImpressed();
        }
    }

    public final void trackClick() {

        if (listener != null) {
            listener.onAdClicked();
        }
    }

    public interface NativeAdListener {
        void onAdImpressed();
        void onAdClicked();
    }
}
