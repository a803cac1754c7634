package com.sellelia.aar.applock;

/**
 * Holds the app-lock service the host found for this process (null when none is published).
 */
public class AppLockBridge {
    private static AppLockStub service;

    public static void setService(AppLockStub appLockService) {
        service = appLockService;
    }
}
