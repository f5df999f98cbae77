// Plain stand-in for the AMap map SDK's AMap (not served, not rebuilt): written from this app's calls.
package com.amap.api.maps;

import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The map controller of a map view. The stand-in draws no map: it keeps the camera, the markers
 * (their icons drawn at their places) and the listeners; the device's position comes from
 * AMapLocationClient (system properties amap.location.lat / .lng).
 */
public class AMap implements Marker.Host {

    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    public interface OnMyLocationChangeListener {
        void onMyLocationChange(Location location);
    }

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    private static final float MIN_ZOOM = 3f;
    private static final float MAX_ZOOM = 20f;

    private final AMapViewBase mapView;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Marker> markers = new ArrayList<>();
    private final UiSettings uiSettings = new UiSettings();
    private final Projection projection = new Projection(this);
    private LatLng target = new LatLng(39.90923, 116.397428);
    private float zoom = 10f;
    private CameraUpdate pendingUpdate;
    private boolean loaded;
    private Marker infoWindowMarker;
    private View infoWindow;
    private MyLocationStyle myLocationStyle = new MyLocationStyle();
    private AMapLocationClient locationClient;
    private boolean cameraMovedToMyLocation;
    private OnMapLoadedListener onMapLoadedListener;
    private OnMapClickListener onMapClickListener;
    private OnMarkerClickListener onMarkerClickListener;
    private OnCameraChangeListener onCameraChangeListener;
    private OnMyLocationChangeListener onMyLocationChangeListener;
    private InfoWindowAdapter infoWindowAdapter;

    AMap(AMapViewBase mapView) {
        this.mapView = mapView;
    }

    public Marker addMarker(MarkerOptions options) {
        Marker marker = new Marker(this, options);
        markers.add(marker);
        mapView.invalidate();
        return marker;
    }

    /** Removes every marker (and its info window). */
    public void clear() {
        clear(false);
    }

    /** isKeepMyLocationOverlay: the device's position is kept; the stand-in draws none anyway. */
    public void clear(boolean isKeepMyLocationOverlay) {
        hideInfoWindow(infoWindowMarker);
        markers.clear();
        mapView.invalidate();
    }

