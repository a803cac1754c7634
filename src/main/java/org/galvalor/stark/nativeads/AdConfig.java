/*
 * Bundles ad settings in a mutable builder whose fields callers set directly before build.
 */
package org.galvalor.stark.nativeads;

public final class AdConfig {

    Builder settings;

    AdConfig(final Builder settings) {
        this.settings = settings;
    }

    public static final class Builder {

        public boolean cacheImages = false;
        public boolean showCloseButton = false;
        private boolean debug = true;
        public boolean enabled = true;

        private String tag = null;

        public long cacheTtl = 3600000L;
        public long timeout = 5000L;

        boolean forceMatchCategory;
        int categoryId;


        public Builder() {
        }



        /**
         * The config keeps this builder rather than a copy, so later field changes still show
         * through it.
         */
        public final AdConfig build() {
            return new AdConfig(this);
        }
    }
}
