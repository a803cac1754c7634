package com.sellelia.aar.applock.manager;

/**
 * Device-wide choices of the app lock's screens. The blurred wallpaper needs a full-screen bitmap
 * or two, so it is left out on a small heap.
 */
public class AppLockManager {
    private static final long MIN_HEAP_FOR_BLUR = 64L * 1024 * 1024;
    private static AppLockManager instance;

    public static synchronized AppLockManager getInstance() {
        if (instance == null) {
            instance = new AppLockManager();
        }
        return instance;
    }

    public static boolean isWallpaperBlurDisabled() {
        return Runtime.getRuntime().maxMemory() < MIN_HEAP_FOR_BLUR;
    }
}
