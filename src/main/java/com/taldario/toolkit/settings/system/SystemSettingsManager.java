/*
 * One process-wide instance, built on the application context, serves the quick-settings panel. It
 * reads device state from system services and Settings.System and makes changes where the platform
 * allows. The hotspot, data and Bluetooth calls catch any failure and report false. A single
 * broadcast receiver is registered when the first listener joins and unregistered when the last
 * one leaves, so every registerListener call needs a matching unregisterListener. Brightness is
 * applied to a window, not written to the system setting.
 */
package com.taldario.toolkit.settings.system;

import android.bluetooth.BluetoothAdapter;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.Window;
import android.view.WindowManager;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads and switches the device settings the locker's quick-settings panel shows, opens their
 * system pages, and tells listeners when Wi-Fi, the hotspot or mobile data change.
 */
public final class SystemSettingsManager {
    private static final String ACTION_WIFI_AP_STATE_CHANGED = "android.net.wifi.WIFI_AP_STATE_CHANGED";
    /**
     * Created lazily inside the class lock in getInstance and kept for the life of the process.
     */
    private static SystemSettingsManager instance;

    public final Context context;
    /**
     * These bounds are on the 0 to 255 scale of SCREEN_BRIGHTNESS, so by default
     * getBrightnessRange gives 255 - 10 = 245.
     */
    public int minBrightness = 10;
    public int maxBrightness = 255;
    /**
     * The receiver is registered only while this list is non-empty.
     */
    private final List<SettingsListener> listeners = new ArrayList<>();

    public interface SettingsListener {
        void onWifiConnected(String wifiName);

        void onWifiStateChanged();

        void onHotspotStateChanged();

