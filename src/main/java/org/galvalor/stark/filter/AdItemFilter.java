package org.galvalor.stark.filter;

import android.text.TextUtils;

import org.galvalor.stark.nativeads.AdItem;
import org.galvalor.stark.nativeads.AdSource;

/**
 * Keeps the loaded ads that can be shown: an ad without a title is dropped.
 */
public final class AdItemFilter {

    private static final AdItemFilter INSTANCE = new AdItemFilter();

    private AdItemFilter() {
    }

    public static AdItemFilter getInstance() {
        return INSTANCE;
    }

    /** The item when it is kept, null when it is dropped. */
    public final AdItem filter(final AdItem item, final AdSource source) {
        return TextUtils.isEmpty(item.getContent().title) ? null : item;
    }
}
