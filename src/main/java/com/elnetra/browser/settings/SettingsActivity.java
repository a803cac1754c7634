/*
 * Shows five switches, each seeded from the store its setting lives in, and one row that opens the
 * default-browser guide. All switches share this activity as listener, which writes the new state
 * back to the matching store by view id. Night mode goes through AdHistory so its cached flag and
 * tint follow, and the function-notification flag is written by key to the service_process_sp
 * store.
 */
package com.elnetra.browser.settings;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.CompoundButton;

import com.elnetra.browser.R;
import com.elnetra.browser.app.ThemeBaseActivity;
import com.elnetra.browser.sp.AdHistory;
import com.elnetra.browser.sp.BrowserSettings;
import com.elnetra.browser.sp.SharedPrefClient;
import com.taldario.battery.LockerSettings;

/**
 * The browser's settings: no-image, desktop and night mode, the function notification and the
 * charging locker (service process store), and the guide to make this the default browser.
 */
public class SettingsActivity extends ThemeBaseActivity implements CompoundButton.OnCheckedChangeListener {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        bind(R.id.menu_no_img_mode, BrowserSettings.getInstance(this).noImageMode);
        bind(R.id.menu_desktop_mode, BrowserSettings.getInstance(this).desktopMode);
        bind(R.id.menu_night_mode, AdHistory.getInstance(this).nightMode);
        bind(R.id.settings_function_notify, BrowserStates.isFuncNotifyEnabled(this));
        bind(R.id.settings_super_locker, BrowserStates.isLockerEnabled(this));
        findViewById(R.id.settings_set_default).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(SettingsActivity.this, SetDefaultBrowserActivity.class));
            }
        });
    }

    /**
     * Each id must name a CompoundButton in the layout; a missing or different view fails at the
     * cast or setChecked.
     */
    private void bind(int id, boolean checked) {
        CompoundButton button = (CompoundButton) findViewById(id);
        // The state is set before the listener is attached, so seeding a switch does not write the
        // stored value back.
        button.setChecked(checked);
        button.setOnCheckedChangeListener(this);
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean on) {
        switch (button.getId()) {
            case R.id.menu_no_img_mode:
                BrowserSettings.getInstance(this).setNoImageMode(on);
                break;
            case R.id.menu_desktop_mode:
                BrowserSettings.getInstance(this).setDesktopMode(this, on);
                break;
            case R.id.menu_night_mode:
                // Through AdHistory, the cached night flag and status-bar tint change together
                // with the stored value.
                AdHistory.getInstance(this).setNightMode(on);
                break;
            case R.id.settings_function_notify:
                // Key and store name must match what isFuncNotifyEnabled reads, or the switch will
                // not show this choice the next time the screen opens.
                SharedPrefClient.putBooleanPref(this, "sp_key_settings_show_func_notify", "service_process_sp", on);
                break;
            case R.id.settings_super_locker:
                LockerSettings.setLockerEnabled(this, on);
                break;
            // Only the five switches bound in onCreate carry this listener, so no other id arrives
            // here.
            default:
                break;
        }
    }
}
