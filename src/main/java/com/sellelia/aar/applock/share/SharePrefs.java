package com.sellelia.aar.applock.share;

import com.sellelia.aar.applock.prefs.AppPrefs;

/**
 * The app lock's settings as the host reads them (getBoolean): the same store as AppPrefs.
 */
public class SharePrefs extends AppPrefs {
    private SharePrefs() {
    }
}
