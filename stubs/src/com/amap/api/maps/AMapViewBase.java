// Plain stand-in for the AMap map SDK's map views (TextureMapView, MapView) (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.Marker;

/**
 * The map view: a plain light-grey area with the markers' icons at their places and the shown info
 * window; drag to pan (when gestures are on), tap a marker or the map.
 */
abstract class AMapViewBase extends FrameLayout {

    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF rect = new RectF();
    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    AMapViewBase(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        setBackgroundColor(0xFFEEEEEE);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    public void onResume() {
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.onDestroy();
    }

    boolean hasSize() {
        return getWidth() > 0 && getHeight() > 0;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (w > 0 && h > 0) {
            map.onViewSized();
        }
    }

    private float density() {
        return getResources().getDisplayMetrics().density;
    }

    /** The height of a marker's icon on screen, for placing its info window above it. */
    float markerHeight(Marker marker) {
        BitmapDescriptor icon = marker.getIcon();
        Bitmap bitmap = icon == null ? null : icon.getBitmap(getContext());
        return bitmap == null ? 24 * density() : bitmap.getHeight();
    }

    void showInfoWindowView(View view) {
        if (view.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) view.getParent()).removeView(view);
        }
        addView(view, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
    }

    /** Puts the info window's bottom centre at (x, y). */
    void placeInfoWindowView(View view, float x, float y) {
        view.measure(MeasureSpec.makeMeasureSpec(getWidth(), MeasureSpec.AT_MOST),
                MeasureSpec.makeMeasureSpec(getHeight(), MeasureSpec.AT_MOST));
        view.setTranslationX(x - view.getMeasuredWidth() / 2f);
        view.setTranslationY(y - view.getMeasuredHeight());
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Marker marker : map.getMarkers()) {
            float[] xy = map.toScreen(marker.getPosition());
            float scale = marker.getIconScale();
            paint.setAlpha((int) (255 * marker.getAlpha()));
            BitmapDescriptor icon = marker.getIcon();
            Bitmap bitmap = icon == null ? null : icon.getBitmap(getContext());
            if (bitmap != null) {
                float w = bitmap.getWidth() * scale;
                float h = bitmap.getHeight() * scale;
                rect.set(xy[0] - w / 2, xy[1] - h, xy[0] + w / 2, xy[1]);
                canvas.drawBitmap(bitmap, null, rect, paint);
            } else {
                paint.setColor(Color.RED);
                paint.setAlpha((int) (255 * marker.getAlpha()));
                canvas.drawCircle(xy[0], xy[1] - 8 * density(), 8 * density() * scale, paint);
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!map.getUiSettings().isAllGesturesEnabled()) {
            if (event.getAction() == MotionEvent.ACTION_UP) {
                map.onTap(event.getX(), event.getY(), 24 * density());
            }
            return true;
        }
        // Only a one-finger drag (pan) and a tap are handled; the AMap SDK's pinch zoom, rotation
        // and tilt gestures have no counterpart here.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = event.getX();
                downY = lastY = event.getY();
                dragging = false;
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(event.getX() - downX, event.getY() - downY) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    map.panBy(lastX - event.getX(), lastY - event.getY());
                }
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    map.cameraMoved(true);
                } else {
                    map.onTap(event.getX(), event.getY(), 24 * density());
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
