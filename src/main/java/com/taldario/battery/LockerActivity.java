/*
 * Connects the locker screen to LockerEngine. Between onStart and onStop the activity is
 * registered on the engine's event bus with monitoring on, and posted events update the text
 * views, the ad card and the weather detail fragment on the main thread. onCreate counts this show
 * in preferences, and onDestroy tells LockerLauncher that the locker is no longer launched.
 */
package com.taldario.battery;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import com.taldario.battery.ads.AdRecorder;
import com.taldario.battery.model.CachedAd;
import com.taldario.battery.model.ChargeState;
import com.taldario.common.prefs.PrefUtils;
import com.taldario.fw.event.Event;
import com.taldario.locker.R;
import com.taldario.weather.ui.WeatherDetailFragment;
import com.taldario.weather.ui.WeatherView;

import org.galvalor.stark.nativeads.AdContent;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The charging locker: the charge level and state as the engine posts them, the weather widget
 * (its detail page on event 3000017), the quick-settings panel and the queued ad. A tap on the
 * unlock text closes it.
 */
public class LockerActivity extends FragmentActivity implements View.OnClickListener {
    private TextView levelText;
    private TextView stateText;
    private WeatherView weatherView;
    private ShortcutLayout shortcutLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These window flags let the locker appear over the keyguard, turn the display on and keep
        // it on while shown.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                | WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.sl_locker_activity);
        levelText = (TextView) findViewById(R.id.charging_title);
        stateText = (TextView) findViewById(R.id.charging_summary);
        weatherView = (WeatherView) findViewById(R.id.weather_view);
        shortcutLayout = (ShortcutLayout) findViewById(R.id.shortcut);
        AdRecorder.startCard();
        findViewById(R.id.charge_screen_lock_menu).setOnClickListener(this);
        findViewById(R.id.unlock_shimmer_layout).setOnClickListener(this);
        // Each locker show counts towards the shows without ads that come before the first ad.
        PrefUtils.putInt("ch_batt", this, "sp_key_battery_locker_hide_ad_count",
                LockerSettings.getHideAdCount(this) + 1);
    }

    @Override
    protected void onStart() {
        super.onStart();
        LockerEngine engine = LockerEngine.getInstance(this);
        // Registration happens in onStart, so events arrive only while the activity is started;
        // because the subscriber is sticky, the last sticky Event posted is delivered at once on
        // registering.
        engine.eventBus.register(this);
        engine.setMonitoring(true);
        // A queued ad is dispatched at once; otherwise the one this request loads follows.
        engine.requestAdWithDelay();
        weatherView.refreshWeather();
    }

    @Override
    protected void onStop() {
        LockerEngine engine = LockerEngine.getInstance(this);
        // Undoes onStart's steps in reverse order: monitoring off, then the bus subscription
        // removed.
        engine.setMonitoring(false);
        engine.eventBus.unregister(this);
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Marks the locker as not launched once this instance is destroyed.
        LockerLauncher.setLaunched(this, false);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    public void onEvent(Event event) {
        switch (event.what) {
            case 3000001:
            case 3000002:
            case 3000003:
            case 3000015:
                // All four of these event codes carry a ChargeState in obj; showState ignores a
                // null state.
                showState((ChargeState) event.obj);
                break;
            case 3000008:
                showAd((CachedAd) event.obj);
                break;
            case 3000017:
                // Only an obj equal to Integer 2 opens the detail page; any other value, null
                // included, closes it.
                showWeatherDetail(Integer.valueOf(2).equals(event.obj));
                break;
            case 3000022:
                weatherView.refreshWeather();
                break;
            default:
                break;
        }
    }

    private void showState(ChargeState state) {
        if (state == null) {
            return;
        }
        levelText.setText(getString(R.string.battery_percent, state.level));
        stateText.setText(state.isCharging() ? R.string.locker_booster_charging_title
                : R.string.locker_booster_not_charging_title);
    }

    /** Fills the ad card from the ad's content and hands the card to the ad's network. */
    private void showAd(CachedAd ad) {
        // Returns without touching the card when no ad or no native ad is present, so the card
        // keeps its previous state.
        if (ad == null || ad.nativeAd == null) {
            return;
        }
        View card = findViewById(R.id.battery_card_container);
        AdContent content = ad.nativeAd.content;
        ((TextView) card.findViewById(R.id.ad_title)).setText(content.title);
        ((TextView) card.findViewById(R.id.ad_summay)).setText(content.text);
        ((TextView) card.findViewById(R.id.button_install)).setText(content.callToAction);
        card.setVisibility(View.VISIBLE);
        // The network's prepare call gets the card only after its texts are set and it is visible;
        // the show is then recorded.
        ad.nativeAd.prepare(card);
        AdRecorder.recordShow(this);
    }

    private void showWeatherDetail(boolean show) {
        Fragment detail = getSupportFragmentManager().findFragmentById(R.id.weather_detail);
        // The fragment is looked up first, so repeated events neither add a second detail page nor
        // try to remove a missing one.
        if (show && detail == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.weather_detail, new WeatherDetailFragment()).commit();
        } else if (!show && detail != null) {
            getSupportFragmentManager().beginTransaction().remove(detail).commit();
        }
    }

    /** Every quick-settings tap lands here first: it closes the weather detail page if open. */
    public void onFragmentOnClick(View view) {
        showWeatherDetail(false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.charge_screen_lock_menu) {
            // Opens the quick-settings panel at full opacity and asks it to refresh its switchers.
            shortcutLayout.setAlpha(1f);
            shortcutLayout.setVisibility(View.VISIBLE);
            shortcutLayout.refreshSwitchers();
        } else if (v.getId() == R.id.unlock_shimmer_layout) {
            // Finishing the activity leads to onStop and onDestroy, which unregister from the bus
            // and clear the launched flag.
            finish();
        }
    }
}
