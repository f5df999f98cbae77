// Plain stand-in for the AMap map SDK's TextureMapView (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps;

import android.content.Context;
import android.util.AttributeSet;

/** A map view (see AMapViewBase for what the stand-in shows). */
public class TextureMapView extends AMapViewBase {

    public TextureMapView(Context context) {
        super(context, null);
    }

    public TextureMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
