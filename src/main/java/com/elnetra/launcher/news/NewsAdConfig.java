/*
 * Copies the news-ad settings from NewsFbConfig into the fields inherited from NewsAdLoader. The
 * remote values replace the defaults only once applyConfig has been called.
 */
package com.elnetra.launcher.news;

import android.content.Context;

import com.elnetra.launcher.config.NewsFbConfig;

/**
 * The config for NewsAd, including switch, limit_count ...
 */

public final class NewsAdConfig extends NewsAdLoader {

    public NewsAdConfig(Context context) {
        super(context);
    }

    public final void applyConfig() {
        enabled = NewsFbConfig.getInstance(appContext).getInt("switch.news.ads", 1) == 1;
        // Clamped to 0..10, with 0 falling back to 2: a configured 15 gives 10, while 0 or -3 give
        // 2.
        loadLimit = Math.min(Math.max(0, NewsFbConfig.getInstance(appContext).getInt
                ("limit.news.load.ads.count", 2)), 10);
        if (loadLimit <= 0) {
            loadLimit = 2;
        }

        firstAdInterval = Math.min(Math.max(0, NewsFbConfig.getInstance(appContext).getInt
                ("limit.news.first.ad.interval.count", 2)), 10);
        if (firstAdInterval < 0) {
            firstAdInterval = 2;
        }

        // Only a lower bound applies here: 0 or a negative value gives 8, and large values pass
        // through unchanged.
        adInterval = Math.max(0, NewsFbConfig.getInstance(appContext).getInt
                ("limit.news.ads.interval.count", 8));
        if (adInterval <= 0) {
            adInterval = 8;
        }

        anId = NewsFbConfig.getInstance(appContext).getSearchNewsId();

        abId = NewsFbConfig.getInstance(appContext).getSearchNewsAdId();

        if (!enabled) {
        }
    }

}
