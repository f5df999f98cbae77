// Plain stand-in for the AMap map SDK's AMapUtils (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps;

import android.content.Context;

import com.amap.api.maps.model.RoutePara;

public class AMapUtils {

    /** Route planning is the map company's own app, which the stand-in does not have: always throws. */
    public static void openAMapDrivingRoute(RoutePara routePara, Context context) throws AMapException {
        throw new AMapException("没有可用的高德地图导航");
    }
}
