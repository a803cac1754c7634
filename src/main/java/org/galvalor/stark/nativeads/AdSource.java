/*
 * Describes one network request: its platform, a parameter map, a config and a weight that orders
 * sources; the public constructor copies the caller's map.
 */
package org.galvalor.stark.nativeads;

import java.util.HashMap;
import java.util.Map;

public final class AdSource {


    public Map<String, Object> params;

    public AdPlatform platform;

    AdConfig config;
    float weight;


    /**
     * This form keeps weight 0, which build treats as already set, so it is not renumbered and
     * sorts after positive weights.
     */
    public AdSource() {
        params = new HashMap<>();
        config = new AdConfig.Builder().build();
    }

    public AdSource(final AdPlatform platform, final Map<String, Object> params) {
        this(platform, params, false);
    }

    private AdSource(final AdPlatform platform, final Map<String, Object> params, final boolean b) {

        this.platform = platform;
        this.params = new HashMap<>();
        this.params.clear();
        this.params.putAll(params);

        weight = -1.0f;
        if (config != null) {
            config = null;
        }
    }


    @Override
    public final String toString() {

        return super.toString();
    }
}
