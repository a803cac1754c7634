/*
 * One tile's data. Its type decides isPresetSite and isVisitedSite, and only the five-argument
 * constructor sets it.
 */
package com.elnetra.browser.homepage.model;

/**
 * One tile of the home page's top-site grid. The bare item is the grid's closing "more" tile.
 */
public final class TopSiteItem {
    public static final int TYPE_PRESET = 1;
    public static final int TYPE_VISITED = 2;

    public long id;
    public String key;
    public String title;
    public String label;
    public String url;
    public String iconUrl;
    public long savedPageId;
    public int bgColor;
    public boolean isMoreItem;
    public boolean darkText;
    public boolean locked;
    /**
     * TopSiteDelegate's message 1002 stores the tile's key in the deleted set only when this flag
     * is true.
     */
    public boolean deleted;
    private int type;

    /**
     * For the bare item, isMoreItem is true and type stays 0, so both isPresetSite and
     * isVisitedSite return false.
     */
    public TopSiteItem() {
        isMoreItem = true;
    }

    public TopSiteItem(int type, String key, String title, String url, int bgColor) {
        this.type = type;
        this.key = key;
        this.title = title;
        this.url = url;
        this.bgColor = bgColor;
    }

    public boolean isPresetSite() {
        return type == TYPE_PRESET;
    }

    public boolean isVisitedSite() {
        return type == TYPE_VISITED;
    }
}
