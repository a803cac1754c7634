package com.sellelia.aar.applock.crashcollector;

import android.content.Context;

import java.io.File;

/**
 * The crash report waiting for upload: one file in the app's files directory, written by the
 * crash handler.
 */
public class CrashReportStore {
    public static final String REPORT_FILE = "crash_report.txt";

    public final Context context;

    private CrashReportStore(Context context) {
        this.context = context.getApplicationContext();
    }

    public static CrashReportStore get(Context context) {
        return new CrashReportStore(context);
    }

    /** The stored report, null when there is none. */
    public File getReportFile() {
        File file = new File(context.getFilesDir(), REPORT_FILE);
        return file.isFile() ? file : null;
    }

    public void deleteReport() {
        new File(context.getFilesDir(), REPORT_FILE).delete();
    }
}
