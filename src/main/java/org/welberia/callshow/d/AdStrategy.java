package org.welberia.callshow.d;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.galvalor.stark.nativeads.AdPlatform;

/**
 * The call-show card's ad layout per platform, from "call.show.ad.click.strategy.source".
 */
public final class AdStrategy {

    /**
     * "an:2,ab:3" maps each platform key (an, ab, un, ta, al) to its layout mode (1 all views,
     * 2 banner only, 3 text only); malformed pairs are skipped.
     */
    public static Map<String, Integer> parseStrategy(String source) {
        Map<String, Integer> strategy = new HashMap<>();
        if (TextUtils.isEmpty(source)) {
            return strategy;
        }
        for (String pair : source.split(",")) {
            String[] parts = pair.split(":");
            if (parts.length == 2) {
                try {
                    strategy.put(parts[0].trim(), Integer.valueOf(parts[1].trim()));
                } catch (NumberFormatException ignored) {
                }
            }
        }
        return strategy;
    }

    /**
     * Facebook and AdMob ads register the whole ad card as their view, whatever part they fill.
     */
    public static boolean isOwnContainer(AdPlatform platform) {
        return platform == AdPlatform.FACEBOOK_NATIVE || platform == AdPlatform.ADMOB_NATIVE;
    }
}
