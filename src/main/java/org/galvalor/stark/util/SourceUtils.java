/*
 * Each comma-separated item is split at its first colon into a key and an id, and both are
 * trimmed. The key picks the platform and the param names used for the id and the timeout. Every
 * source gets a network weight of -1 and the same timeout. Sources are added to the builder in the
 * order their items appear.
 */
package org.galvalor.stark.util;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

import org.galvalor.stark.nativeads.AdPlatform;
import org.galvalor.stark.nativeads.AdSource;
import org.galvalor.stark.nativeads.NativeAdWaterfall;

/**
 * Reads a source strategy, "an:<Facebook placement>,ab:<AdMob unit>,al:<AppLovin placement>,
 * ta:<myTarget slot>,un:<union entry>" in the order to ask them, into the waterfall's sources.
 * Unknown keys and malformed items are skipped.
 */
public final class SourceUtils {

    private SourceUtils() {
    }

    public static void addCustomSource(final NativeAdWaterfall.Builder builder, final String strategy,
                                       final long timeout) {
        // A null or empty strategy adds no sources.
        if (TextUtils.isEmpty(strategy)) {
            return;
        }
        for (String item : strategy.split(",")) {
            // Only the first colon splits the item, so an id may itself contain colons.
            final int colon = item.indexOf(':');
            // Skips items with no key, where the colon comes first or is absent, and items with
            // nothing after the colon. For example, ":x" and "ab:" add nothing, while "ab: "
            // passes here and ends up with an empty id after the trim.
            if (colon <= 0 || colon == item.length() - 1) {
                continue;
            }
            final String key = item.substring(0, colon).trim();
            final String id = item.substring(colon + 1).trim();
            final Map<String, Object> map = new HashMap<String, Object>();
            map.put("network_weight", -1.0f);
            final AdPlatform platform;
            try {
                switch (key) {
                    case "an":
                        platform = AdPlatform.FACEBOOK_NATIVE;
                        map.put("fb_placement_id", id);
                        map.put("facebook_timeout_duration", timeout);
                        break;
                    case "ab":
                        platform = AdPlatform.ADMOB_NATIVE;
                        map.put("admob_unit_id", id);
                        map.put("admob_timeout_duration", timeout);
                        break;
                    case "al":
                        platform = AdPlatform.APP_LOVIN_NATIVE;
                        map.put("app_lovin_placement_id", id);
                        map.put("app_lovin_timeout_duration", timeout);
                        break;
                    case "ta":
                        platform = AdPlatform.MY_TARGET_NATIVE;
                        // A non-numeric slot makes parseInt throw, and the catch below skips the
                        // item. So "ta:abc" adds nothing, while "ta:123" stores the Integer 123.
                        map.put("my_target_slot_id", Integer.parseInt(id));
                        map.put("my_target_timeout_duration", timeout);
                        break;
                    case "un":
                        platform = AdPlatform.UNION_OFFER;
                        map.put("union_entry_id", Integer.parseInt(id));
                        map.put("union_subtype", 1);
                        map.put("union_position", 0);
                        map.put("union_timeout_duration", timeout);
                        break;
                    default:
                        // An unknown key skips the item: this continue moves on to the next item
                        // of the for loop.
                        continue;
                }
            } catch (NumberFormatException e) {
                continue;
            }
            // Reached only once platform is set, so each accepted item adds exactly one source.
            builder.addSource(new AdSource(platform, map));
        }
    }
}
