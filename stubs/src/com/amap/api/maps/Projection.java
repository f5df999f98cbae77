// Plain stand-in for the AMap map SDK's Projection (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.LatLng;

/** Converts between the map view's pixels and degrees (Web Mercator at the camera's zoom). */
public class Projection {

    private final AMap map;

    Projection(AMap map) {
        this.map = map;
    }

    public LatLng fromScreenLocation(Point point) {
        return map.fromScreen(point.x, point.y);
    }

    public Point toScreenLocation(LatLng latLng) {
        float[] xy = map.toScreen(latLng);
        return new Point(Math.round(xy[0]), Math.round(xy[1]));
    }
}
