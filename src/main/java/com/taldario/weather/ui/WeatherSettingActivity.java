package com.taldario.weather.ui;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;

import com.taldario.common.prefs.SharedPrefs;
import com.taldario.locker.R;
import com.taldario.weather.CityWeather;
import com.taldario.weather.WeatherManager;
import com.taldario.weather.util.TemperatureUnit;
import com.taldario.weather.util.WeatherStorage;

import java.util.Locale;

/**
 * The weather settings: the city to show (its key is the name in lower case) and the temperature
 * unit. Saving makes the city the current one; the widget then fetches its weather.
 */
public class WeatherSettingActivity extends Activity implements View.OnClickListener {
    private EditText cityEdit;
    private RadioButton celsius;
    private RadioButton fahrenheit;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sl_weather_setting_activity);
        cityEdit = (EditText) findViewById(R.id.search_edit);
        celsius = (RadioButton) findViewById(R.id.celsius);
        fahrenheit = (RadioButton) findViewById(R.id.fahrenheit);
        findViewById(R.id.btn_ok).setOnClickListener(this);
        findViewById(R.id.back).setOnClickListener(this);
        CityWeather city = WeatherManager.CurrentWeather.loadCurrentWeather(this);
        if (city != null) {
            cityEdit.setText(city.name);
        }
        boolean inCelsius = TemperatureUnit.getTemperatureUnit(this) == 1;
        celsius.setChecked(inCelsius);
        fahrenheit.setChecked(!inCelsius);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_ok) {
            TemperatureUnit.setTemperatureUnit(this, celsius.isChecked() ? 1 : 0);
            String name = cityEdit.getText().toString().trim();
            if (!TextUtils.isEmpty(name)) {
                CityWeather city = new CityWeather(name.toLowerCase(Locale.US), name);
                // The city's file first: saving the list makes the open detail page reload it.
                WeatherManager.Storage.CacheWriter.writeWeather(city);
                WeatherStorage.saveCity(this, city);
                WeatherManager.CurrentWeather.setCurrentWeather(this, city);
                SharedPrefs.setBoolean(this, "key_weather_auto_location", true);
            }
        }
        finish();
    }
}
