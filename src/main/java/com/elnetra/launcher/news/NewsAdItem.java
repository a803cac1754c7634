package com.elnetra.launcher.news;

import org.galvalor.stark.nativeads.AdItem;

/**
 * An ad entry of the news list.
 */

public final class NewsAdItem extends com.pluto.c.c.NewsListItem {
    public AdItem ad;
    public String title;
    public String description;
    public String coverUrl;
    public String iconUrl;
    public int adType = 2;
    public int displayCount = 3;
}
