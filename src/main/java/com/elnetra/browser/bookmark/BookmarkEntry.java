package com.elnetra.browser.bookmark;

/**
 * One bookmark row found by a search.
 */
public final class BookmarkEntry {
    public String title;
    public String url;
    public byte[] favicon;
}
