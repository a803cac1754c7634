/*
 * Compact weather widget that shows an icon and a temperature, with a spinning loading view while
 * a fetch is pending. refreshWeather has two paths chosen by the auto location flag. Until that
 * flag is set, it waits up to 5 s for a network location fix and then requests weather for the
 * saved current city plus that fix. Once the flag is set, it refetches for the current city only
 * when WeatherTimeUtils says an update is due, and otherwise redraws. WeatherManager answers
 * through onWeatherLoaded, which stores the result as the current state and redraws, or through
 * onError, which rebuilds the state, may schedule a retry and may redraw. A connectivity receiver
 * refetches on reconnect, and onDetachedFromWindow tears down the receiver, pending handler
 * messages and location updates.
 */
package com.taldario.weather.ui;

import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Rect;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.taldario.battery.LockerEngine;
import com.taldario.common.prefs.SharedPrefs;
import com.taldario.common.stats.StatsLogger;
import com.taldario.fw.event.Event;
import com.taldario.locker.R;
import com.taldario.util.AnimUtils;
import com.taldario.weather.CityWeather;
import com.taldario.weather.WeatherData;
import com.taldario.weather.WeatherManager;
import com.taldario.weather.WeatherProvider;
import com.taldario.weather.WeatherResult;
import com.taldario.weather.util.TemperatureUnit;
import com.taldario.weather.util.WeatherIcons;
import com.taldario.weather.util.WeatherStorage;
import com.taldario.weather.util.WeatherTimeUtils;

import java.util.Calendar;
import java.util.List;

/**
 * widget for weather
 */
public class WeatherView extends FrameLayout implements View.OnClickListener, WeatherManager.WeatherCallback {
    /**
     * Set by the location path and by requestWeather, and cleared by either callback.
     * refreshWeather returns at once while it is true. loadCachedWeather does not set it.
     */
    private boolean loading;

    private ImageView weatherIcon;
    private TextView degreeText;
    private View loadingView;
    private View bottomLayout;
    /**
     * When both bounds are set, onMeasure and onLayout place the icon and the bottom layout
     * vertically inside them and center both horizontally.
     */
    private Rect iconBounds;
    private Rect bottomBounds;

    /**
     * updating status. true when animation is running for loadingView.
     */
    private boolean requesting;

    /**
     * when true, a click opens the Yahoo weather page.
     */
    private boolean useYahooLink;

    private Resources resources;

    /**
     * Answers every fetch through this view's onWeatherLoaded or onError.
     */
    private WeatherManager weatherService;

    private ValueAnimator rotateAnimator;

