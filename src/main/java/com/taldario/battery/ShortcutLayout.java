/*
 * Builds a panel of quick-setting tiles (mobile data, Wi-Fi, hotspot, GPS, Bluetooth, vibrate,
 * ringtone, screen-off timeout, calculator) plus a brightness seek bar, all backed by the shared
 * SystemSettingsManager instance. A click toggles a setting through the manager and usually
 * updates the tile from the result. A long click opens the matching system settings screen and
 * finishes the host activity when that succeeds, and each action logs a numeric stats event.
 * refreshSwitchers reads the current settings into the tiles on attach, and the registered
 * listener keeps the Wi-Fi, hotspot and mobile-data tiles in step with outside changes until
 * detach. Touches that reach the panel itself fade it out and hide it.
 */
package com.taldario.battery;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.app.Activity;
import android.content.Context;
import android.net.wifi.WifiManager;
import android.os.Vibrator;
import android.provider.Settings;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.taldario.battery.view.ShortcutView;
import com.taldario.common.view.ToastHelper;
import com.taldario.locker.R;
import com.taldario.toolkit.settings.system.SystemSettingsManager;
import com.taldario.common.stats.StatsLogger;
import com.taldario.util.CalculatorLauncher;

import org.interlaken.common.device.ServiceUtils;

/**
 * One instance is the click and long-click listener for all nine tiles and tells them apart by
 * view id.
 */
public class ShortcutLayout extends FrameLayout implements View.OnClickListener, View.OnLongClickListener {
    /**
     * Created on the first fadeOut and reused, so repeated touches share one animation and its
     * GONE-on-end listener.
     */
    private ObjectAnimator alphaAnimator;
    /**
     * Fetched on the first click that turns vibrate on, then kept; if the service lookup returns
     * null it stays null and no feedback vibration plays.
     */
    private Vibrator vibrator;
    /**
     * Callbacks for changes made outside this panel; registered in onAttachedToWindow and removed
     * in onDetachedFromWindow, so tiles follow outside changes only while attached. Wi-Fi connect
     * turns the tile on and shows the network name, while the other callbacks re-read the state
     * from the manager.
     */
    private SystemSettingsManager.SettingsListener settingsListener = new SystemSettingsManager.SettingsListener() {
        @Override
        public final void onWifiConnected(String wifiName) {
            ShortcutLayout.this.wifiView.setSwitcherState(true);
            ShortcutLayout.this.wifiView.setSwitcherLabel(wifiName);
        }

        @Override
        public final void onWifiStateChanged() {
            boolean wifiEnabled = ShortcutLayout.this.settingsManager.isWifiEnabled();
            ShortcutLayout.this.wifiView.setSwitcherState(wifiEnabled);
        }

        @Override
        public final void onHotspotStateChanged() {
            boolean hotspotEnabled = ShortcutLayout.this.settingsManager.isHotspotEnabled();
            ShortcutLayout.this.hotspotView.setSwitcherState(hotspotEnabled);
        }

        @Override
        public final void onMobileDataStateChanged() {
            boolean dataEnabled = ShortcutLayout.this.settingsManager.isMobileDataEnabled(ShortcutLayout.this.getContext());
            ShortcutLayout.this.mobileDataView.setSwitcherState(dataEnabled);
        }
    };
    private SystemSettingsManager settingsManager;
    private ShortcutView mobileDataView;
    private ShortcutView wifiView;
    private ShortcutView hotspotView;
    private ShortcutView gpsView;
    private ShortcutView bluetoothView;
    private ShortcutView vibrateView;
    private ShortcutView lockScreenView;
    private ShortcutView calculatorView;
    private ShortcutView ringtoneView;
    private TextView brightnessText;
    private SeekBar brightnessSeekBar;

    public ShortcutLayout(Context context) {
        this(context, null);
    }

