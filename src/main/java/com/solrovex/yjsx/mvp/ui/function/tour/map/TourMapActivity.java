/*
 * Shows tour points on an AMap map, grouped by category. A horizontal strip of category titles
 * sits over the map, and picking a title asks the presenter for that category's points. The points
 * come back through updateMarkers as animated markers, and the camera is then fitted around them.
 * The presenter drives the screen through the TourMapMvpView callbacks: updateTitle fills and
 * selects the strip, updateInfo opens a detail dialog for a tapped marker, and openNavActivity
 * hands off to navigation. onCreate must inject and bind before setUp, because setUp uses both the
 * bound views and the injected presenter.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.location.Location;
import android.os.Bundle;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AnimationSet;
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
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapInfoBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapItemBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapTitleBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourInfoDialog;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class TourMapActivity extends BaseActivity
        implements TourMapMvpView, AMap.OnMapLoadedListener, AMap.OnMyLocationChangeListener
        , AMap.OnCameraChangeListener, AMap.OnMarkerClickListener, AMap.OnMapClickListener {

    /**
     * Intent extra keys: the name becomes the toolbar title in setUp, and the tour type is passed
     * to the presenter in onCreate to load the category titles.
     */
    public static final String EXTRA_MAP_NAME = "EXTRA_MAP_NAME";
    public static final String EXTRA_MAP_TOUR_TYPE = "EXTRA_TOUR_TYPE";

    private static final String TAG = "ToiletActivity";


    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.rec_map_type)
    RecyclerView mTypeRec;
    @BindView(R.id.iv_map_more)
    ImageView ivMapMore;
    @BindView(R.id.map)
    TextureMapView mMapView;

    @Inject
    TourMapMvpPresenter<TourMapMvpView> mPresenter;

    /**
     * Taken from mMapView once in setUp and null before that, which is why zoomToSpan checks it.
     */
    private AMap mMap;

    private String mName;
    private MyLocationStyle mLocationStyle;
    private View vInfoWindow;
    private LatLng mCenterLatlng;
    private BitmapDescriptor bitmapDefault;
    private BitmapDescriptor bitmapClick;

    /**
     * Marker whose info window and icon onMapClick resets to the default; it is set back to null
     * there.
     */
    private Marker mCurMarker;

    /**
     * List given to MapTypeAdapter in setUp; the row click handler reads a category id from it by
     * adapter position.
     */
    List<TourMapTitleBean> mTypeData = new ArrayList<>();
    MapTypeAdapter mTypeAdapter;
    /**
     * Row currently shown as selected; tapping it again is ignored, and choosing another row
     * clears its selected state first.
     */
    MapTypeAdapter.ViewHolder mTypeHolder;
    private LinearLayoutManager mTypeLM;

    boolean isTypeRecShow = true;


    /**
     * Either extra may be null; setUp falls back to a string resource when the name is empty.
     */
    public static Intent getStartIntent(Context context, String mapName, String tourType) {
        Intent intent = new Intent(context, TourMapActivity.class);
        intent.putExtra(EXTRA_MAP_NAME, mapName);
        intent.putExtra(EXTRA_MAP_TOUR_TYPE, tourType);
        return intent;
    }


    // 请求数据
    int pid = 1;
    int psize = 20;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tour_map);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.addView(getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false));

        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        // The map view must receive onCreate with the saved state before setUp calls getMap on it.
        mMapView.onCreate(savedInstanceState);

        setUp();
        // Loading starts with the title list for this tour type, and the presenter answers through
        // updateTitle.
        mPresenter.onGetMapTitles(getIntent().getStringExtra(EXTRA_MAP_TOUR_TYPE));
    }

    @Override
    protected void setUp() {
        // 标题栏
        mName = getIntent().getStringExtra(EXTRA_MAP_NAME);
        // A missing or empty name falls back to the sx_walking string.
        if (TextUtils.isEmpty(mName)) mName = getString(R.string.sx_walking);
        tvTitle.setText(mName);

        // 适配器
        mTypeAdapter = new MapTypeAdapter(mTypeData);
        mTypeLM = new LinearLayoutManager(this);
        mTypeLM.setOrientation(LinearLayoutManager.HORIZONTAL);
        mTypeRec.setLayoutManager(mTypeLM);
        mTypeRec.setAdapter(mTypeAdapter);
        mTypeRec.setItemAnimator(new DefaultItemAnimator());
        mTypeRec.addItemDecoration(ItemDividerUtil.getVerticalDecoration(this));
        mTypeRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mTypeRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Re-tapping the selected row returns early, so the same category is not reloaded.
                if (vh.equals(mTypeHolder)) return;
                if (mTypeHolder != null) {
                    mTypeHolder.itemView.setSelected(false);
                }
                mTypeHolder = (MapTypeAdapter.ViewHolder) vh;
                mTypeHolder.itemView.setSelected(true);

                // 刷新标记点
                int position = mTypeHolder.getAdapterPosition();
                mTypeRec.scrollToPosition(position);
                // Hides the strip and shows the more icon until onTypeMoreClick brings the strip
                // back.
                setViewVisiable(false);

                mPresenter.onGetTourList(mTypeData.get(position).getId());
            }
        });

        // bitmapDefault is the icon for every new marker and the one onMapClick restores;
        // bitmapClick is the alternate highlight icon.
        bitmapDefault = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_new_1));
        bitmapClick = BitmapDescriptorFactory.fromBitmap(
                BitmapFactory.decodeResource(getResources(), R.drawable.ic_map_new_2));

        if (mMap == null) {
            mMap = mMapView.getMap();
            mMap.getUiSettings().setScaleControlsEnabled(true);
        }

        // Opens at zoom 14 on mCenterLatlng, a field written only by updateCenterLatLng.
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(mCenterLatlng, 14));

        mLocationStyle = new MyLocationStyle();
        // 定位类型
        mLocationStyle.myLocationType(0);
        // 定位频率
        mLocationStyle.interval(1000);
        mMap.setMyLocationStyle(mLocationStyle);
        mMap.setMyLocationEnabled(true);

        mMap.setOnMapLoadedListener(this);// 设置amap加载成功事件监听器
        mMap.setOnMyLocationChangeListener(this);// 设置定位监听
        mMap.setOnMarkerClickListener(this);
        mMap.setOnMapClickListener(this);
    }


    /**
     * Exactly one of the two views is visible: true shows the strip and hides the more icon, false
     * does the reverse; INVISIBLE keeps their layout space.
     */
    private void setViewVisiable(boolean isMapMoreGone) {
        mTypeRec.setVisibility(isMapMoreGone ? View.VISIBLE : View.INVISIBLE);
        ivMapMore.setVisibility(isMapMoreGone ? View.INVISIBLE : View.VISIBLE);
    }

    /**
     * A null or empty list returns without moving the camera; otherwise the bounds of all points
     * are framed with 50 px padding.
     */
    private void zoomToSpan(List<LatLng> latLngs) {
        if (latLngs == null || latLngs.size() <= 0) {
            return;
        }
        if (mMap == null) return;
        LatLngBounds bounds = getLatLngBounds(latLngs);
        mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
    }

    /**
     * Grows a box around every point, e.g. (30,120) and (31,121) give south-west (30,120) and
     * north-east (31,121).
     */
    private LatLngBounds getLatLngBounds(List<LatLng> latLngs) {
        LatLngBounds.Builder b = LatLngBounds.builder();
        for (int i = 0; i < latLngs.size(); i++) {
            b.include(latLngs.get(i));
        }
        return b.build();
    }


    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.iv_map_more)
    void onTypeMoreClick() {
        setViewVisiable(true);
    }

    private void getData() {
        mPresenter.onGetTourList(getIntent().getStringExtra(EXTRA_MAP_TOUR_TYPE));
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The map view needs each lifecycle call forwarded so it can pause and resume its
        // rendering.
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
        // The presenter is detached before the map view is destroyed and before super.onDestroy
        // runs.
        mPresenter.onDetach();
        if (mMapView != null) {
            mMapView.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void updateCenterLatLng(LatLng latLng) {
        mCenterLatlng = latLng;
    }

    @Override
    public void updateTitle(List<TourMapTitleBean> titleList, int position) {
        // titleList must not be null, since its size is read before anything else.
        AppLogger.i("titleList.size = %d", titleList.size());
        mTypeAdapter.updateItems(titleList);
        // Selection is only attempted for a non-empty list; the 100 ms delay gives the
        // RecyclerView time to lay out after scrolling, because findViewHolderForAdapterPosition
        // returns null for rows that are not laid out, hence the null check.
        if (mTypeAdapter.getItemCount() > 0) {
            mTypeRec.scrollToPosition(position);
            getWindow().getDecorView().postDelayed(() -> {
                mTypeHolder = (MapTypeAdapter.ViewHolder) mTypeRec
                        .findViewHolderForAdapterPosition(position);
                if (mTypeHolder != null)
                    mTypeHolder.itemView.setSelected(true);
            }, 100);
        }
    }

    @Override
    public void updateMarkers(List<TourMapItemBean> newData) {
        List<LatLng> list = new ArrayList<>();
        // 清除
        mMap.clear(true);
        for (TourMapItemBean item : newData) {
            MarkerOptions options = new MarkerOptions();
            LatLng latlng = new LatLng(item.getLat(), item.getLng());
            list.add(latlng);
            // 位置
            options.position(latlng);
            // 标题
            options.title(item.getName());
            // 内容
            options.snippet(item.getId());
            options.draggable(false);
            options.alpha(0.5f);
            options.icon(bitmapDefault);
            options.setFlat(true);
            Marker marker = mMap.addMarker(options);
            // Scales from 0 to 1 on both axes over 1000 ms, so each marker grows into place.
            Animation a = new ScaleAnimation(
                    0, 1, 0, 1);
            a.setDuration(1000);
            marker.setAnimation(a);
            marker.startAnimation();
        }
        // A single point would give zero-size bounds, so the camera centres on it at zoom 12
        // instead; an empty list goes to zoomToSpan, which leaves the camera where it is.
        if (list.size() == 1) {
            mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(list.get(0), 12));
        } else
            zoomToSpan(list);
    }

    @Override
    public void updateInfo(TourMapInfoBean infoBean) {
        // A new dialog is created and shown for each info result.
        TourInfoDialog.newInstance(infoBean).show(getSupportFragmentManager());
    }

    @Override
    public void openNavActivity(LatLng start, LatLng end, String loc) {
        ActivityUtil.startMapNavi(this, start, end, loc);
    }

    @Override
    public void showTypeRec(boolean isShow) {

    }

    @Override
    public void updateTypeRecAnimation(AnimationSet animationSet) {
        mTypeRec.startAnimation(animationSet);
    }

    @Override
    public void showTypeMore(boolean isShow) {
        ivMapMore.setVisibility(isShow ? View.VISIBLE : View.INVISIBLE);
    }

    @Override
    public void onMapLoaded() {
        AppLogger.i("AMap: onMapLoaded");
    }

    @Override
    public void onMyLocationChange(Location location) {

    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        AppLogger.i("AMap: onCameraChange");
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        AppLogger.i("AMap: onCameraChangeFinish");
    }

    /**
     * Returning true consumes the event, so AMap's default marker handling does not run; the
     * presenter answers through updateInfo.
     */
    @Override
    public boolean onMarkerClick(Marker marker) {
        mPresenter.onGetTourInfo(marker.getSnippet());
        return true;
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Does nothing when no marker is current.
        if (mCurMarker != null) {
            mCurMarker.hideInfoWindow();
            mCurMarker.setIcon(bitmapDefault);
            mCurMarker = null;
        }
    }

}
