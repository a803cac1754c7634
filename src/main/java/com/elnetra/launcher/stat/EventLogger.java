package com.elnetra.launcher.stat;

import com.elnetra.browser.stat.StatReporter;

/**
 * The modules' stat sink: each event id counts once in the browser's stats.
 */
public final class EventLogger {
    private EventLogger() {
    }

    public static void log(int eventId) {
        StatReporter.report(eventId);
    }
}
