// Plain stand-in for the AMap map SDK's Animation (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps.model.animation;

/** A marker animation: how long it runs. */
public abstract class Animation {

    private long duration = 500;

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    /** The marker's icon scale at the given fraction (0 to 1) of the animation. */
    public abstract float scaleAt(float fraction);
}