        void onMobileDataStateChanged();
    }

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context c, Intent intent) {
            String action = intent.getAction();
            // The loop runs over a copy, so a listener can unregister inside its callback without
            // a ConcurrentModificationException.
            for (SettingsListener l : new ArrayList<>(listeners)) {
                if (WifiManager.WIFI_STATE_CHANGED_ACTION.equals(action)) {
                    l.onWifiStateChanged();
                } else if (WifiManager.NETWORK_STATE_CHANGED_ACTION.equals(action)) {
                    NetworkInfo info = intent.getParcelableExtra(WifiManager.EXTRA_NETWORK_INFO);
                    String name = getWifiName();
                    // Only a connected network with a known name is reported. A connect event with
                    // no readable name is not reported.
                    if (info != null && info.isConnected() && name != null) {
                        l.onWifiConnected(name);
                    }
                } else if (ACTION_WIFI_AP_STATE_CHANGED.equals(action)) {
                    l.onHotspotStateChanged();
                } else if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)) {
                    l.onMobileDataStateChanged();
                }
            }
        }
    };

    private SystemSettingsManager(Context context) {
        this.context = context.getApplicationContext();
    }

    public static synchronized SystemSettingsManager getInstance(Context context) {
        if (instance == null) {
            instance = new SystemSettingsManager(context);
        }
        return instance;
    }

    public void registerListener(SettingsListener listener) {
        // The check runs before the add, so the receiver is registered once, for the first
        // listener. A listener that is already present is not added again.
        if (listeners.isEmpty()) {
            IntentFilter filter = new IntentFilter(WifiManager.WIFI_STATE_CHANGED_ACTION);
            filter.addAction(WifiManager.NETWORK_STATE_CHANGED_ACTION);
            filter.addAction(ACTION_WIFI_AP_STATE_CHANGED);
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            context.registerReceiver(receiver, filter);
        }
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unregisterListener(SettingsListener listener) {
        // An unknown listener makes remove return false, which leaves the receiver registered. The
        // receiver is unregistered only when the last listener leaves.
        if (listeners.remove(listener) && listeners.isEmpty()) {
            context.unregisterReceiver(receiver);
        }
    }

    // Brightness

    public int getBrightnessRange() {
        return maxBrightness - minBrightness;
    }

    public int getScreenBrightness() {
        // When the setting is missing, this returns maxBrightness.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS, maxBrightness);
    }

    public void setWindowBrightness(Window window, int brightness) {
        if (window != null) {
            WindowManager.LayoutParams lp = window.getAttributes();
            // Clamps to 0..maxBrightness and scales to the window's 0 to 1 value. For example, 128
            // gives about 0.50, 300 gives 1.0 and -5 gives 0.
            lp.screenBrightness = Math.max(0, Math.min(brightness, maxBrightness)) / (float) maxBrightness;
            window.setAttributes(lp);
        }
    }

    // Wi-Fi and hotspot

    private WifiManager wifi() {
        return (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
    }

    public boolean isWifiEnabled() {
        WifiManager wm = wifi();
        // A missing Wi-Fi service reads as off.
        return wm != null && wm.isWifiEnabled();
    }

    /** The connected network's name, or null when none is known. */
    public String getWifiName() {
        WifiManager wm = wifi();
        WifiInfo info = wm == null ? null : wm.getConnectionInfo();
        String ssid = info == null ? null : info.getSSID();
        // The platform's placeholder for an unknown network is treated as no name.
        if (ssid == null || ssid.isEmpty() || WifiManager.UNKNOWN_SSID.equals(ssid)) {
            return null;
        }
        // Removes the surrounding quotes. For example, "Home" in quotes becomes Home, and a lone
        // quote character is returned as it is.
        return ssid.startsWith("\"") && ssid.endsWith("\"") && ssid.length() > 1
                ? ssid.substring(1, ssid.length() - 1) : ssid;
    }

    /** The hotspot calls are system APIs: a platform that hides them reads off and refuses. */
    public boolean isHotspotEnabled() {
        try {
            // These methods are reached by reflection. A missing method, a refused call or a null
            // manager ends in the catch and reads as off.
            return (Boolean) WifiManager.class.getMethod("isWifiApEnabled").invoke(wifi());
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean setHotspotEnabled(Context context, boolean enabled) {
        try {
            Object result = WifiManager.class.getMethod("setWifiApEnabled",
                    android.net.wifi.WifiConfiguration.class, boolean.class).invoke(wifi(), null, enabled);
            // Only an explicit TRUE result counts as success.
            return Boolean.TRUE.equals(result);
        } catch (Throwable e) {
            return false;
        }
    }

    // Mobile data, GPS, Bluetooth

    public boolean isMobileDataEnabled(Context context) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            // A call the platform refuses, for example for lack of permission, reads as off.
            return tm != null && tm.isDataEnabled();
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean setMobileDataEnabled(Context context, boolean enabled) {
        TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        try {
            tm.setDataEnabled(enabled);
            // Success is judged by reading the state back, so a call that returns without effect
            // reports false.
            return tm.isDataEnabled() == enabled;
        } catch (Throwable e) {
            return false;
        }
    }

    public boolean isGpsEnabled() {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && lm.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public static boolean isBluetoothEnabled() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            return adapter != null && adapter.isEnabled();
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean setBluetoothEnabled(boolean enabled) {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        try {
            // enable and disable return whether the change was started. A missing adapter reports
            // false.
            return adapter != null && (enabled ? adapter.enable() : adapter.disable());
        } catch (Throwable e) {
            return false;
        }
    }

    // Sound and screen

    private AudioManager audio() {
        return (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    public boolean isRingtoneEnabled() {
        // Vibrate and silent modes both read as ring off.
        return audio().getRingerMode() == AudioManager.RINGER_MODE_NORMAL;
    }

    public boolean isVibrateEnabled() {
        int mode = audio().getRingerMode();
        // Vibrate counts as on in vibrate mode, or in normal mode with vibrate-when-ringing set.
        return mode == AudioManager.RINGER_MODE_VIBRATE || (mode == AudioManager.RINGER_MODE_NORMAL
                && Settings.System.getInt(context.getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, 0) == 1);
    }

    /** Ring on is normal mode (vibrating while ringing when vibrate is on); ring off vibrates or is silent. */
    public void setRingerMode(boolean ring, boolean vibrate) {
        if (ring) {
            audio().setRingerMode(AudioManager.RINGER_MODE_NORMAL);
            try {
                // A refused write of this setting is ignored, so the ringer mode set above still
                // stands.
                Settings.System.putInt(context.getContentResolver(), Settings.System.VIBRATE_WHEN_RINGING, vibrate ? 1 : 0);
            } catch (Throwable ignored) {
            }
        } else {
            audio().setRingerMode(vibrate ? AudioManager.RINGER_MODE_VIBRATE : AudioManager.RINGER_MODE_SILENT);
        }
    }

    public int getScreenOffTimeout() {
        // When the setting is missing, this returns 30000 ms.
        return Settings.System.getInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, 30000);
    }

    public void setScreenOffTimeout(int timeout) {
        // This write is not wrapped in a catch, so a refusal reaches the caller.
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_OFF_TIMEOUT, timeout);
    }

    // System pages

    private static boolean open(Context context, String action) {
        try {
            // NEW_TASK is needed because the stored context is the application context. A missing
            // settings page ends in the catch and returns false.
            context.startActivity(new Intent(action).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            return true;
        } catch (Throwable e) {
            return false;
        }
    }

    public static boolean openMobileDataSettings(Context context) {
        // Opens the data roaming page as the nearest page for mobile data.
        return open(context, Settings.ACTION_DATA_ROAMING_SETTINGS);
    }

    public static boolean openHotspotSettings(Context context) {
        // Opens the general wireless page for the hotspot.
        return open(context, Settings.ACTION_WIRELESS_SETTINGS);
    }

    public static boolean openDisplaySettings(Context context) {
        return open(context, Settings.ACTION_DISPLAY_SETTINGS);
    }

    public boolean openGpsSettings() {
        return open(context, Settings.ACTION_LOCATION_SOURCE_SETTINGS);
    }

    public boolean openWifiSettings() {
        return open(context, Settings.ACTION_WIFI_SETTINGS);
    }

    public boolean openBluetoothSettings() {
        return open(context, Settings.ACTION_BLUETOOTH_SETTINGS);
    }

    public boolean openSoundSettings() {
        return open(context, Settings.ACTION_SOUND_SETTINGS);
    }
}
