/*
 * Builds the home page's tile list from the "top_sites" preferences: the preset tiles and the
 * user-added URLs, minus any key in the "deleted" set, then up to five most-visited pages. Visit
 * lists arrive through visitedCallback, registered with MostVisitedManager at construction, and
 * are posted as message 1001 to a main-looper handler, so visitedSites is rebuilt only on the main
 * thread before the listener is told. addSite is static and writes only to the store, so a new
 * delegate has to be built to see its result.
 */
package com.elnetra.browser.homepage.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.elnetra.browser.bookmark.MostVisitedItem;
import com.elnetra.browser.bookmark.MostVisitedLoader;
import com.elnetra.browser.homepage.model.TopSiteItem;
import com.elnetra.browser.main.MostVisitedManager;

import org.interlaken.common.utils.HashUtils;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * The top sites of the home page: the preset sites with those the user added (store "top_sites"),
 * then the most-visited pages not among them. A removed site's key is kept in the store's
 * "deleted" set (message 1002), so it stays away.
 */
public final class TopSiteDelegate {
    /**
     * Each row is {key, title, url, background colour}. The key is what the "deleted" set holds
     * once that preset is removed.
     */
    private static final String[][] PRESETS = {
            {"news", "News", "", "#FFE53935"},
            {"google", "Google", "https://www.google.com/", "#FF4285F4"},
            {"wikipedia", "Wikipedia", "https://m.wikipedia.org/", "#FF616161"},
            {"youtube", "YouTube", "https://m.youtube.com/", "#FFD32F2F"},
    };
    /**
     * Cap on how many most-visited tiles follow the presets.
     */
    private static final int MAX_VISITED = 5;

    public interface SitesListener {
        void onSitesChanged(List<TopSiteItem> sites, int type);
    }

    private final SharedPreferences store;
    /**
     * Presets first, then user-added sites; filled once in the constructor.
     */
    public final List<TopSiteItem> presetSites = new ArrayList<>();
    public final List<TopSiteItem> visitedSites = new ArrayList<>();
    public final List<TopSiteItem> deletedSites = new ArrayList<>();
    public SitesListener listener;

    public final Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            // Message 1002 carries a TopSiteItem. Only an item already flagged deleted has its key
            // stored. The set is copied first because the one returned by getStringSet must not be
            // changed in place. The shown lists stay as they are until a new delegate is built.
            if (msg.what == 1002 && msg.obj instanceof TopSiteItem) {
                TopSiteItem item = (TopSiteItem) msg.obj;
                if (item.deleted) {
                    Set<String> deleted = new HashSet<>(store.getStringSet("deleted", new HashSet<String>()));
                    deleted.add(item.key);
                    store.edit().putStringSet("deleted", deleted).apply();
                }
            } else if (msg.what == 1001) {
                // Message 1001 carries the list that visitedCallback received.
                setVisited((List<MostVisitedItem>) msg.obj);
            }
        }
    };

    private final MostVisitedLoader.LoadCallback visitedCallback = new MostVisitedLoader.LoadCallback() {
        @Override
        public void onLoaded(ArrayList<MostVisitedItem> items) {
            // Whatever thread the loader calls back on, the list goes to the main-looper handler,
            // so setVisited runs on the main thread.
            handler.obtainMessage(1001, items).sendToTarget();
        }
    };

    public TopSiteDelegate(Context context) {
        store = context.getSharedPreferences("top_sites", Context.MODE_PRIVATE);
        Set<String> deleted = store.getStringSet("deleted", new HashSet<String>());
        for (String[] preset : PRESETS) {
            if (!deleted.contains(preset[0])) {
                presetSites.add(new TopSiteItem(TopSiteItem.TYPE_PRESET, preset[0], preset[1], preset[2],
                        android.graphics.Color.parseColor(preset[3])));
            }
        }
        // "added" holds the user's URLs, one per line. An empty value splits into a single empty
        // string, which the isEmpty check skips.
        for (String url : store.getString("added", "").split("\n")) {
            if (!TextUtils.isEmpty(url) && !deleted.contains(key("added:", url))) {
                presetSites.add(new TopSiteItem(TopSiteItem.TYPE_PRESET, key("added:", url), null, url, 0xFF4E8DFF));
            }
        }
        // From now on, each most-visited list that MostVisitedManager delivers reaches this
        // delegate.
        MostVisitedManager.getInstance().registerCallback(visitedCallback);
    }

    /** Adds a site the user chose to the store; the next delegate shows it. */
    public static void addSite(Context context, String url) {
        SharedPreferences store = context.getSharedPreferences("top_sites", Context.MODE_PRIVATE);
        // Copied before editing, since the set from getStringSet must not be changed in place.
        // Re-adding a removed site takes its key out of the deleted set, so the site shows again.
        Set<String> deleted = new HashSet<>(store.getStringSet("deleted", new HashSet<String>()));
        deleted.remove(key("added:", url));
        String added = store.getString("added", "");
        if (!("\n" + added + "\n").contains("\n" + url + "\n")) {
            added = added.isEmpty() ? url : added + "\n" + url;
        }
        // A single edit writes both keys together; apply saves them without blocking the caller.
        store.edit().putString("added", added).putStringSet("deleted", deleted).apply();
    }

    /** A site's key: its url's digest, so that no key holds "news" (the News tile's mark). */
    private static String key(String prefix, String url) {
        return prefix + HashUtils.hash(url);
    }

    public List<TopSiteItem> getSites() {
        // A fresh list on each call, presets and added sites first and then visited pages, so
        // callers can change it without touching the delegate's own lists.
        List<TopSiteItem> sites = new ArrayList<>(presetSites);
        sites.addAll(visitedSites);
        return sites;
    }

    private void setVisited(List<MostVisitedItem> items) {
        Set<String> deleted = store.getStringSet("deleted", new HashSet<String>());
        Set<String> shown = new HashSet<>();
        for (TopSiteItem site : presetSites) {
            // URLs already shown as presets or added sites, so a most-visited page does not repeat
            // them.
            shown.add(site.url);
        }
        visitedSites.clear();
        for (MostVisitedItem item : items) {
            String key = key("visited:", item.url);
            if (visitedSites.size() < MAX_VISITED && !shown.contains(item.url) && !deleted.contains(key)) {
                visitedSites.add(new TopSiteItem(TopSiteItem.TYPE_VISITED, key, item.title, item.url, 0xFF26A69A));
            }
        }
        updateVisitedSites();
    }

    public void updateVisitedSites() {
        // The listener is passed only the visited tiles; TopSiteGridView ignores the arguments and
        // reads getSites instead.
        if (listener != null) {
            listener.onSitesChanged(visitedSites, TopSiteItem.TYPE_VISITED);
        }
    }
}
