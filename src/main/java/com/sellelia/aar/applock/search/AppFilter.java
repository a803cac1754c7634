package com.sellelia.aar.applock.search;

import com.sellelia.aar.applock.mvp.model.AppInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Filters apps by label or package name, ignoring case, and hands the matches back on the
 * caller's thread. A query that extends the last one searches only the last matches.
 */
public class AppFilter {
    private final List<AppInfo> apps;
    private String lastQuery;
    private ArrayList<AppInfo> lastResults;

    public AppFilter(List<AppInfo> apps) {
        this.apps = apps;
    }

    public void filter(String query, SearchListener listener) {
        String key = query.toLowerCase(Locale.getDefault());
        List<AppInfo> source = lastQuery != null && key.startsWith(lastQuery) ? lastResults : apps;
        ArrayList<AppInfo> results = new ArrayList<>();
        for (AppInfo app : source) {
            if (app.label.toLowerCase(Locale.getDefault()).contains(key)
                    || app.packageName.toLowerCase(Locale.ENGLISH).contains(key)) {
                results.add(app);
            }
        }
        lastQuery = key;
        lastResults = results;
        listener.onSearchResult(results);
    }

    /** Forgets the last query, so the next one searches all apps. */
    public void reset() {
        lastQuery = null;
        lastResults = null;
    }
}
