/*
 * Shows a map screen that places toilet or other point markers and lets the user select one and
 * start navigation. onCreate wires the views, injection and presenter, then setUp configures the
 * AMap instance, the location dot and the listeners. Once the map loads, and after every finished
 * camera move, it asks the presenter for page pid of size psize; the presenter answers through
 * updateMarkers, which redraws all markers. A marker click swaps icons and opens a custom info
 * window, whose navigation button passes the last known location and the marker to the presenter.
 */
package com.solrovex.yjsx.mvp.ui.function.map.wc;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.AddressEntity;
import com.solrovex.yjsx.entity.AddressTitleEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.MyTextUtils;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class ToiletActivity extends BaseActivity
        implements ToiletMvpView
        , AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener, AMap.OnCameraChangeListener
        , AMap.InfoWindowAdapter, AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    private static final String TAG = "ToiletActivity";
    /**
     * Intent key for the screen title set by getStartIntent; setUp falls back to a default name
     * when the value is missing or empty.
     */
    public static final String EXTRA_MAP_NAME = "EXTRA_MAP_NAME";

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.map)
    TextureMapView mMapView;//地图
    @Inject
    ToiletMvpPresenter<ToiletMvpView> mPresenter;

    private String mName;
    private View vInfoWindow;
    private BitmapDescriptor bitmapDefault;
    private BitmapDescriptor bitmapClick;
    private AMap mMap;
    private LatLng mCurLatLng;//当前位置

    private MyLocationStyle mLocationStyle;//定位风格

    /**
     * These are the first page and page size for every load. Nothing in this class changes them,
     * so each reload asks for the same page.
     */
    int pid = 1;
    int psize = 20;

    public static Intent getStartIntent(Context context, String string) {
        Intent intent = new Intent(context, ToiletActivity.class);
        intent.putExtra(EXTRA_MAP_NAME, string);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_public_map);
        // The title layout is added to the toolbar before ButterKnife.bind, because
        // findRequiredViewAsType throws when a required view is absent from the window.
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        LayoutInflater mInflater = getLayoutInflater();
        View view = mInflater.inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(view);
        // Injection fills mPresenter, so it must run before onAttach.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // The map view must receive onCreate before setUp calls getMap on it.
        mMapView.onCreate(savedInstanceState);// 此方法必须重写
        setUp();
    }

    @Override
    protected void setUp() {
        mName = getIntent().getStringExtra(EXTRA_MAP_NAME);
        if (TextUtils.isEmpty(mName)) {
            mName = "厕所";
        }
        tvTitle.setText(mName);
        bitmapDefault = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_new_1));
        bitmapClick = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_wc));
        if (mMap == null) {
            mMap = mMapView.getMap();
        }
        // No camera listener is registered at this point, so this zoom does not reach
        // onCameraChangeFinish.
        mMap.moveCamera(CameraUpdateFactory.zoomTo(16f));
        mLocationStyle = new MyLocationStyle();
        mLocationStyle.myLocationType(MyLocationStyle.LOCATION_TYPE_LOCATE);
        mLocationStyle.interval(1000);
        mMap.setMyLocationStyle(mLocationStyle);//设置定位蓝点的Style
        mMap.setMyLocationEnabled(true);// 设置为true表示启动显示定位蓝点，false表示隐藏定位蓝点并不进行定位，默认是false。

        mMap.setOnMapLoadedListener(this);
        // onMyLocationChange keeps mCurLatLng current, and that value becomes the start point for
        // navigation.
        mMap.setOnMyLocationChangeListener(this);
        mMap.setOnMarkerClickListener(this);
        mMap.setOnMapClickListener(this);
        // With this activity as the adapter, getInfoWindow supplies the popup view for every
        // marker.
        mMap.setInfoWindowAdapter(this);

    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    private BitmapDescriptor getDefaultMarkerBitmap() {
        if ("厕所".equals(mName)) {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_new_1);
        } else {
            return BitmapDescriptorFactory.fromResource(R.drawable.ic_map_new_2);
        }
    }


    protected void showPoiInfoWindow(AddressEntity addressEntity, LatLng latLng, int pid) {
        View view = LayoutInflater.from(this).inflate(R.layout.pop_map_wc, null);
        TextView tvWcName = (TextView) view.findViewById(R.id.tv_wc_name);
        tvWcName.setText(addressEntity.getName());

        TextView tvDistance = (TextView) view.findViewById(R.id.tv_wc_distance);
        MyTextUtils.setWCDistance(tvDistance, addressEntity.getDistance());

        ImageView ivWcNav = (ImageView) view.findViewById(R.id.iv_wc_nav);
    }

    private void getData() {
        mPresenter.onFindToiletList(pid, psize, mMap, mMapView);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mMapView.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void updateTitle(List<AddressTitleEntity> titleList) {
        AppLogger.i("titleList.size = %d", titleList.size());
    }

    @Override
    public void updateMarkers(List<AddressEntity> addressList) {
        // clear(true) removes the old markers and keeps the location dot. mCurMarker is reset
        // because the marker it pointed to no longer exists.
        mMap.clear(true);
        mCurMarker = null;
        for (AddressEntity address : addressList) {
            MarkerOptions markerOptions = new MarkerOptions();//在地图上标记位置的图标
            markerOptions.position(new LatLng(address.getLat(), address.getLng()));// 经纬度:位置
            markerOptions.title(address.getName());//标题
            String distance;
            // Distances of 1000 or more are shown in kilometres with two decimals, shorter ones in
            // whole metres. For example, 1534 gives 距您：1.53公里 and 850 gives 距您：850米 in a locale
            // that uses a dot as the decimal separator.
            if (address.getDistance() >= 1000) {
                distance = String.format(Locale.getDefault(), "距您：%1$.2f%2$s", address.getDistance() / 1000, "公里");
            } else {
                distance = String.format(Locale.getDefault(), "距您：%1$.0f%2$s", address.getDistance(), "米");
            }
            markerOptions.snippet(distance);//子标题
            markerOptions.draggable(false);//不允许拖动
            // 128/255 is an alpha of about 0.5.
            markerOptions.alpha(128 / 255f);//透明度
            markerOptions.icon(bitmapDefault);//marker图标
            markerOptions.setFlat(true);//平贴地图，设置marker平贴地图效果
            Marker marker = mMap.addMarker(markerOptions);

            // Each new marker grows from zero to full size on both axes over 1000 ms.
            Animation scaleAnimation = new ScaleAnimation(0, 1, 0, 1);
            scaleAnimation.setDuration(1000);
            marker.setAnimation(scaleAnimation);
            marker.startAnimation();
        }
    }

    @Override
    public void openNavActivity(LatLng start, LatLng end, String poiName) {
        ActivityUtil.startMapNavi(ToiletActivity.this, start, end, poiName);
    }


    /**
     * The first load waits for the map to finish loading. The camera listener is attached here, so
     * every later pan or zoom triggers another reload through onCameraChangeFinish.
     */
    @Override
    public void onMapLoaded() {
        AppLogger.i("AMap: onMapLoaded");
        mMap.setOnCameraChangeListener(this);
        getData();
    }

    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }


    @Override
    public void onMyLocationChange(Location location) {
        // A null location leaves the previous position in place. Until the first fix, mCurLatLng
        // stays null and is passed to the presenter as it is.
        if (location != null) {
            mCurLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        AppLogger.i("AMap: onCameraChange");
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        AppLogger.i("AMap: onCameraChangeFinish");
        getData();
    }

    @Override
    public View getInfoWindow(Marker marker) {
        // One popup view is inflated once and then rebound on each call with the marker's title
        // and its distance snippet.
        if (vInfoWindow == null) {
            vInfoWindow = LayoutInflater.from(this).inflate(R.layout.pop_map_wc, null);
        }
        TextView tvWcName = (TextView) vInfoWindow.findViewById(R.id.tv_wc_name);
        tvWcName.setText(marker.getTitle());

        TextView tvDistance = (TextView) vInfoWindow.findViewById(R.id.tv_wc_distance);
        tvDistance.setText(marker.getSnippet());

        ImageView ivWcNav = (ImageView) vInfoWindow.findViewById(R.id.iv_wc_nav);
        // The listener is replaced on each call and captures this marker, so navigation targets
        // the marker the window was last built for.
        ivWcNav.setOnClickListener(v -> mPresenter.onNavClick(mCurLatLng, marker.getPosition(), marker.getTitle()));

        return vInfoWindow;
    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        // Clicking the already selected marker returns false and leaves the event to the map's
        // default handling. Otherwise, the old selection gets its default icon back before the new
        // marker is highlighted.
        if (mCurMarker != null) {
            if (mCurMarker.equals(marker))
                return false;
            mCurMarker.setIcon(bitmapDefault);
        }

        mCurMarker = marker;
        mCurMarker.setIcon(bitmapClick);
        mCurMarker.showInfoWindow();
        // Returning true marks the click as consumed; the info window is opened by the explicit
        // call above.
        return true;
    }

    private Marker mCurMarker;//当前选中


    @Override
    public void onMapClick(LatLng latLng) {
        // A tap on the map clears the selection: the window closes, the icon resets, and
        // mCurMarker becomes null, so the next marker click starts with nothing selected.
        if (mCurMarker != null) {
            mCurMarker.hideInfoWindow();
            mCurMarker.setIcon(bitmapDefault);
            mCurMarker = null;
        }
    }

}
