// Plain stand-in for the AMap map SDK's RoutePara (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps.model;

/** A driving route's ends, for AMapUtils.openAMapDrivingRoute. */
public class RoutePara {

    private String startName;
    private String endName;
    private LatLng startPoint;
    private LatLng endPoint;
    private int drivingRouteStyle;

    public void setStartName(String startName) {
        this.startName = startName;
    }

    public void setEndName(String endName) {
        this.endName = endName;
    }

    public void setStartPoint(LatLng startPoint) {
        this.startPoint = startPoint;
    }

    public void setEndPoint(LatLng endPoint) {
        this.endPoint = endPoint;
    }

    public void setDrivingRouteStyle(int drivingRouteStyle) {
        this.drivingRouteStyle = drivingRouteStyle;
    }
}
