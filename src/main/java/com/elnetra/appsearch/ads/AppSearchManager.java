package com.elnetra.appsearch.ads;

import com.elnetra.appsearch.stat.StatListener;

/**
 * The app search module's state in this process: its stats logger hands each event to the
 * host's StatListener.
 */
public final class AppSearchManager {

    private static AppSearchManager instance;

    public StatsLogger statsLogger = new StatsLogger(null);

    private AppSearchManager() {
    }

    public static synchronized AppSearchManager getInstance() {
        if (instance == null) {
            instance = new AppSearchManager();
        }
        return instance;
    }

    public static final class StatsLogger {
        private final StatListener listener;

        public StatsLogger(StatListener listener) {
            this.listener = listener;
        }

        public void log(int id) {
            if (listener != null) {
                listener.onStat(id);
            }
        }
    }
}
