/*
 * Hosts the weather detail page: a title bar, a condition text and a WeatherChildFragment in the
 * weatherinfo container. The city list comes from LockerWeatherApi when that API returns one,
 * otherwise from WeatherStorage, and only its first city is shown. The child fragment is created
 * once by showWeatherList and reused after that. It reports back through its Callback, which sets
 * the condition text and the source icon, and after a refresh it redraws the title and condition
 * and posts an event on the engine's event bus. A PreferenceChangeListener is registered in
 * onStart and unregistered in onDestroy, and it re-runs showWeatherList when the city list
 * changes.
 */
package com.taldario.weather.ui;

import android.content.SharedPreferences;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.taldario.battery.LockerEngine;
import com.taldario.battery.openapi.LockerOpenApi;
import com.taldario.battery.openapi.LockerWeatherApi;
import com.taldario.battery.view.Titlebar;
import com.taldario.common.stats.StatsLogger;
import com.taldario.fw.event.Event;
import com.taldario.locker.R;
import com.taldario.weather.WeatherData;
import com.taldario.weather.detail.DetailResources;
import com.taldario.weather.util.PreferenceStore;
import com.taldario.weather.util.WeatherStorage;

import java.util.List;

/**
 * Post more weather information.
 */
public class WeatherDetailFragment extends Fragment implements View.OnClickListener {

