/*
 * Turns the added sources into an ordered list: build gives each the shared config and expiry,
 * fills unset weights from position and sorts by weight, highest first.
 */
package org.galvalor.stark.nativeads;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Built only through Builder; the loader reads the sources list, ad unit id and config straight off
 * the stored builder.
 */
public final class NativeAdWaterfall {

    Builder builder;

    private NativeAdWaterfall(final Builder builder) {
        this.builder  =builder;
    }


    public static final class Builder {

        public AdConfig config;
        public List<AdSource> sources;
        public int adUnitId;


        public Builder (final int adUnitId) {
            this.adUnitId = adUnitId;
            this.config = new AdConfig.Builder().build();
            this.sources = new ArrayList<AdSource>();
        }

        public final Builder addSource(final AdSource source) {

            this.sources.add(source);
            return this;
        }

        public final NativeAdWaterfall build() {

            // With a null config or no sources, the list stays as added, with no weights, expiry
            // or sorting.
            if (this.config != null && sources.isEmpty() == false) {

                final int n = sources.size();
                for (int index = 0; index < n; index ++) {

                    final AdSource source = sources.get(index);
                    source.config = this.config;

                    if (source.weight < 0) {
                        // Unset weights count down from the list size, e.g. three unset sources
                        // get 3, 2 and 1.
                        source.weight = (float) (n - index);
                        source.params.put("network_weight", source.weight);
                    }

                    // Set for weighted and unweighted sources alike.
                    source.params.put("key_native_expire_time", config.settings.cacheTtl);
                }

                Collections.sort(sources, new Comparator<AdSource>() {

                    @Override
                    public final int compare(AdSource obj1, AdSource obj2) {
                        // Comparing obj2 to obj1 sorts descending, and Collections.sort is stable,
                        // so equal weights keep their added order.
                        return Float.valueOf(obj2.weight).compareTo(obj1.weight);
                    }
                });
            }
            return new NativeAdWaterfall(this);
        }

    }

}
