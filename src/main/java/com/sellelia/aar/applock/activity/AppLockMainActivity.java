/*
 * Builds the list screen once in onCreate, sharing one adapter between the ListView and the search
 * layout. It refreshes the status texts on each resume and after each lock switch change, through
 * the callback it hands the adapter. The lock counts as on only when the saved key_l_enable_ser
 * flag (default true) is set and the accessibility service is in the system's enabled list. The
 * switch button flips that combined state, opening the system accessibility settings when turning
 * on without the service, and back closes an open search first.
 */
package com.sellelia.aar.applock.activity;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.view.MenuItem;
import android.view.View;
import android.widget.ListView;
import android.widget.PopupMenu;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sellelia.aar.applock.AppLockRegistry;
import com.sellelia.aar.applock.R;
import com.sellelia.aar.applock.accessibility.AppLockAccessService;
import com.sellelia.aar.applock.adapter.AppListAdapter;
import com.sellelia.aar.applock.mvp.model.AppInfo;
import com.sellelia.aar.applock.prefs.AppPrefs;
import com.sellelia.aar.applock.utils.AppListLoader;
import com.sellelia.aar.applock.widget.AppSearchRelativeLayout;

import java.util.List;

/**
 * The app list: a lock switch per installed app, a search bar over the list, the app lock's
 * on/off switch (key_l_enable_ser; turning it on asks for the accessibility service) and the way to
 * the unlock method and recovery settings.
 */
public class AppLockMainActivity extends Activity implements View.OnClickListener {
    private static final String KEY_ENABLED = "key_l_enable_ser";

    private AppSearchRelativeLayout searchLayout;
    private TextView stateTitle;
    private TextView stateDescription;
    private TextView switchButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.applock_activity_main);
        stateTitle = (TextView) findViewById(R.id.applock_main2_up_warning_title);
        stateDescription = (TextView) findViewById(R.id.applock_main2_up_warning_description);
        switchButton = (TextView) findViewById(R.id.applock_main2_permisson_btn);
        View searchButton = findViewById(R.id.applock_main2_search_btn);
        searchButton.setOnClickListener(this);
        findViewById(R.id.applock_main2_setting_btn).setOnClickListener(this);
        switchButton.setOnClickListener(this);

        // The callback keeps the status texts current when a row's switch changes; e.g. locking
        // the first app turns the "open, empty" texts into "open".
        AppListAdapter adapter = new AppListAdapter(this, new Runnable() {
            @Override
            public void run() {
                showState();
            }
        });
        // The same loaded list goes to both the adapter and the search layout, so the search
        // filters the entries the list shows.
        List<AppInfo> apps = AppListLoader.load(this);
        adapter.setData(apps);
        ((ListView) findViewById(R.id.applock_main2_listview)).setAdapter(adapter);
        searchLayout = (AppSearchRelativeLayout) findViewById(R.id.applock_search_main_layout);
        searchLayout.adapter = adapter;
        searchLayout.searchPanel = (RelativeLayout) findViewById(R.id.applock_main2_up_title_layout);
        searchLayout.targetView = searchButton;
        searchLayout.setApps(apps);
    }

    @Override
    protected void onResume() {
        super.onResume();
        showState();
    }

    private boolean isServiceOn() {
        String services = Settings.Secure.getString(getContentResolver(),
                Settings.Secure.ENABLED_ACCESSIBILITY_SERVICES);
        // The service's flattened component name is looked for inside the setting string; a null
        // setting, as when no accessibility service is enabled, counts as off.
        String me = new ComponentName(this, AppLockAccessService.class).flattenToString();
        return services != null && services.contains(me);
    }

    private void showState() {
        // Three states follow: off, on with no locked apps, and on with some locked apps.
        boolean on = AppPrefs.getBoolean(this, KEY_ENABLED, true) && isServiceOn();
        boolean empty = AppLockRegistry.getStorage(this).lockedCount() == 0;
        stateTitle.setText(!on ? R.string.applock_main_warning_title_close
                : empty ? R.string.applock_main_warning_title_open_empty : R.string.applock_main_warning_title_open);
        stateDescription.setText(!on ? R.string.applock_main_warning_description_close
                : empty ? R.string.applock_main_warning_description_open_empty
                : R.string.applock_main_warning_description_open);
        switchButton.setText(on ? R.string.applock_main_turn_off : R.string.applock_main_turn_on);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.applock_main2_search_btn) {
            searchLayout.setSearchMode(true);
        } else if (id == R.id.applock_main2_setting_btn) {
            showSettings(v);
        } else if (id == R.id.applock_main2_permisson_btn) {
            // The combined state is inverted: with the flag true but the service off, the screen
            // shows off, so a tap saves true again and sends the user to the accessibility
            // settings.
            boolean turnOn = !(AppPrefs.getBoolean(this, KEY_ENABLED, true) && isServiceOn());
            AppPrefs.putBoolean(this, KEY_ENABLED, turnOn);
            // Checked after saving: turning off never opens the settings, and turning on with the
            // service already enabled only saves the flag.
            if (turnOn && !isServiceOn()) {
                startActivity(new Intent(Settings.ACTION_ACCESSIBILITY_SETTINGS));
            }
            // The texts update at once, and again through onResume on return from the settings
            // screen.
            showState();
        }
    }

    private void showSettings(View anchor) {
        PopupMenu menu = new PopupMenu(this, anchor);
        // Ids 1 and 2 pick the target in the click listener; any id other than 1 opens the
        // security setting.
        menu.getMenu().add(0, 1, 0, R.string.applock_setting_parent_item_title_unlock_function);
        menu.getMenu().add(0, 2, 1, R.string.applock_text_security_question_);
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                startActivity(new Intent(AppLockMainActivity.this, item.getItemId() == 1
                        ? AppLockUnlockSettingActivity.class : SecuritySettingActivity.class));
                return true;
            }
        });
        menu.show();
    }

    @Override
    public void onBackPressed() {
        // closeSearch tells whether it closed an open search; only when it did not does back leave
        // the screen.
        if (!searchLayout.closeSearch()) {
            super.onBackPressed();
        }
    }
}