    private Titlebar titlebar;
    private TextView weatherText;
    /**
     * Read by PreferenceChangeListener. It stays null until showWeatherList first receives a
     * non-empty list, so a unit change before that refreshes nothing.
     */
    public WeatherChildFragment weatherChildFragment;
    /**
     * Starts at 0, so the yahoo icon is used until some weather reports source 1.
     */
    private int weatherSource;
    /**
     * First entry of the last non-empty list passed to showWeatherList. While it is null,
     * updateTitleAndCondition shows the refresh string as the title.
     */
    private CachedWeather currentCity;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        StatsLogger.log(2208);
        // With a null root and attachToRoot false, the root element's layout_ attributes from the
        // XML are not applied.
        final View view = inflater.inflate(
                R.layout.sl_weather_detail_activity, null, false);
        view.findViewById(R.id.back).setOnClickListener(this);
        view.findViewById(R.id.right_btn_layout).setOnClickListener(this);
        titlebar = (Titlebar)view.findViewById(R.id.title_bar);
        // 设置titlebar文本颜色
        int white = getResources().getColor(R.color.white);
        titlebar.titleView.setTextColor(white);
        // SRC_ATOP tints the back icon in the same white as the title text while keeping the
        // icon's shape.
        titlebar.backView.setColorFilter(white, PorterDuff.Mode.SRC_ATOP);
        weatherText = (TextView) view.findViewById(
                R.id.current_weather_code_text);
        return view;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The API's list is used whenever the API exists and returns non-null. An empty list from
        // it does not fall back to storage, so showWeatherList then shows nothing.
        LockerWeatherApi api = LockerOpenApi.getWeatherApi();
        List<CachedWeather> cities = null;
        if (api != null) {
            cities = api.getCities(getActivity());
        }
        if (cities == null) {
            cities = WeatherStorage.loadCities(getContext());
        }
        showWeatherList(cities);
        // Runs after showWeatherList so that currentCity is already set. With no cities it leaves
        // the refresh string as the title.
        updateTitleAndCondition();
    }

    @Override
    public void onDestroyView() {
        DetailResources.release();
        super.onDestroyView();
    }

    @Override
    protected void finalize() throws Throwable {
        super.finalize();
    }

    /**
     * cities must not be null, and an empty list changes nothing. The first non-empty list creates
     * the child, gives it the city as cache and installs the callback. Later lists only swap the
     * cache, redraw the title and condition, and reload weather on the next frame.
     */
    protected final void showWeatherList(List<CachedWeather> cities) {
        if (cities.size() > 0) {
            // cities只能展示第一个
            currentCity = cities.get(0);
            if (weatherChildFragment == null) {
                weatherChildFragment = new WeatherChildFragment();
                weatherChildFragment.cache = currentCity;
                // commit only schedules the transaction, so the callback assigned on the next line
                // is in place before the child runs its lifecycle.
                getChildFragmentManager().beginTransaction().replace(R.id.weatherinfo, weatherChildFragment).commit();
                weatherChildFragment.callback = new WeatherChildFragment.Callback() {
                    @Override
                    public void onUnavailable() {
                        // The condition text switches to the unavailable string first. The source
                        // icon is then chosen from the current city's weather, and the child
                        // reloads.
                        weatherText.setText(getString(R.string.weather_unavailable));
                        if (currentCity != null) {
                            WeatherData weather = currentCity.weather;
                            if (weather != null) {
                                // weatherSource takes the weather's source; if the weather is
                                // absent, the previous value stays.
                                weatherSource = weather.getSource();
                            }
                        }
                        // Source 1 selects the theweatherchannel icon; every other value selects
                        // yahoo.
                        if (weatherSource == 1) {
                            weatherChildFragment.setWeatherIcon(R.drawable.theweatherchannel);
                        } else {
                            weatherChildFragment.setWeatherIcon(R.drawable.yahoo);
                        }
                        weatherChildFragment.reload();
                    }

                    @Override
                    public void onRefreshed() {
                        // The title and condition are redrawn from currentCity, which the child
                        // may have updated, before the child reloads its own views.
                        updateTitleAndCondition();
                        weatherChildFragment.reload();
                        LockerEngine.getInstance(getActivity()).eventBus.post(new Event(3000022));

                    }

                    @Override
                    public void onRefreshing() {
                        // Shows the refreshing string in the condition text while the child
                        // fetches.
                        weatherText.setText(getString(R.string.locker_weather_refresh));
                        StatsLogger.log(2244);
                    }

                    @Override
                    public void onIconChanged() {
                        // Uses the same source-to-icon rule as onUnavailable, but leaves the text
                        // alone and does not reload.
                        if (currentCity != null) {
                            WeatherData weather = currentCity.weather;
                            if (weather != null) {
                                weatherSource = weather.getSource();
                            }
                        }
                        if (weatherSource == 1) {
                            weatherChildFragment.setWeatherIcon(R.drawable.theweatherchannel);
                        } else {
                            weatherChildFragment.setWeatherIcon(R.drawable.yahoo);
                        }
                    }
                };
            }else{
                //如果weatherChildFragment已经有实例，则重新获取天气
                weatherChildFragment.cache = currentCity;
                updateTitleAndCondition();
                // Posted through the title bar so that loadWeather runs on the UI thread after the
                // current pass, with cache already pointing at the new city.
                titlebar.post(new Runnable() {
                    @Override
                    public void run() {
                        weatherChildFragment.loadWeather(getContext(), true,true);
                    }
                });
            }
        }
    }

    /**
     * 更新weatherText的值
     */
    private void updateTitleAndCondition() {
        // Only the first entry of the list drives the title. If the city has no weather yet, the
        // condition text keeps whatever it showed before.
        if(currentCity!=null){
            if (currentCity.city != null) {
                titlebar.setTitle(currentCity.city.name);
            }
            if (currentCity.city == null) {
                weatherText.setText(getString(R.string.weather_unavailable));
            } else {
                final WeatherData weather = currentCity.weather;
                if (weather != null) {
                    int condition = weather.getCurrent().getConditionCode();
                    String[] descriptions = getResources().getStringArray(
                            R.array.weather_condition);
                    // Codes 0 to 47 index weather_condition directly, and 3200 is mapped to index
                    // 48. For example, code 3200 shows descriptions[48], while code 50 shows the
                    // unknown string. If the array is shorter than the index, the catch also shows
                    // the unknown string.
                    if ((condition >= 0 && condition <= 47) || condition == 3200) {
                        try {
                            if (condition == 3200) {
                                condition = 48;
                            }
                            weatherText.setText(descriptions[condition]);
                        } catch (Exception e) {
                            weatherText.setText(getString(R.string.weather_unkown));
                        }
                    } else {
                        weatherText.setText(getString(R.string.weather_unkown));
                    }
                }
            }
        }else{
            titlebar.setTitle(getString(R.string.locker_weather_refresh));
        }
    }

    private SharedPreferences.OnSharedPreferenceChangeListener prefListener;

    @Override
    public void onStart() {
        super.onStart();
        // One listener is kept in a field and reused. Shared preferences hold listeners weakly,
        // and onDestroy must unregister the same instance.
        if (prefListener == null) {
            prefListener = new PreferenceChangeListener(this);
        }
        // The store is looked up by this class both here and in onDestroy, so both calls reach the
        // same SharedPreferences.
        PreferenceStore.getPreferences(getContext(), WeatherDetailFragment.class)
                .registerOnSharedPreferenceChangeListener(prefListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        StatsLogger.log(2209);
    }

    /** Listens until destroyed: the settings screen opened from the right button stops this page. */
    @Override
    public void onDestroy() {
        // The listener is null if onStart never ran, and then there is nothing to unregister.
        if (prefListener != null) {
            PreferenceStore
                    .getPreferences(getContext(), WeatherDetailFragment.class)
                    .unregisterOnSharedPreferenceChangeListener(prefListener);
        }
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // WeatherView posts the same event id 3000017 from its click, with argument 2 instead of
        // 1.
        if (id == R.id.back) {
            LockerEngine.getInstance(getActivity()).eventBus
                    .post(new Event(3000017, Integer.valueOf(1)));
            StatsLogger.log(2281);
        } else if (id == R.id.right_btn_layout) {
            // Without a weather API the right button only logs the stats event.
            LockerWeatherApi api = LockerOpenApi.getWeatherApi();
            if (api != null) {
                api.onRightButtonClick(getActivity());
            }
            StatsLogger.log(2280);
        }
    }
}
