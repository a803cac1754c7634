/*
 * Callback that hands loaded bookmark items and suggestion items back to its caller, one method
 * per kind.
 */
package com.elnetra.browser.homepage;

import com.elnetra.browser.bookmark.BookmarkItem;
import com.elnetra.browser.suggestion.SuggestionItem;

import java.util.ArrayList;

public interface BookmarkResultListener {
    public void onBookmarksLoaded(ArrayList<BookmarkItem> bookmarkAndSiteItems);

    public void onSuggestionsLoaded(ArrayList<SuggestionItem> suggestionItems);
}
