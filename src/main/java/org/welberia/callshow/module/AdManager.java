package org.welberia.callshow.module;

import android.content.Context;

import org.galvalor.stark.nativeads.j;
import org.galvalor.stark.nativeads.k;

public class AdManager {
    private static AdManager instance;
    Context context;

    j.a_2 adClickListener;
    k adLoader;
    j nativeAd;

    /**
     * Only one instance exists per process. Only the first caller's context is used, and it is
     * reduced to the application context.
     */
    public static AdManager getInstance(Context context) {
        if (instance == null) {
            synchronized (AdManager.class) {
                instance = new AdManager(context);
            }
        }
        return instance;
    }

    private AdManager(Context context) {
        this.context = context.getApplicationContext();

    }
}
