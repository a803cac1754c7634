/*
 * Wraps an AdLoadManager; its builder collects sources through the public sourceBuilder and turns
 * them into a waterfall at build time.
 */
package org.galvalor.stark.nativeads;

import android.content.Context;

public final class AdFactory {

    public AdLoadManager loader;

    AdFactory(final AdLoadManager manager) {
        this.loader = manager;
    }



    public static final class Builder {

        public NativeAdWaterfall.Builder sourceBuilder;
        private Context context;

        public Builder(final Context context, final int adUnitId) {
            this.context = context;
            sourceBuilder = new NativeAdWaterfall.Builder(adUnitId);
        }


        /**
         * Repeated builds give new managers whose waterfalls share this one source list.
         */
        public final AdFactory build() {
            return new AdFactory(new AdLoadManager(context, sourceBuilder.build()));
        }
    }

}
