package com.elnetra.browser.bookmark;

/**
 * One row of the most-visited list. preferredUrl, when set, is opened instead of url.
 */
public final class MostVisitedItem {
    public String title;
    public String url;
    public String preferredUrl;
}
