// Plain stand-in for the AMap search SDK's LocalWeatherLiveResult (not served, not rebuilt): written from this app's calls.
package com.amap.api.services.weather;

public class LocalWeatherLiveResult {

    private final LocalWeatherLive liveResult;

    LocalWeatherLiveResult(LocalWeatherLive liveResult) {
        this.liveResult = liveResult;
    }

    /** Null when the table has no such city. */
    public LocalWeatherLive getLiveResult() {
        return liveResult;
    }
}
