// Plain stand-in for the AMap map SDK's UiSettings (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps;

/** The map's controls; the stand-in map view only honours the gestures switch (pan and tap). */
public final class UiSettings {

    private boolean allGesturesEnabled = true;
    private boolean zoomControlsEnabled = true;
    private boolean scaleControlsEnabled;
    private int zoomPosition;
    private int logoBottomMargin;

    public void setAllGesturesEnabled(boolean enabled) {
        allGesturesEnabled = enabled;
    }

    public boolean isAllGesturesEnabled() {
        return allGesturesEnabled;
    }

    public void setZoomControlsEnabled(boolean enabled) {
        zoomControlsEnabled = enabled;
    }

    public void setScaleControlsEnabled(boolean enabled) {
        scaleControlsEnabled = enabled;
    }

    public void setZoomPosition(int position) {
        zoomPosition = position;
    }

    public void setLogoBottomMargin(int margin) {
        logoBottomMargin = margin;
    }
}
