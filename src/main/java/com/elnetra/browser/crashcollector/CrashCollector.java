package com.elnetra.browser.crashcollector;

import android.content.Context;

import com.sellelia.aar.applock.crashcollector.CrashReportStore;
import com.sellelia.aar.applock.crashcollector.UploadActivity;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;

/**
 * The process's uncaught-exception handler: it writes the crash (time, thread, stack trace) to the
 * report file that UploadActivity offers to upload, starts that screen in the :crashhandler process,
 * then hands the exception on to the handler it replaced.
 */
public final class CrashCollector implements Thread.UncaughtExceptionHandler {
    private static CrashCollector instance;

    /** The handler that was in place before this one; it gets every exception after the log. */
    public Thread.UncaughtExceptionHandler defaultHandler;
    private final Context context;

    private CrashCollector(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized CrashCollector getInstance(Context context) {
        if (instance == null) {
            instance = new CrashCollector(context);
        }
        return instance;
    }

    public File getReportFile() {
        return new File(context.getFilesDir(), CrashReportStore.REPORT_FILE);
    }

    @Override
    public void uncaughtException(Thread thread, Throwable ex) {
        try (PrintWriter out = new PrintWriter(new FileWriter(getReportFile(), true))) {
            out.println(System.currentTimeMillis() + " " + thread.getName());
            ex.printStackTrace(out);
        } catch (Exception ignore) {
        }
        try {
            UploadActivity.start(context);
        } catch (Exception ignore) {
        }
        if (defaultHandler != null && defaultHandler != this) {
            defaultHandler.uncaughtException(thread, ex);
        }
    }
}
