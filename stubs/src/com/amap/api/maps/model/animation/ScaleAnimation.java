// Plain stand-in for the AMap map SDK's ScaleAnimation (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps.model.animation;

/** Scales the marker's icon from one size to another (the stand-in scales both axes by the x values). */
public class ScaleAnimation extends Animation {

    private final float fromX;
    private final float toX;

    public ScaleAnimation(float fromX, float toX, float fromY, float toY) {
        this.fromX = fromX;
        this.toX = toX;
    }

    @Override
    public float scaleAt(float fraction) {
        return fromX + (toX - fromX) * fraction;
    }
}
