package org.galvalor.stark.nativeads.cache;

import java.util.ArrayList;
import java.util.HashMap;

import org.galvalor.stark.nativeads.AdItem;

/**
 * Ads loaded ahead of need (preloads, ads a caller gave back), by ad unit, for later loads to take.
 */
public final class AdCache {

    private static final AdCache INSTANCE = new AdCache();

    public final HashMap<Integer, ArrayList<AdItem>> ads = new HashMap<Integer, ArrayList<AdItem>>();

    private AdCache() {
    }

    public static AdCache getInstance() {
        return INSTANCE;
    }

    /** Adds the ads to the unit's list. */
    public final synchronized void put(final int unitId, final ArrayList<AdItem> items) {
        ArrayList<AdItem> list = ads.get(unitId);
        if (list == null) {
            list = new ArrayList<AdItem>();
            ads.put(unitId, list);
        }
        list.addAll(items);
    }

    /** Takes up to count unexpired ads of the unit out of the cache; expired ones are dropped. */
    public final synchronized ArrayList<AdItem> take(final int unitId, final int count) {
        final ArrayList<AdItem> taken = new ArrayList<AdItem>();
        final ArrayList<AdItem> list = ads.get(unitId);
        while (list != null && !list.isEmpty() && taken.size() < count) {
            final AdItem item = list.remove(0);
            if (!item.isExpired()) {
                taken.add(item);
            }
        }
        return taken;
    }
}
