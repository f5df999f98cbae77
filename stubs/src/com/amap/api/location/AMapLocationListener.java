// Plain stand-in for the AMap location SDK's AMapLocationListener (not served, not rebuilt): written from this app's calls.
package com.amap.api.location;

public interface AMapLocationListener {
    void onLocationChanged(AMapLocation location);
}