    /** The markers in drawing order: by zIndex, then by when they were added. */
    List<Marker> getMarkers() {
        List<Marker> sorted = new ArrayList<>(markers);
        Collections.sort(sorted, (a, b) -> Float.compare(a.getZIndex(), b.getZIndex()));
        return sorted;
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public Projection getProjection() {
        return projection;
    }

    public CameraPosition getCameraPosition() {
        return new CameraPosition(target, zoom);
    }

    public void moveCamera(CameraUpdate update) {
        if (update.bounds != null && !mapView.hasSize()) {
            pendingUpdate = update;
            return;
        }
        if (update.bounds != null) {
            fitBounds(update.bounds, update.padding);
        } else {
            if (update.target != null) {
                target = update.target;
            }
            if (update.zoom != null) {
                zoom = Math.max(MIN_ZOOM, Math.min(update.zoom, MAX_ZOOM));
            }
        }
        cameraMoved(true);
    }

    public void animateCamera(CameraUpdate update) {
        // This jumps at once and reports one change and its finish; the AMap SDK moves the camera
        // in an animation over time.
        moveCamera(update);
    }

    private void fitBounds(LatLngBounds bounds, int padding) {
        target = new LatLng((bounds.southwest.latitude + bounds.northeast.latitude) / 2,
                (bounds.southwest.longitude + bounds.northeast.longitude) / 2);
        double spanX = worldX(bounds.northeast.longitude) - worldX(bounds.southwest.longitude);
        double spanY = worldY(bounds.southwest.latitude) - worldY(bounds.northeast.latitude);
        double width = Math.max(1, mapView.getWidth() - 2 * padding);
        double height = Math.max(1, mapView.getHeight() - 2 * padding);
        double fit = MAX_ZOOM;
        if (spanX > 0) {
            fit = Math.min(fit, log2(width / (spanX * tileSize())));
        }
        if (spanY > 0) {
            fit = Math.min(fit, log2(height / (spanY * tileSize())));
        }
        zoom = (float) Math.max(MIN_ZOOM, Math.min(fit, MAX_ZOOM));
    }

    /** A camera change: redraws and, when finished, tells the camera listener. */
    void cameraMoved(boolean finished) {
        placeInfoWindow();
        mapView.invalidate();
        if (onCameraChangeListener != null) {
            CameraPosition position = getCameraPosition();
            onCameraChangeListener.onCameraChange(position);
            if (finished) {
                onCameraChangeListener.onCameraChangeFinish(position);
            }
        }
    }

    /** Called by the view once it has a size: applies a waiting bounds move, then reports loaded. */
    void onViewSized() {
        if (pendingUpdate != null) {
            CameraUpdate update = pendingUpdate;
            pendingUpdate = null;
            moveCamera(update);
        }
        if (!loaded) {
            loaded = true;
            handler.post(() -> {
                if (onMapLoadedListener != null) {
                    onMapLoadedListener.onMapLoaded();
                }
            });
        }
    }

    void panBy(float dx, float dy) {
        float[] centre = {mapView.getWidth() / 2f + dx, mapView.getHeight() / 2f + dy};
        target = fromScreen(centre[0], centre[1]);
        cameraMoved(false);
    }

    /** A tap on the view: the top marker under it, else the map itself. */
    void onTap(float x, float y, float touchRadius) {
        List<Marker> drawn = getMarkers();
        for (int i = drawn.size() - 1; i >= 0; i--) {
            Marker marker = drawn.get(i);
            float[] xy = toScreen(marker.getPosition());
            if (Math.abs(xy[0] - x) <= touchRadius && y <= xy[1] + touchRadius / 2 && y >= xy[1] - 2 * touchRadius) {
                if (onMarkerClickListener == null || !onMarkerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
                return;
            }
        }
        if (onMapClickListener != null) {
            onMapClickListener.onMapClick(fromScreen(x, y));
        }
    }

    private static double log2(double v) {
        return Math.log(v) / Math.log(2);
    }

    private float tileSize() {
        return 256 * mapView.getResources().getDisplayMetrics().density;
    }

    private static double worldX(double lng) {
        return (lng + 180) / 360;
    }

    private static double worldY(double lat) {
        double sin = Math.sin(Math.toRadians(Math.max(-85, Math.min(lat, 85))));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    private double worldPixels() {
        return tileSize() * Math.pow(2, zoom);
    }

    float[] toScreen(LatLng latLng) {
        double scale = worldPixels();
        double x = (worldX(latLng.longitude) - worldX(target.longitude)) * scale + mapView.getWidth() / 2.0;
        double y = (worldY(latLng.latitude) - worldY(target.latitude)) * scale + mapView.getHeight() / 2.0;
        return new float[]{(float) x, (float) y};
    }

    LatLng fromScreen(float x, float y) {
        double scale = worldPixels();
        double wx = worldX(target.longitude) + (x - mapView.getWidth() / 2.0) / scale;
        double wy = worldY(target.latitude) + (y - mapView.getHeight() / 2.0) / scale;
        double lng = wx * 360 - 180;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * wy))));
        return new LatLng(lat, lng);
    }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) {
        onMapLoadedListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        onMapClickListener = listener;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        onMarkerClickListener = listener;
    }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) {
        onCameraChangeListener = listener;
    }

    public void setOnMyLocationChangeListener(OnMyLocationChangeListener listener) {
        onMyLocationChangeListener = listener;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /** True: the position is read every style interval and reported; with LOCATE the camera goes to the first fix. */
    public void setMyLocationEnabled(boolean enabled) {
        if (locationClient != null) {
            locationClient.onDestroy();
            locationClient = null;
        }
        if (!enabled) {
            return;
        }
        cameraMovedToMyLocation = false;
        locationClient = new AMapLocationClient(mapView.getContext());
        AMapLocationClientOption option = new AMapLocationClientOption();
        option.setInterval(myLocationStyle.getInterval());
        locationClient.setLocationOption(option);
        locationClient.setLocationListener(location -> {
            if (location.getErrorCode() != 0) {
                return;
            }
            if (!cameraMovedToMyLocation && myLocationStyle.getMyLocationType() == MyLocationStyle.LOCATION_TYPE_LOCATE) {
                cameraMovedToMyLocation = true;
                moveCamera(CameraUpdateFactory.newLatLngZoom(
                        new LatLng(location.getLatitude(), location.getLongitude()), zoom));
            }
            if (onMyLocationChangeListener != null) {
                onMyLocationChangeListener.onMyLocationChange(location);
            }
        });
        locationClient.startLocation();
    }

    void onDestroy() {
        setMyLocationEnabled(false);
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void invalidateMarkers() {
        mapView.invalidate();
    }

    @Override
    public void showInfoWindow(Marker marker) {
        hideInfoWindow(infoWindowMarker);
        if (infoWindowAdapter == null || marker == null) {
            return;
        }
        View view = infoWindowAdapter.getInfoWindow(marker);
        if (view == null) {
            view = infoWindowAdapter.getInfoContents(marker);
        }
        if (view == null) {
            return;
        }
        infoWindowMarker = marker;
        infoWindow = view;
        mapView.showInfoWindowView(view);
        placeInfoWindow();
    }

    private void placeInfoWindow() {
        if (infoWindow != null && infoWindowMarker != null) {
            float[] xy = toScreen(infoWindowMarker.getPosition());
            mapView.placeInfoWindowView(infoWindow, xy[0], xy[1] - mapView.markerHeight(infoWindowMarker));
        }
    }

    @Override
    public void hideInfoWindow(Marker marker) {
        if (marker != null && marker == infoWindowMarker) {
            mapView.removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    @Override
    public boolean isInfoWindowShown(Marker marker) {
        return marker != null && marker == infoWindowMarker;
    }

    @Override
    public void bringToTop(Marker marker) {
        float top = marker.getZIndex();
        for (Marker m : markers) {
            top = Math.max(top, m.getZIndex() + 1);
        }
        marker.setZIndex(top);
    }

    @Override
    public void removeMarker(Marker marker) {
        hideInfoWindow(marker);
        markers.remove(marker);
        mapView.invalidate();
    }
}
