package com.elnetra.browser.app;

import android.app.Activity;
import android.os.Bundle;

/**
 * Base of the browser's screens: each one holds the process open in ProcessWatchdog while it
 * lives, so the process is ended only once its last screen is gone.
 */
public abstract class ProcessBaseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ProcessWatchdog.add(hashCode());
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        ProcessWatchdog.remove(hashCode(), getPackageName());
    }
}
