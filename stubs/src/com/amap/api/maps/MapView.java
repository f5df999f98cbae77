// Plain stand-in for the AMap map SDK's MapView (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

/** A map view (see AMapViewBase for what the stand-in shows). */
public class MapView extends AMapViewBase {

    public MapView(Context context) {
        super(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
