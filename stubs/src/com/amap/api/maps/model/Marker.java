// Plain stand-in for the AMap map SDK's Marker (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps.model;

import android.animation.ValueAnimator;

import com.amap.api.maps.model.animation.Animation;

/** A marker on the map; the map draws its icon and shows its info window. */
public final class Marker {

    /** The map side of a marker: redraws it and shows or hides its info window. */
    public interface Host {
        void invalidateMarkers();

        void showInfoWindow(Marker marker);

        void hideInfoWindow(Marker marker);

        boolean isInfoWindowShown(Marker marker);

        void bringToTop(Marker marker);

        void removeMarker(Marker marker);
    }

    private final Host host;
    private final LatLng position;
    private final String title;
    private final String snippet;
    private BitmapDescriptor icon;
    private final float alpha;
    private float zIndex;
    private Object object;
    private Animation animation;
    private float iconScale = 1f;

    public Marker(Host host, MarkerOptions options) {
        this.host = host;
        position = options.position;
        title = options.title;
        snippet = options.snippet;
        icon = options.icon;
        alpha = options.alpha;
        zIndex = options.zIndex;
    }

    public LatLng getPosition() {
        return position;
    }

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public BitmapDescriptor getIcon() {
        return icon;
    }

    /** Opacity 0 to 1 (larger values count as 1). */
    public float getAlpha() {
        return Math.max(0f, Math.min(alpha, 1f));
    }

    /** The icon's current scale, while an animation runs. */
    public float getIconScale() {
        return iconScale;
    }

    public float getZIndex() {
        return zIndex;
    }

    public void setZIndex(float zIndex) {
        this.zIndex = zIndex;
        host.invalidateMarkers();
    }

    public void setIcon(BitmapDescriptor icon) {
        this.icon = icon;
        host.invalidateMarkers();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public void setToTop() {
        host.bringToTop(this);
    }

    public void showInfoWindow() {
        host.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        host.hideInfoWindow(this);
    }

    public boolean isInfoWindowShown() {
        return host.isInfoWindowShown(this);
    }

    public void remove() {
        host.removeMarker(this);
    }

    public void setAnimation(Animation animation) {
        this.animation = animation;
    }

    public boolean startAnimation() {
        if (animation == null) {
            return false;
        }
        final Animation running = animation;
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(running.getDuration());
        animator.addUpdateListener(a -> {
            iconScale = running.scaleAt(a.getAnimatedFraction());
            host.invalidateMarkers();
        });
        animator.start();
        return true;
    }
}
