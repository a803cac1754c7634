package org.galvalor.stark.nativeads;

import android.view.View;

/**
 * Base of every native ad: the events a shown ad reports, with the view it is shown in.
 */
public abstract class BaseNativeAd {

    public interface NativeEventListener {
        void onImpression(View view);

        void onClick(View view);
    }
}
