/*
 * Passes each stat id it receives to StatReporter.report, adding one to that counter.
 */
package com.elnetra.browser.stat;

import com.elnetra.appsearch.stat.StatListener;

public final class StatCallback implements StatListener {
    @Override
    public final void onStat(int id) {
        StatReporter.report(id);
    }
}
