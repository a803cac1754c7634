package com.elnetra.appsearch.stat;

/**
 * Receives the app search module's stat events; the host app sets it in AppSearchConfig.
 */
public interface StatListener {
    void onStat(int id);
}
