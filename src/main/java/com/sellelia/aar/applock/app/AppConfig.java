package com.sellelia.aar.applock.app;

/**
 * Values the host hands the module: its version, its own package (locked by the app lock's
 * entry) and the process the module runs in.
 */
public class AppConfig {
    public static String version;
    public static String appPackage;
    public static String processName;
}
