// Plain stand-in for the AMap search SDK's LocalWeatherForecastResult (not served, not rebuilt): written from this app's calls.
package com.amap.api.services.weather;

/** A forecast answer; the stand-in never gives one. */
public class LocalWeatherForecastResult {
}