    private LocationManager locationManager;
    private LocationUpdater locationListener;
    /**
     * Latest non-null fix from LocationUpdater. It is kept across refreshes and sent with each
     * requestWeather query, so it may be null or old.
     */
    private Location lastLocation;
    /**
     * Message 1 is sent 5 s after location updates start, so the fetch runs with whatever fix has
     * arrived by then; the updates stop there.
     */
    private Handler handler = new Handler() {
        // Message 1 is sent only by refreshWeather's location path.
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    removeLocationUpdates();
                    requestWeather();
                    break;
            }
        }
    };

    /**
     * 记录当前的重试次数
     */
    private int retryCount = 0;
    /**
     * 重试的runable
     */
    private Runnable retryTask = new Runnable() {
        @Override
        public void run() {
            requestWeather();
        }
    };

    /**
     * Inflates the layout, initializes WeatherStorage before any storage call, and registers for
     * connectivity changes. A registration failure is swallowed.
     */
    public WeatherView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.sl_weather_view, this);
        resources = getResources();
        weatherIcon = (ImageView) findViewById(R.id.weather_icon);
        degreeText = (TextView) findViewById(R.id.weather_degree);
        loadingView = findViewById(R.id.weather_loading);
        bottomLayout = findViewById(R.id.bottom_layout);

        WeatherStorage.init(context);
        weatherService = WeatherManager.getInstance();

        setOnClickListener(this);

        if (!receiverRegistered) {
            receiverRegistered = true;
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            try {
                getContext().registerReceiver(networkReceiver, filter);
            } catch (Exception e) {
            }
        }
    }

    public void setTextColor(int color) {
        if (degreeText != null) {
            degreeText.setTextColor(color);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        if (iconBounds != null) {
            // The icon is forced into a square whose side is the height of iconBounds. For
            // example, top 20 and bottom 80 measure it at exactly 60 by 60.
            int size = iconBounds.bottom - iconBounds.top;
            int iconSpec = MeasureSpec.makeMeasureSpec(size, MeasureSpec.EXACTLY);
            weatherIcon.measure(iconSpec, iconSpec);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);

        if (iconBounds != null && bottomBounds != null) {
            int size = iconBounds.bottom - iconBounds.top;
            // Centers the icon horizontally. For example, width 300 and size 60 give x 120, so the
            // icon spans 120 to 180.
            int x = (getMeasuredWidth() - size) / 2;
            weatherIcon.layout(x, iconBounds.top, x + size, iconBounds.bottom);

            x = (getMeasuredWidth() - bottomLayout.getMeasuredWidth()) / 2;
            bottomLayout.layout(x, bottomBounds.top, x + bottomLayout.getMeasuredWidth(),
                    bottomBounds.bottom);
        }
    }

    /**
     * Does nothing while a location wait or full request is pending.
     */
    public final void refreshWeather() {
        if (loading) {
            return;
        }

        final Context context = getContext();
        // The flag defaults to false, so a fresh install takes the location path.
        final boolean autoMode = SharedPrefs.getBoolean(context, "key_weather_auto_location", false);
        if (!autoMode) {
            try {
                locationManager = (LocationManager) getContext().getSystemService(
                        Context.LOCATION_SERVICE);
                // Only the network provider is used. If it is off or any step throws, weather is
                // requested at once with the previous lastLocation.
                if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                    locationListener = new LocationUpdater();
                    // Asks for fixes at most once per second with any movement. Each fix is stored
                    // in lastLocation until the 5 s timeout fires.
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 1000, 0,
                            locationListener);
                    handler.sendEmptyMessageDelayed(1, 5000);
                    // The early return skips requestWeather, because the handler message calls it
                    // after the wait.
                    loading = true;
                    startSpinner();
                    requesting = true;
                    return;
                }
            } catch (Throwable th) {
            }

            requestWeather();
        } else {
            final CityWeather city = WeatherManager.CurrentWeather.loadCurrentWeather(context);
            // With no saved city, the 3200 icon and the no-city text are shown and no fetch
            // starts.
            if (city == null) {
                weatherIcon.setImageResource(R.drawable.weather_3200);
                degreeText.setText(R.string.no_city_temperature);
                degreeText.setVisibility(View.VISIBLE);
                loadingView.setVisibility(View.INVISIBLE);
                return;
            }

            // With a cached state, weather is refetched when shouldUpdate says it is due and
            // otherwise redrawn from the cache. Without a state nothing changes.
            CachedWeather cur = WeatherManager.CurrentWeather.getCurrentState(context);
            if (cur != null) {
                if (WeatherTimeUtils.shouldUpdate(context, cur)) {
                    loadCachedWeather();
                } else {
                    updateDisplay(false);
                }
            }
        }
    }

    /**
     * Shared by the location timeout, the non-location path and the retry task. It always sets
     * both flags and starts the spinner before fetching.
     */
    private void requestWeather() {
        CityWeather city = WeatherManager.CurrentWeather.loadCurrentWeather(getContext());
        loading = true;
        startSpinner();
        requesting = true;
        weatherService.fetch(new WeatherManager.WeatherQuery(city, lastLocation), this);
    }

    
    @Override
    public void onClick(View v) {
        // Clicks are ignored while any fetch is pending.
        if (loading || requesting) {
            return;
        }

        Context context = getContext();
        // Branch order: the Yahoo page after a -2 error, then a refetch when the loading view
        // shows the error state, then event 3000017 with argument 2 when a current city exists.
        // Otherwise the settings screen opens and a hosting Activity is finished.
        if (useYahooLink) {
            // The stored link is used when present, and the Yahoo weather URL otherwise.
            String url = SharedPrefs.getString(context, "key_weather_yahoo_link",
                    "https://weather.yahoo.com/");
            Intent intent = new Intent();
            intent.setAction(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(url));
            context.startActivity(intent);
        } else if (loadingView.isShown()) {
            loadCachedWeather();
            StatsLogger.log(2237);
        } else if (WeatherManager.CurrentWeather.getCurrentWeather() != null) {
            LockerEngine.getInstance(getContext()).eventBus
                    .post(new Event(3000017, Integer.valueOf(2)));
            StatsLogger.log(2236);
        } else {
            Intent intent = new Intent(context, WeatherSettingActivity.class);
            intent.putExtra("extra_from", 0);
            context.startActivity(intent);
            if (context instanceof Activity) {
                ((Activity) context).finish();
            }
            StatsLogger.log(2235);
        }
    }

    /**
     * update weather first.
     */
    private void loadCachedWeather() {
        // Refetches for the in-memory current city. It does nothing while a fetch is pending or
        // when there is no current city.
        if (requesting) {
            return;
        }
        CityWeather cur = WeatherManager.CurrentWeather.getCurrentWeather();
        if (cur == null) {
            return;
        }
        requesting = true;
        weatherService.fetch(new WeatherManager.WeatherQuery(cur), this);
        startSpinner();
    }

    @Override
    public final void onWeatherLoaded(WeatherData provider) {
        final Context context = getContext();
        loading = false;
        stopSpinner();
        requesting = false;
        boolean needChangeTitle = false;
        if (retryCount > 0) {
            // Logs the time spent retrying in seconds as retryCount times 5. For example, three
            // retries log 15.
            StatsLogger.log(2259, retryCount*5);
        }
        retryCount = 0;
        // First result with no current city: the city is saved, its weather is cached, the state
        // is set using the saved time for both timestamps, and the auto location flag is turned
        // on. A result that is not a WeatherResult is dropped in this case.
        if (WeatherManager.CurrentWeather.getCurrentWeather() == null) {
            if (provider instanceof WeatherResult) {
                final CityWeather city = ((WeatherResult) provider).city;
                WeatherStorage.saveCity(context, city);
                WeatherManager.Storage.CacheWriter.writeWeather(city);
                long savedTime = WeatherStorage.getSavedTime(context, city.id);
                WeatherManager.CurrentWeather.setState(city, provider,
                        savedTime,
                        savedTime);

                SharedPrefs.setBoolean(context, "key_weather_auto_location", true);

                StatsLogger.log(2255);
                needChangeTitle = true;
            } else {
                return;
            }
        }
        StatsLogger.log(2257);
        final CityWeather city = ((WeatherResult) provider).city;
        final boolean autoMode = SharedPrefs.getBoolean(context, "key_weather_auto_location");
        if (!autoMode) {
            // Any successful load also switches refreshWeather to its cached path from now on.
            SharedPrefs.setBoolean(context, "key_weather_auto_location", true);
        }

        // The first-result branch has already set the state, so only later results set it here.
        if (!needChangeTitle) {
            long savedTime = WeatherStorage.getSavedTime(context, city.id);
            WeatherManager.CurrentWeather.setState(city, provider,
                    savedTime,
                    savedTime);
        }
        provider.setCity(city);
        updateDisplay(false);
        // Observers of the weather provider URI are notified so that they query the new data.
        context.getContentResolver().notifyChange(WeatherProvider.CONTENT_URI, null);
    }

    @Override
    public final void onError(int errorCode) {
        final Context context = getContext();
        loading = false;
        stopSpinner();
        requesting = false;
        final CityWeather currentCity = WeatherManager.CurrentWeather.getCurrentWeather();
        // Error -3 is retried every 5 s, up to six times. At a count of 6, a further -3 neither
        // retries nor resets the count, so retries come back only after a success or a different
        // error code.
        if (errorCode == -3 && retryCount < 6) {
            // 网络错误的时候重试
            StatsLogger.log(2258);
            retryCount++;
            //先清除runable
            handler.removeCallbacks(retryTask);
            handler.postDelayed(retryTask, 5000L);
        }else if(errorCode != -3){
            //服务器的异常则重置次数，网络错误则不重置
            retryCount = 0;
            StatsLogger.log(2256);
        }

        // With no current city the flag is still set. The next refreshWeather then takes the
        // cached path and shows the no-city text.
        if (currentCity == null) {
            SharedPrefs.setBoolean(context.getApplicationContext(),
                    "key_weather_auto_location", true);
        } else {
            long currentUpdateTime = WeatherStorage.getUpdateTime(getContext(), currentCity.id);
            // The previous weather and update time are kept when a state exists. Otherwise the
            // last stored data is used. Either way, the storage update time for this city is
            // passed in.
            CachedWeather state = WeatherManager.CurrentWeather.current;
            if (state != null) {
                WeatherManager.CurrentWeather.current = new CachedWeather(currentCity,
                        state.weather, state.updateTime, currentUpdateTime);
            } else {
                WeatherManager.CurrentWeather.current = new CachedWeather(currentCity,
                        WeatherStorage.getLastUpdate(getContext(), currentCity.id), currentUpdateTime);
            }
            // Error -2 leaves the display as it is and makes the next click open the Yahoo page.
            if (errorCode == -2) {
                // a click opens the Yahoo weather page instead
                useYahooLink = true;
                StatsLogger.log(2249);
            } else {
                useYahooLink = false;
                updateDisplay(true);
            }
        }
    }

    /**
     * Shows the error icon, with a toast if requested and the view is shown.
     */
    private void showError(boolean showToast) {
        // The error state reuses the 3200 icon and shows the loading view without spinning.
        // onClick and the network receiver treat a shown loading view as the state that needs a
        // refetch.
        weatherIcon.setImageResource(R.drawable.weather_3200);
        degreeText.setVisibility(View.INVISIBLE);
        loadingView.setVisibility(View.VISIBLE);
        if (showToast && isShown()) {
            Context context = getContext();
            Toast.makeText(context, context.getString(R.string.weather_update_fail),
                    Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Uses the in-memory weather first, then the stored weather for the cached city.
     * getCurrentState must return non-null here, because cached.city and cached.updateTime are
     * read.
     */
    private void updateDisplay(boolean showToast) {
        final Context context = getContext();
        final CachedWeather cached = WeatherManager.CurrentWeather.getCurrentState(context);
        final WeatherData weather;
        if (cached != null && cached.weather != null) {
            weather = cached.weather;
        } else {
            WeatherData stored = WeatherStorage.loadWeather(cached.city);
            if (stored == null) {
                showError(showToast);
                return;
            } else {
                weather = stored;
            }
        }

        final WeatherData.Options options = new WeatherData.Options();
        String tempUnit;
        // Unit 1 selects Celsius, and any other value selects Fahrenheit. options.unit is set to
        // match before the weather's values are read.
        final int unit = TemperatureUnit.getTemperatureUnit(context);
        if (unit == 1) {
            tempUnit = resources.getString(R.string.temperature_unit_celsius);
            options.unit = 1;
        } else {
            tempUnit = resources.getString(R.string.temperature_unit_fahrenheit);
            options.unit = 0;
        }
        if (weather != null) {
            weather.setOptions(options);
        }

        Calendar calendar = Calendar.getInstance();
        int temperature = 0;
        // Data updated today is drawn from getCurrent. Otherwise the first hourly forecast dated
        // today is used. If current is null, nothing changes. If no forecast is from today, the
        // error icon is shown.
        if (DateUtils.isToday(cached.updateTime)) {
            WeatherData.Current current = weather.getCurrent();
            if (current != null) {
                temperature = current.getTemperature();
                showTemperature(context, temperature, current.getConditionCode(), tempUnit, showToast);
            }
        } else {
            List<WeatherData.HourlyForecast> hourly = weather.getHourly();
            for (WeatherData.HourlyForecast forecast : hourly) {
                if (DateUtils.isToday(forecast.getTimeMillis())) {
                    calendar.setTimeInMillis(System.currentTimeMillis());
                    int hour = calendar.get(Calendar.HOUR_OF_DAY);
                    int icon;
                    // Daytime is 6:00 up to 17:59. At 18:00 getNightTemperature is used in place
                    // of getDayTemperature.
                    if (hour >= 6 && hour < 18) {
                        temperature = forecast.getDayTemperature();
                        icon = forecast.getConditionCode();
                    } else {
                        temperature = forecast.getNightTemperature();
                        icon = forecast.getConditionCode();
                    }
                    // The first hourly forecast dated today is drawn, and the loop ends there.
                    showTemperature(context, temperature, icon, tempUnit, showToast);
                    return;
                }
            }
            showError(showToast);
            // Reached only when no hourly forecast is dated today.
            StatsLogger.log(2234);
            return;
        }
    }

    /**
     * 天气的更新监听
     */
    private WeatherUpdateListener weatherListener;

    public void setOnWeatherListener(WeatherUpdateListener weatherListener) {
        this.weatherListener = weatherListener;
    }

    /**
     * Called from showTemperature after a successful draw, and not on errors.
     */
    public interface WeatherUpdateListener {
        void onWeatherUpdated();
    }

    private void showTemperature(final Context context, final int temperature, final int weatherCode, final String tempUnit,
                                 boolean showToast) {
        // Condition code -1 is treated as missing data and shows the error state.
        if (weatherCode == -1) {
            showError(showToast);
        } else {
            int icon = WeatherIcons.getIconRes(context, resources, weatherCode);
            // A non-positive resource id leaves the previous icon in place.
            if (icon > 0) {
                weatherIcon.setImageResource(icon);
            }
            // The number and the unit string are joined without a space.
            degreeText.setText(temperature + tempUnit);
            if (weatherListener != null) {
                weatherListener.onWeatherUpdated();
            }
        }
    }

    /**
     * start spinner for loading.
     */
    private void startSpinner() {
        // The animator is built once: 0 to 360 degrees, linear, 800 ms per turn, repeating without
        // end. It stops itself as soon as the widget is not VISIBLE.
        if (rotateAnimator == null) {
            rotateAnimator = AnimUtils.createAnimator(loadingView, 0, 360);
            rotateAnimator.setInterpolator(new LinearInterpolator());
            rotateAnimator.setDuration(800);
            rotateAnimator.setRepeatCount(ValueAnimator.INFINITE);
            rotateAnimator.setRepeatMode(ValueAnimator.RESTART);
            rotateAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    if (getVisibility() != View.VISIBLE) {
                        stopSpinner();
                        return;
                    }
                    float degrees = (Float) animation.getAnimatedValue();
                    loadingView.setRotation(degrees);
                }
            });
        }
        // Checking isRunning keeps repeated calls from restarting the rotation.
        if (!rotateAnimator.isRunning()) {
            degreeText.setVisibility(View.INVISIBLE);
            loadingView.setVisibility(View.VISIBLE);
            if (rotateAnimator != null) {
                rotateAnimator.start();
            }
        }
    }

    /**
     * stop spinner for loading.
     */
    private void stopSpinner() {
        // The loading view is set GONE here, unlike VISIBLE in showError, so a plain stop is not
        // read as the error state.
        degreeText.setVisibility(View.VISIBLE);
        loadingView.setVisibility(View.GONE);
        if (rotateAnimator != null) {
            rotateAnimator.cancel();
        }
    }

    // 检测去刷新天气
    private boolean receiverRegistered;
    /**
     * Acts only on a connected mobile or Wi-Fi network. It refetches when the error state shows,
     * when there is no state or city, or when shouldUpdateCached says an update is due.
     */
    private final BroadcastReceiver networkReceiver = new BroadcastReceiver() {
        public void onReceive(Context context, Intent intent) {
            final ConnectivityManager cm = (ConnectivityManager) org.interlaken.common.device.ServiceUtils.getSystemService(
                    context.getApplicationContext(),
                    Context.CONNECTIVITY_SERVICE);
            final NetworkInfo ni = cm.getActiveNetworkInfo();
            if (ni != null && ni.getState() == NetworkInfo.State.CONNECTED) {
                switch (ni.getType()) {
                    case ConnectivityManager.TYPE_MOBILE:
                    case ConnectivityManager.TYPE_WIFI: {
                        CachedWeather cached = WeatherManager.CurrentWeather.current;
                        if (loadingView.isShown() || cached == null
                                || cached.city == null
                                || WeatherTimeUtils.shouldUpdateCached(context, cached, true)) {
                            StatsLogger.log(2238);
                            loadCachedWeather();
                        }
                        break;
                    }
                }
            }
        }
    };

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (receiverRegistered) {
            // The receiver is unregistered only while the flag says it is registered, and the flag
            // is then cleared.
            getContext().unregisterReceiver(networkReceiver);
        }
        receiverRegistered = false;
        stopSpinner();
        // A pending fetch or retry would run on the detached view.
        handler.removeCallbacksAndMessages(null);
        // The flags are reset so that a later refreshWeather or click is not blocked by a fetch
        // whose callback may never arrive.
        loading = false;
        requesting = false;
        removeLocationUpdates();
    }

    /**
     * After a removal the listener is cleared, so a second call does nothing. locationManager is
     * kept for the next refresh.
     */
    private void removeLocationUpdates() {
        if (locationManager != null && locationListener != null) {
            locationManager.removeUpdates(locationListener);
            locationListener = null;
        }
    }

    /**
     * Only non-null fixes replace lastLocation. When the provider is disabled, onLocationChanged
     * gets null, so the last fix is kept.
     */
    private final class LocationUpdater implements LocationListener {

        @Override
        public void onLocationChanged(Location location) {
            if (location != null) {
                lastLocation = location;
            }
        }

        @Override
        public void onProviderDisabled(String provider) {
            onLocationChanged((Location) null);
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

    }
}
