package com.elnetra.browser.homepage;

import java.util.ArrayList;

/**
 * Receives the bookmarks BookmarkSearchFilter found.
 */
public interface ResultCallback {
    void onFilterResults(ArrayList results);
}