    public ShortcutLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Inflates the layout into this view, binds the tiles and routes every tile's click and long
     * click to this instance. The seek bar max is the manager's brightness range, so progress runs
     * from zero to that range. Both the seek bar and its label end up GONE, so the brightness
     * control stays hidden unless another caller shows them.
     */
    public ShortcutLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.settingsManager = SystemSettingsManager.getInstance(context);
        inflate(context, R.layout.sl_shortcut_activity, this);
        this.mobileDataView = findViewById(R.id.shortcut_mobile_data_view);
        this.wifiView = findViewById(R.id.shortcut_wifi_view);
        this.hotspotView = findViewById(R.id.shortcut_hotspot_view);
        this.gpsView = findViewById(R.id.shortcut_gps_view);
        this.bluetoothView = findViewById(R.id.shortcut_bluetooth_view);
        this.vibrateView = findViewById(R.id.shortcut_vibrate_view);
        this.lockScreenView = findViewById(R.id.shortcut_lock_screen_view);
        this.calculatorView = findViewById(R.id.shortcut_calculator_view);
        this.ringtoneView = findViewById(R.id.shortcut_ringtone_view);
        this.brightnessText = findViewById(R.id.shortcut_brightness_text);
        this.brightnessSeekBar = findViewById(R.id.shortcut_brightness_adjust_seek_bar);
        this.mobileDataView.setOnClickListener(this);
        this.wifiView.setOnClickListener(this);
        this.hotspotView.setOnClickListener(this);
        this.gpsView.setOnClickListener(this);
        this.bluetoothView.setOnClickListener(this);
        this.vibrateView.setOnClickListener(this);
        this.lockScreenView.setOnClickListener(this);
        this.calculatorView.setOnClickListener(this);
        this.ringtoneView.setOnClickListener(this);

        this.mobileDataView.setOnLongClickListener(this);
        this.wifiView.setOnLongClickListener(this);
        this.hotspotView.setOnLongClickListener(this);
        this.gpsView.setOnLongClickListener(this);
        this.bluetoothView.setOnLongClickListener(this);
        this.vibrateView.setOnLongClickListener(this);
        this.lockScreenView.setOnLongClickListener(this);
        this.calculatorView.setOnLongClickListener(this);
        this.ringtoneView.setOnLongClickListener(this);

