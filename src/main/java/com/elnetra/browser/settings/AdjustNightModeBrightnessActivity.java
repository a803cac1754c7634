/*
 * Shows a seek bar seeded from the stored night-mode brightness. Every progress change is written
 * straight back to BrowserSettings and applied to this window, so there is no save step and
 * leaving keeps the last value.
 */
package com.elnetra.browser.settings;

import android.os.Bundle;
import android.view.WindowManager;
import android.widget.SeekBar;
import android.widget.TextView;

import com.elnetra.browser.R;
import com.elnetra.browser.app.ThemeBaseActivity;
import com.elnetra.browser.sp.BrowserSettings;

/**
 * The screen brightness (per cent) the browser uses in night mode. The screen takes the chosen
 * brightness as it is set.
 */
public class AdjustNightModeBrightnessActivity extends ThemeBaseActivity implements SeekBar.OnSeekBarChangeListener {
    private TextView display;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_adjust_nightmode_brightness_setting);
        SeekBar seekBar = (SeekBar) findViewById(R.id.seekbar);
        display = (TextView) findViewById(R.id.brightness_setting_display);
        seekBar.setProgress(BrowserSettings.getInstance(this).nightModeBrightness);
        seekBar.setOnSeekBarChangeListener(this);
        // setProgress ran before the listener was attached, so its change never reached
        // onProgressChanged; show is called here to fill the label and brightness for the starting
        // value.
        show(seekBar.getProgress());
    }

    private void show(int percent) {
        display.setText(percent + "%");
        WindowManager.LayoutParams params = getWindow().getAttributes();
        // Clamped to at least 1, so a bar at 0 gives 0.01 rather than 0; 55 gives 0.55. It changes
        // this window only.
        params.screenBrightness = Math.max(percent, 1) / 100f;
        getWindow().setAttributes(params);
    }

    @Override
    public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        // fromUser is not checked, so any progress change, including one set in code, is stored.
        BrowserSettings.getInstance(this).setNightModeBrightness(progress);
        show(progress);
    }

    @Override
    public void onStartTrackingTouch(SeekBar bar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar bar) {
    }
}
