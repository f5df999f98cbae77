// Plain stand-in for the AMap search SDK's WeatherSearchQuery (not served, not rebuilt): written from this app's calls.
package com.amap.api.services.weather;

/** The city whose weather is asked, and which kind (the stand-in answers live weather only). */
public class WeatherSearchQuery {

    public static final int WEATHER_TYPE_LIVE = 1;

    private final String city;
    private final int type;

    public WeatherSearchQuery(String city, int type) {
        this.city = city;
        this.type = type;
    }

    public String getCity() {
        return city;
    }
}