        this.brightnessSeekBar.setMax(this.settingsManager.getBrightnessRange());
        this.brightnessSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Only user drags change brightness; the setProgress call in refreshSwitchers also
                // fires this callback with fromUser false, and that must not write settings back.
                // Any exception from the settings calls is swallowed, which also skips the label
                // update.
                if (fromUser) {
                    ShortcutLayout.this.brightnessText.setVisibility(View.VISIBLE);
                    ShortcutLayout.this.brightnessText.setAlpha(1.0f);
                    try {
                        ShortcutLayout.this.applyBrightness(progress);
                        ShortcutLayout.this.updateBrightnessText(progress);
                    } catch (Exception e) {
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                ShortcutLayout.this.brightnessText.setAlpha(1.0f);
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // While dragging, only the window brightness changes; the system setting is
                // written once, on release, after the label starts a one-second fade.
                ShortcutLayout.this.brightnessText.animate().alpha(0.0f).setDuration(1000).start();
                try {
                    SystemSettingsManager manager = ShortcutLayout.this.settingsManager;
                    Context context = seekBar.getContext();
                    // The seek bar starts at zero, the system value at the minimum brightness
                    int brightness = seekBar.getProgress() + manager.minBrightness;
                    // Worked example: with a minimum of 10 and a maximum of 255, progress 0 gives
                    // 10, and progress 250 gives 260, which is clamped down to 255. The lower
                    // check only matters for negative progress.
                    if (brightness < manager.minBrightness) {
                        brightness = manager.minBrightness;
                    }
                    int clampedBrightness = brightness > manager.maxBrightness ? manager.maxBrightness : brightness;
                    // Writing SCREEN_BRIGHTNESS needs the platform's write-settings permission;
                    // any failure lands in the empty catch and the system value stays as it was.
                    Settings.System.putInt(context.getApplicationContext().getContentResolver(),
                            Settings.System.SCREEN_BRIGHTNESS, clampedBrightness);
                } catch (Exception e) {
                }
                // Logged outside the try, so the drag is recorded even when the write fails; the
                // value is the raw progress, not the offset brightness.
                StatsLogger.logEventValue(2305, seekBar.getProgress());
            }
        });
        this.brightnessText.setVisibility(INVISIBLE);
        this.brightnessSeekBar.setVisibility(GONE);
        this.brightnessText.setVisibility(GONE);
    }

    /**
     * Previews a drag on the host window. The system brightness mode is forced to manual, and the
     * window is set first to the current system brightness and then to the raw progress, the
     * second step only when the context is an Activity. Progress is passed without the minimum
     * offset that onStopTrackingTouch adds.
     */
    private void applyBrightness(int progress) {
        SystemSettingsManager manager = this.settingsManager;
        Context context = getContext();
        Window window = getHostWindow();
        // Switch to manual brightness before the window brightness is changed
        Settings.System.putInt(context.getContentResolver(), Settings.System.SCREEN_BRIGHTNESS_MODE,
                Settings.System.SCREEN_BRIGHTNESS_MODE_MANUAL);
        manager.setWindowBrightness(window, manager.getScreenBrightness());
        Window currentWindow = getHostWindow();
        if (currentWindow != null) {
            this.settingsManager.setWindowBrightness(currentWindow, progress);
        }
    }

    /**
     * Shows progress as a whole percentage of the brightness range: progress 128 of a range of 256
     * gives 0.5 times 100, so 50. The int cast truncates, so 49.8 shows as 49.
     */
    private void updateBrightnessText(int progress) {
        int brightnessInt = (int) (((float) progress / this.settingsManager.getBrightnessRange()) * 100.0f);
        this.brightnessText.setText(getContext().getString(R.string.tool_brightness, brightnessInt));
    }

    /**
     * Reached only by touches that no tile or the seek bar consumed, so tapping empty space fades
     * the panel out; returning true keeps the rest of that gesture here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        fadeOut();
        return true;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        // Sent on every dispatched event, so a scrolling or paging parent cannot take over drags
        // on the seek bar or taps on tiles.
        getParent().requestDisallowInterceptTouchEvent(true);
        return super.dispatchTouchEvent(event);
    }

    /**
     * Animates alpha from 1 to 0 and sets the view GONE when the animation ends. The isRunning
     * check stops a second touch from restarting a fade already under way.
     */
    public final void fadeOut() {
        if (this.alphaAnimator == null) {
            this.alphaAnimator = ObjectAnimator.ofFloat(this, View.ALPHA, 1.0f, 0.0f);
            this.alphaAnimator.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    ShortcutLayout.this.setVisibility(GONE);
                }
            });
        }
        if (!this.alphaAnimator.isRunning()) {
            this.alphaAnimator.start();
        }
    }

    /**
     * Returns the Activity window when an Activity hosts the layout, otherwise null, so callers
     * must handle null.
     */
    private Window getHostWindow() {
        Context context = getContext();
        return context instanceof Activity ? ((Activity) context).getWindow() : null;
    }

    @Override
    public void onAttachedToWindow() {
        // Refreshes before registering, so the tiles show the current state before change
        // callbacks start arriving. A hidden panel skips the refresh, and errors from the settings
        // reads are swallowed so the listener is still registered.
        super.onAttachedToWindow();
        if (getVisibility() == VISIBLE) {
            try {
                refreshSwitchers();
            } catch (Exception e) {
            }
        }
        this.settingsManager.registerListener(this.settingsListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        this.settingsManager.unregisterListener(this.settingsListener);
    }

    /**
     * Reads each setting from the manager into its tile; the calculator tile is always shown on
     * because it has no state. Seek bar progress is set to the raw screen brightness, without
     * subtracting the minimum. For the timeout, only the six values the lock-screen tile cycles
     * through change the icon; any other timeout leaves the icon as it was. The false flag appears
     * only with the never icon.
     */
    public final void refreshSwitchers() {
        this.calculatorView.setSwitcherState(true);
        Context context = getContext();
        this.mobileDataView.setSwitcherState(this.settingsManager.isMobileDataEnabled(context));
        this.wifiView.setSwitcherState(this.settingsManager.isWifiEnabled());
        this.hotspotView.setSwitcherState(this.settingsManager.isHotspotEnabled());
        this.bluetoothView.setSwitcherState(SystemSettingsManager.isBluetoothEnabled());
        this.gpsView.setSwitcherState(this.settingsManager.isGpsEnabled());
        this.ringtoneView.setSwitcherState(this.settingsManager.isRingtoneEnabled());
        this.vibrateView.setSwitcherState(this.settingsManager.isVibrateEnabled());
        int currentScreenBrightness = this.settingsManager.getScreenBrightness();
        this.brightnessSeekBar.setProgress(currentScreenBrightness);
        long screenOffTimeout = this.settingsManager.getScreenOffTimeout();
        // The int timeout widens to long here, so Integer.MAX_VALUE still matches the never case.
        if (screenOffTimeout == 30000L) {
            this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_timeout_30_seconds, true);
        } else if (screenOffTimeout == 60000L) {
            this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_1_mimutes, true);
        } else if (screenOffTimeout == 120000L) {
            this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_2_minutes, true);
        } else if (screenOffTimeout == 300000L) {
            this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_timeout_5_minutes, true);
        } else if (screenOffTimeout == 600000L) {
            this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_timeout_10_minutes, true);
        } else if (screenOffTimeout == Integer.MAX_VALUE) {
            this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_timeout_never, false);
        }
    }

    private void openCalculator(View view) {
        final Context context = view.getContext();
        // Hands the launch to CalculatorLauncher with two callbacks: the first shows the
        // no-calculator toast on the view's context and the second finishes the host activity. The
        // stats event is logged right after the launch call returns.
        CalculatorLauncher.launch(context, new Runnable() {
            @Override
            public void run() {
                ToastHelper.show(context, R.string.toast_no_find_calculator);
            }
        }, new Runnable() {
            @Override
            public void run() {
                ShortcutLayout.this.closeActivity();
            }
        });
        StatsLogger.logEvent(2306);
    }

    private void closeActivity() {
        Context context = getContext();
        // Finishes the host only when it is an Activity; instanceof is already false for null, and
        // in any other context the panel stays up.
        if (context != null && (context instanceof Activity)) {
            ((Activity) context).finish();
        }
    }

    @Override
    public void onClick(View view) {
        Context context = getContext();
        // The host LockerActivity is told about every click before the tile's own action runs. The
        // id checks below are separate ifs that each do their work and log an event. Most sit in a
        // try whose empty catch also skips the event on failure.
        if (context != null && (context instanceof LockerActivity)) {
            ((LockerActivity) context).onFragmentOnClick(view);
        }
        if (view.getId() == R.id.shortcut_mobile_data_view) {
            context = getContext();
            boolean dataEnabled = this.settingsManager.isMobileDataEnabled(context);
            // The tile flips only when the manager reports that the change took effect, so a
            // refused toggle leaves the tile showing the real state.
            if (this.settingsManager.setMobileDataEnabled(context, !dataEnabled)) {
                this.mobileDataView.setSwitcherState(!dataEnabled);
            }
            StatsLogger.logEvent(2288);
        }
        if (view.getId() == R.id.shortcut_wifi_view) {
            try {
                boolean enable = !this.settingsManager.isWifiEnabled();
                SystemSettingsManager manager = this.settingsManager;
                WifiManager wifiManager = (WifiManager) ServiceUtils.getSystemService(manager.context, "wifi");
                boolean switched;
                if (wifiManager != null) {
                    // Wifi and hotspot cannot be on together
                    if (enable && manager.isHotspotEnabled()) {
                        manager.setHotspotEnabled(manager.context, false);
                    }
                    // switched means the radio is in, or moving toward, the requested state.
                    // Enabling from DISABLED uses the result of setWifiEnabled(true), and enabling
                    // while ENABLING or ENABLED counts as done. Disabling while DISABLED or
                    // DISABLING counts as done, and disabling from ENABLED uses the result of
                    // setWifiEnabled(false). Asking for the opposite of a transition in progress,
                    // or an unknown state, gives false.
                    switch (wifiManager.getWifiState()) {
                        case WifiManager.WIFI_STATE_DISABLING:
                            switched = !enable;
                            break;
                        case WifiManager.WIFI_STATE_DISABLED:
                            switched = enable ? wifiManager.setWifiEnabled(true) : true;
                            break;
                        case WifiManager.WIFI_STATE_ENABLING:
                            switched = enable;
                            break;
                        case WifiManager.WIFI_STATE_ENABLED:
                            switched = enable ? true : wifiManager.setWifiEnabled(false);
                            break;
                        default:
                            switched = false;
                            break;
                    }
                } else {
                    switched = false;
                }
                if (switched) {
                    String wifiName = this.settingsManager.getWifiName();
                    // The network name is shown only when turning on and the manager returns one;
                    // otherwise the tile shows the generic Wi-Fi label.
                    if (enable && wifiName != null) {
                        this.wifiView.setSwitcherLabel(wifiName);
                    } else {
                        this.wifiView.setSwitcherLabel(getContext().getString(R.string.tool_wifi_switch));
                    }
                    this.wifiView.setSwitcherState(enable);
                    // Turning Wi-Fi on also shows the hotspot as off, matching the hotspot
                    // shutdown done above.
                    if (enable) {
                        this.hotspotView.setSwitcherState(false);
                    }
                }
                StatsLogger.logEvent(2290);
            } catch (Exception e) {
            }
        }
        if (view.getId() == R.id.shortcut_hotspot_view) {
            try {
                context = view.getContext();
                boolean hotspotEnabled = this.settingsManager.isHotspotEnabled();
                if (this.settingsManager.setHotspotEnabled(context, !hotspotEnabled)) {
                    this.hotspotView.setSwitcherState(!hotspotEnabled);
                    // Once the manager confirms the hotspot is on, the Wi-Fi tile is shown off
                    // with its generic label, mirroring the Wi-Fi branch.
                    if (!hotspotEnabled) {
                        this.wifiView.setSwitcherState(false);
                        this.wifiView.setSwitcherLabel(getContext().getString(R.string.tool_wifi_switch));
                    }
                }
                StatsLogger.logEvent(2292);
            } catch (Exception e) {
            }
        }
        if (view.getId() == R.id.shortcut_gps_view) {
            // GPS has no direct toggle. The click opens GPS settings through the manager, just
            // like the long click, and closes the host only if that call reports success; the
            // event is logged first in every case.
            StatsLogger.logEvent(2298);
            if (this.settingsManager.openGpsSettings()) {
                closeActivity();
            }
        }
        if (view.getId() == R.id.shortcut_bluetooth_view) {
            try {
                boolean enable = !SystemSettingsManager.isBluetoothEnabled();
                // Bluetooth goes through static manager methods, and as with mobile data the tile
                // follows the setter's result.
                if (SystemSettingsManager.setBluetoothEnabled(enable)) {
                    this.bluetoothView.setSwitcherState(enable);
                }
                StatsLogger.logEvent(2294);
            } catch (Exception e) {
            }
        }
        if (view.getId() == R.id.shortcut_vibrate_view) {
            try {
                boolean ringtoneEnabled = this.settingsManager.isRingtoneEnabled();
                boolean vibrateEnabled = this.settingsManager.isVibrateEnabled();
                // Ringer mode is set from two flags, so toggling vibrate passes the current
                // ringtone flag through unchanged; the ringtone branch below does the reverse. The
                // tile is flipped without checking a result.
                this.settingsManager.setRingerMode(ringtoneEnabled, !vibrateEnabled);
                this.vibrateView.setSwitcherState(!vibrateEnabled);
                if (!vibrateEnabled) {
                    if (this.vibrator == null) {
                        this.vibrator = (Vibrator) ServiceUtils.getSystemService(getContext(), "vibrator");
                    }
                    if (this.vibrator != null) {
                        // One-shot feedback for turning vibrate on: wait 100 ms, then vibrate 300
                        // ms; repeat index -1 means the pattern plays once.
                        this.vibrator.vibrate(new long[]{100, 300}, -1);
                    }
                }
                StatsLogger.logEvent(2296);
            } catch (Exception e) {
            }
        }
        if (view.getId() == R.id.shortcut_lock_screen_view) {
            try {
                // Each click steps the timeout up one stage: 30 s, 1 min, 2 min, 5 min, 10 min,
                // then Integer.MAX_VALUE for never. Any other value, including never, wraps back
                // to 30 s. For example, a current 120000 becomes 300000 with the 5-minute icon.
                int screenOffTimeout = this.settingsManager.getScreenOffTimeout();
                if (screenOffTimeout == 30000) {
                    this.settingsManager.setScreenOffTimeout(60000);
                    this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_1_mimutes, true);
                    screenOffTimeout = 60000;
                } else if (screenOffTimeout == 60000) {
                    this.settingsManager.setScreenOffTimeout(120000);
                    this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_2_minutes, true);
                    screenOffTimeout = 120000;
                } else if (screenOffTimeout == 120000) {
                    this.settingsManager.setScreenOffTimeout(300000);
                    this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_timeout_5_minutes, true);
                    screenOffTimeout = 300000;
                } else if (screenOffTimeout == 300000) {
                    this.settingsManager.setScreenOffTimeout(600000);
                    this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_timeout_10_minutes, true);
                    screenOffTimeout = 600000;
                } else if (screenOffTimeout == 600000) {
                    this.settingsManager.setScreenOffTimeout(Integer.MAX_VALUE);
                    this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_timeout_never, false);
                    screenOffTimeout = Integer.MAX_VALUE;
                } else {
                    this.settingsManager.setScreenOffTimeout(30000);
                    this.lockScreenView.setSwitcherIcon(R.drawable.tool_screen_off_timeout_30_seconds, true);
                    screenOffTimeout = 30000;
                }
                StatsLogger.logEvent(2302);
                // The new timeout is the event value, so the never stage records
                // Integer.MAX_VALUE.
                StatsLogger.logEventValue(2303, screenOffTimeout);
            } catch (Exception e) {
            }
        }
        if (view.getId() == R.id.shortcut_calculator_view) {
            openCalculator(view);
        }
        if (view.getId() == R.id.shortcut_ringtone_view) {
            try {
                boolean ringtoneEnabled = this.settingsManager.isRingtoneEnabled();
                boolean vibrateEnabled = this.settingsManager.isVibrateEnabled();
                this.settingsManager.setRingerMode(!ringtoneEnabled, vibrateEnabled);
                this.ringtoneView.setSwitcherState(!ringtoneEnabled);
                StatsLogger.logEvent(2300);
            } catch (Exception e) {
            }
        }
    }

    @Override
    public boolean onLongClick(View view) {
        // Each long click opens the matching system settings page and finishes the host only when
        // the open call reports success; the stats event is logged either way. Returning true for
        // a known tile tells the framework the long click was consumed, so no click toggle
        // follows. Vibrate and ringtone both open sound settings, and the calculator tile acts the
        // same as a click.
        boolean handled = false;
        if (view.getId() == R.id.shortcut_mobile_data_view) {
            if (SystemSettingsManager.openMobileDataSettings(view.getContext())) {
                closeActivity();
            }
            StatsLogger.logEvent(2289);
            handled = true;
        } else if (view.getId() == R.id.shortcut_wifi_view) {
            if (this.settingsManager.openWifiSettings()) {
                closeActivity();
            }
            StatsLogger.logEvent(2291);
            handled = true;
        } else if (view.getId() == R.id.shortcut_hotspot_view) {
            if (SystemSettingsManager.openHotspotSettings(view.getContext())) {
                closeActivity();
            }
            StatsLogger.logEvent(2293);
            handled = true;
        } else if (view.getId() == R.id.shortcut_gps_view) {
            if (this.settingsManager.openGpsSettings()) {
                closeActivity();
            }
            StatsLogger.logEvent(2299);
            handled = true;
        } else if (view.getId() == R.id.shortcut_bluetooth_view) {
            if (this.settingsManager.openBluetoothSettings()) {
                closeActivity();
            }
            StatsLogger.logEvent(2295);
            handled = true;
        } else if (view.getId() == R.id.shortcut_vibrate_view) {
            if (this.settingsManager.openSoundSettings()) {
                closeActivity();
            }
            StatsLogger.logEvent(2297);
            handled = true;
        } else if (view.getId() == R.id.shortcut_lock_screen_view) {
            if (SystemSettingsManager.openDisplaySettings(view.getContext())) {
                closeActivity();
            }
            StatsLogger.logEvent(2304);
            handled = true;
        } else if (view.getId() == R.id.shortcut_calculator_view) {
            openCalculator(view);
            handled = true;
        } else if (view.getId() == R.id.shortcut_ringtone_view) {
            if (this.settingsManager.openSoundSettings()) {
                closeActivity();
            }
            StatsLogger.logEvent(2301);
            handled = true;
        }
        // Stays false for any view not matched above, which leaves the event to default handling.
        return handled;
    }
}
