/*
 * Lets other components trigger a config reload by inserting into the update path of this provider
 * with a key_update_filename value. insert chooses its actions from the file name. For
 * browser_common_new.prop it resets those prefs, clears a stored download time through the
 * sharepref provider and stops there. Other names reset prefs on the calling thread or queue
 * reloads on ThreadPool, then pass the name to NotifyBoxManager. query, getType, delete and update
 * do nothing and return null or 0, and insert always returns null.
 */
package com.elnetra.browser.app;

import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.UriMatcher;
import android.database.Cursor;
import android.net.Uri;

import com.taldario.remote.config.LockerRefresher;
import com.taldario.remote.config.LockerSync;
import com.elnetra.browser.ad.AdKeywordFilter;
import com.elnetra.browser.beauty.BeautyManager;
import com.elnetra.browser.recommend.RecommendManager;
import com.elnetra.launcher.config.AdmobPrefs;
import com.elnetra.launcher.config.BrowserCommonPrefs;
import com.elnetra.launcher.config.FbGlLegacyPrefs;
import com.elnetra.launcher.config.FbGlPrefs;
import com.elnetra.launcher.config.GlobalConfig;

import org.interlaken.common.concurrent.ThreadPool;
import org.galvalor.ship.NotifyBoxManager;

import java.util.HashMap;

public class ProcessProvider extends ContentProvider {
    /**
     * Maps only the update path under the processprovider authority to 1314; any other URI yields
     * NO_MATCH, and insert does nothing for it.
     */
    static final UriMatcher uriMatcher = new UriMatcher(UriMatcher.NO_MATCH);
    static {
        uriMatcher.addURI("com.internet.browser.processprovider", "update", 1314);
    }

    @Override
    public boolean onCreate() {
        return false;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return null;
    }


    @Override
    public String getType(Uri uri) {
        return null;
    }

    final static HashMap<String, Integer> keyCache = new HashMap<>();

    @Override
    public Uri insert(Uri uri, ContentValues values) {
        try {
            switch (uriMatcher.match(uri)) {
                case 1314:
                    String key = "key_update_filename";
                    final Context context = getContext();
                    // A null values object throws here, and the outer catch returns null. A null
                    // file name passes the equals checks but throws at the first contains call, so
                    // nothing from there on runs, not even the NotifyBox refresh.
                    String fileName = values.getAsString(key);
                    if ("browser_common_new.prop".equals(fileName)) {
                        BrowserCommonPrefs.getInstance(context).reset();
                        ContentValues config = new ContentValues();
                        config.put("sp_download_host_file_time", 0L);
                        context.getContentResolver().update(Uri.parse(new StringBuilder(
                            128).append("content://com.internet.browser.sharepref/put/long/").append("service_process_sp").toString()),
                            config, null, null);
                        // This break leaves the switch, so for this file name the later checks and
                        // the NotifyBox refresh are skipped.
                        break;
                    }

                    // These two resets run on the calling thread. The exact-name check means
                    // fb_gl_pr_new.prop reaches only its reset branch, because it does not contain
                    // fb_gl_pr.prop.
                    if ("browser_global.prop".equals(fileName)) {
                        GlobalConfig.getInstance(context).reset();
                    } else if ("fb_gl_pr_new.prop".equals(fileName)) {
                        FbGlPrefs.getInstance(context).reset(context);
                    }

                    // The contains checks match substrings, so any name ending in cg.prop queues
                    // LockerSync. Queued tasks run on ThreadPool after insert returns, and an
                    // exception inside them is not caught by this method's try.
                    if (fileName.contains("cg.prop")) {
                        ThreadPool.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                LockerSync.sync(context);
                            }
                        });
                    }

                    if (fileName.contains("fb_gl_pr.prop")) {
                        ThreadPool.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                FbGlLegacyPrefs.initialize(context);
                            }
                        });
                    }

                    if (fileName.contains("admob_pr.prop")) {
                        ThreadPool.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                AdmobPrefs.initialize(context);
                            }
                        });
                    }

                    // rcmd_f.prop, af.db and show_beauty.prop need an exact match, unlike the
                    // contains checks.
                    if ("rcmd_f.prop".equals(fileName)) {
                        ThreadPool.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                RecommendManager.getInstance(context).refresh();
                            }
                        });
                    }

                    if (fileName.contains("acs.prop")) {
                        ThreadPool.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                LockerRefresher.refresh(context);
                            }
                        });
                    }

                    if ("af.db".equals(fileName)) {
                        ThreadPool.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                AdKeywordFilter.getInstance(context).reset();
                            }
                        });
                    }

                    if ("show_beauty.prop".equals(fileName)) {
                        ThreadPool.getInstance().submit(new Runnable() {
                            @Override
                            public void run() {
                                // init and load run in the same task in this order, so loading
                                // always follows initialisation.
                                BeautyManager.init(context);
                                BeautyManager.load();
                            }
                        });
                    }

                    // Every matched insert except browser_common_new.prop reaches this point,
                    // including names that no branch above handled, and passes its name to the
                    // manager.
                    NotifyBoxManager notifyBox = NotifyBoxManager.getInstance(context);
                    notifyBox.refreshConfig(context, fileName);
                    break;
                default:
                    break;
            }
        } catch (Exception ignore) {
        }
        return null;
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        return 0;
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        return 0;
    }
}
