/*
 * Callback through which AppFilter hands back the apps matching a query.
 */
package com.sellelia.aar.applock.search;

import com.sellelia.aar.applock.mvp.model.AppInfo;

import java.util.ArrayList;

public interface SearchListener {
    void onSearchResult(ArrayList<AppInfo> results);
}
