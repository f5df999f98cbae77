// Plain stand-in for the AMap search SDK's WeatherSearch (not served, not rebuilt): written from this app's calls.
package com.amap.api.services.weather;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;

/**
 * Answers the asked city's live weather, on the main looper with code 1000, from a small table (the
 * class-path file com/amap/api/services/weather/weather.txt: city, weather, temperature, wind
 * direction, wind power, humidity, tab separated). A city is found by its name with or without a
 * trailing 市, 省, 区 or 县; a city not in the table gets a result with no live weather.
 */
public class WeatherSearch {

    public interface OnWeatherSearchListener {
        void onWeatherLiveSearched(LocalWeatherLiveResult result, int rCode);

        void onWeatherForecastSearched(LocalWeatherForecastResult result, int rCode);
    }

    private static final String TABLE = "/com/amap/api/services/weather/weather.txt";
    private static final int CODE_SUCCESS = 1000;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private WeatherSearchQuery query;
    private OnWeatherSearchListener listener;

    public WeatherSearch(Context context) {
    }

    public void setQuery(WeatherSearchQuery query) {
        this.query = query;
    }

    public void setOnWeatherSearchListener(OnWeatherSearchListener listener) {
        this.listener = listener;
    }

    public void searchWeatherAsyn() {
        final WeatherSearchQuery q = query;
        final OnWeatherSearchListener l = listener;
        handler.post(() -> {
            if (l != null) {
                l.onWeatherLiveSearched(new LocalWeatherLiveResult(find(q == null ? null : q.getCity())), CODE_SUCCESS);
            }
        });
    }

    private static String bare(String name) {
        String s = name.trim();
        return s.length() > 1 && "市省区县".indexOf(s.charAt(s.length() - 1)) >= 0 ? s.substring(0, s.length() - 1) : s;
    }

    private static LocalWeatherLive find(String city) {
        InputStream in = WeatherSearch.class.getResourceAsStream(TABLE);
        if (city == null || city.trim().isEmpty() || in == null) {
            return null;
        }
        try (BufferedReader reader = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
            String line;
            while ((line = reader.readLine()) != null) {
                String[] f = line.split("\t");
                if (!line.startsWith("#") && f.length >= 6 && bare(f[0]).equals(bare(city))) {
                    return new LocalWeatherLive(f[1], f[2], f[3], f[4], f[5]);
                }
            }
        } catch (IOException e) {
            return null;
        }
        return null;
    }
}
