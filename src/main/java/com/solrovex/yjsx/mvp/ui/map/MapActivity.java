/*
 * Shows points of one type on an AMap map, with numbered markers and a swipeable card pager that
 * both follow the same item list by index. A search, a tab change, a finished camera move or a new
 * launch intent builds a query and hands it to the presenter. The query holds the map centre (or
 * the intent's coordinates), the keyword, the type and the paging values. The presenter answers
 * through updateMap, which rebuilds mMarkerList and mDetailList in the same order, so marker i and
 * page i describe the same item. Tapping a marker and swiping the pager both go through
 * setMarkerClick, which keeps the highlighted icon and the visible card in step.
 */
package com.solrovex.yjsx.mvp.ui.map;

import android.content.Context;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.Projection;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnPageChangeListener;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.MapItem;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.util.Location.LocationService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class MapActivity extends BaseActivity implements MapMvpView{

    private static final String TAG = "MapActivity";


    @BindView(R.id.tv_map_search)
    EditText tvSearch;
    @BindView(R.id.map_tab)
    RadioGroup mBottomTab;
    @BindView(R.id.map_view)
    TextureMapView mMapView;
    @BindView(R.id.marker_detail_pager)
    ConvenientBanner<MapItem> mDetailPager;
    @Inject
    MapMvpPresenter<MapMvpView> mPresenter;


    AMap mMap;
    /**
     * Markers in the order of the last result list; a marker's index here is both its icon number
     * and its pager position.
     */
    List<Marker> mMarkerList = new ArrayList<>();
    /**
     * Backs the detail pager; updateMap refills this same instance in place, because setUp handed
     * this reference to the pager.
     */
    List<MapItem> mDetailList;
    /**
     * The highlighted marker, or null when no card is shown; resetPreMarkerStatus uses it to
     * restore the numbered icon.
     */
    Marker mCurMarker;
    /**
     * Type code sent with every query; it comes from the launch intent, then from the bottom tabs,
     * and a missing extra becomes an empty string rather than null.
     */
    String type;
    /**
     * Coordinates of the last query: the map centre after a user-driven fetch, or the intent's
     * coordinates after a new launch intent.
     */
    double lat,lng;
    /**
     * Paging values sent with each query; nothing here changes them, so every request sends pid 1
     * and psize 20.
     */
    int pid = 1;
    int psize = 20;
    public static final String MARKER_ITEM_DATA = "MARKER_ITEM_DATA";
    public static final String MARKER_ITEM_POS = "MARKER_ITEM_POS";
    public static final String EXTRA_LAT = "lat";
    public static final String EXTRA_LNG = "lng";
    public static final String EXTRA_TYPE = "type";

    /**
     * Note the argument order, lng before lat; both are stored as double extras and read back in
     * setUpMap and getMapList(true).
     */
    public static Intent getStartIntent(Context context, String type, double lng, double lat){
        Intent intent = new Intent(context,MapActivity.class);
        intent.putExtra(EXTRA_TYPE,type);
        intent.putExtra(EXTRA_LNG,lng);
        intent.putExtra(EXTRA_LAT,lat);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Must come before getMapList(true), which reads lat and lng from getIntent(); coordinates
        // missing from the new intent become 0.0 there.
        setIntent(intent);
        type = intent.getStringExtra(EXTRA_TYPE);
        if(type == null){
            type = "";
        }
        getMapList(true);
        // Centres on the coordinates that getMapList(true) just read, keeping the current zoom
        // level.
        mMap.moveCamera(CameraUpdateFactory.newLatLng(new LatLng(lat, lng)));
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map_list);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        View toolbarCustomView = LayoutInflater.from(this).inflate(R.layout.toolbar_title_map, toolbar, false);
        toolbar.addView(toolbarCustomView);
        // Order matters: injection before onAttach, ButterKnife binding before mMapView is
        // touched, and mMapView.onCreate before setUp reads its map; getMapList comes last because
        // it needs the mMap that setUpMap assigns.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        mMapView.onCreate(savedInstanceState);
        setUp();
        getMapList();
    }

    @Override
    protected void setUp(){
        setBottomTabs();
        setUpMap();

        // The keyboard's Done action hides the keyboard and reruns the query with the current text
        // as keyword; any other action returns false so default handling still applies.
        tvSearch.setOnEditorActionListener((v, actionId, event) -> {
            if(actionId== EditorInfo.IME_ACTION_DONE){
                hideKeyboard();
                getMapList();
                return true;
            }
            return false;
        });
        // Hidden until a marker is selected; onCameraChangeFinish reads this visibility to decide
        // whether to refetch.
        mDetailPager.setVisibility(View.INVISIBLE);
        mDetailList = new ArrayList<>();
        // Pages come from mDetailList by reference, so updateMap has to keep this list instance.
        mDetailPager.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                // A holder is reused across tabs, so each card takes the type of the items it is bound to.
                return new MarkerHolder(itemView,type){
                    @Override
                    public void updateUI(MapItem data) {
                        this.type = MapActivity.this.type;
                        super.updateUI(data);
                    }
                };
            }

            @Override
            public int getLayoutId() {
                return R.layout.include_map_detail;
            }
        }, mDetailList);
    }

    /**
     * The tab matching the launch type is checked before the listener is attached, so that first
     * check does not start a fetch; an empty or unknown type leaves no tab checked. Each later tab
     * change maps back to a type code and refetches around the current map centre.
     */
    private void setBottomTabs() {
        type = getIntent().getStringExtra(EXTRA_TYPE);
        if(type == null){
            type = "";
        }
        switch (type){
            case "M105":
                mBottomTab.check(R.id.in_rb_1);
                break;
            case "M106":
                mBottomTab.check(R.id.in_rb_2);
                break;
            case "M101":
                mBottomTab.check(R.id.in_rb_3);
                break;
            case "M100":
                mBottomTab.check(R.id.in_rb_4);
                break;
        }
        mBottomTab.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId){
                case R.id.in_rb_1:
                    type = "M105";
                    break;
                case R.id.in_rb_2:
                    type = "M106";
                    break;
                case R.id.in_rb_3:
                    type = "M101";
                    break;
                case R.id.in_rb_4:
                    type = "M100";
                    break;
            }
            getMapList();
        });
    }

    @OnClick({R.id.tv_map_search})
    void onSearchClick(View view){

    }

    @OnClick(R.id.iv_back)
    void onBackClick(View view){
        onBackPressed();
    }
    protected void getMapList(){
        getMapList(false);
    }

    /**
     * With false, the centre pixel of mMapView is turned into a LatLng, e.g. a view at screen (0,
     * 200) sized 1080x1600 gives point (540, 1000); if the projection is null, the previous lat
     * and lng are kept. With true, the intent's coordinates are used, with 0.0 for any missing
     * extra.
     */
    protected void getMapList(boolean isStartIntentLocation){
        Projection projection = mMap.getProjection();
        Map<String,String> map = new HashMap<>();
        if(!isStartIntentLocation){
            if(projection != null){
                int[] location = new int[2];
                mMapView.getLocationOnScreen(location);
                int x = location[0] + mMapView.getWidth()/2;
                int y = location[1] + mMapView.getHeight()/2;
                LatLng latLng = projection.fromScreenLocation(new Point(x,y));
                Log.i("location",latLng.toString());
                lat = latLng.latitude;
                lng = latLng.longitude;
            }
        }else {
            lat = getIntent().getDoubleExtra(EXTRA_LAT,0.0);
            lng = getIntent().getDoubleExtra(EXTRA_LNG,0.0);
        }
        // The keyword is sent only when non-empty; every value is sent as a string, so a double
        // such as 30.5 goes as "30.5".
        String keyword = tvSearch.getText().toString();
        if(!TextUtils.isEmpty(keyword)){
            map.put("keyword",keyword);
        }
        map.put("type",type);
        map.put("lat",lat+"");
        map.put("lng",lng+"");
        map.put("pid",pid+"");
        map.put("psize",psize+"");
        mPresenter.onGetMapList(this,map);
    }


    private void setUpMap() {
        LocationService lService = LocationService.getInstance(this);
        // Intent coordinates win; the location service's values are used only when an extra is
        // absent, and the camera starts at zoom level 17.
        lat = getIntent().getDoubleExtra(EXTRA_LAT,lService.getLat());
        lng = getIntent().getDoubleExtra(EXTRA_LNG,lService.getLng());
        mMap = mMapView.getMap();
        mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 17));
        // The boolean from setMarkerClick goes back to AMap to say whether the click was consumed.
        mMap.setOnMarkerClickListener(marker -> {
            return setMarkerClick(marker);
        });
        mMap.setOnMapClickListener(new AMap.OnMapClickListener() {
            @Override
            public void onMapClick(LatLng latLng) {
                // Tapping empty map closes the card and restores the selected marker's icon.
                hideDetailDialog();
            }
        });

        mMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {
                // Refetches after a pan or zoom only while no card is shown, so a selected marker
                // and its card are not replaced under the user; the null check covers a pager
                // whose binding was cleared.
                if(mDetailPager != null && mDetailPager.getVisibility() != View.VISIBLE)
                getMapList();
            }
        });

        mDetailPager.setOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

            }

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onPageSelected(int position) {
                // Swiping to page i selects marker i, which relies on mMarkerList and mDetailList
                // sharing their order.
                Marker marker = mMarkerList.get(position);
                setMarkerClick(marker);
            }
        });
    }

    /**
     * For the marker already selected it returns false and does nothing. Any other marker is
     * handled: the previous icon is restored, this one is highlighted and raised to the top, the
     * card opens at the index stored in its Bundle, and the marker is recorded as current.
     */
    private boolean setMarkerClick(Marker marker) {
        if(marker.equals(mCurMarker)){
            return false;
        }
        resetPreMarkerStatus();
        marker.setIcon(BitmapDescriptorFactory.fromAsset("map/ic_map_m_scenic.png"));
        marker.setToTop();
        Bundle bundle = (Bundle) marker.getObject();
        showDetailDialog((MapItem) bundle.getSerializable(MARKER_ITEM_DATA),bundle.getInt(MARKER_ITEM_POS,0));
        mCurMarker = marker;
        return true;
    }

    private void showDetailDialog(MapItem mapItem,int pos) {
        mDetailPager.setVisibility(View.VISIBLE);
        // Jumps straight to pos without animation.
        mDetailPager.setCurrentItem(pos,false);
    }

    /**
     * Acts only while a card is showing, so map taps with nothing selected change nothing.
     */
    private void hideDetailDialog() {
        if (mDetailPager.getVisibility() == View.VISIBLE) {
            mDetailPager.setVisibility(View.INVISIBLE);
            resetPreMarkerStatus();
            mCurMarker = null;
        }
    }

    /**
     * Restores the unselected icon with the same rule as updateMap: indexes 0 to 19 get ic_map_1
     * to ic_map_20 and later ones the plain point, e.g. index 4 gets ic_map_5. A marker no longer
     * in mMarkerList keeps its current icon.
     */
    private void resetPreMarkerStatus() {
        if (mCurMarker != null) {
            int tempIndex = mMarkerList.indexOf(mCurMarker);
            Log.e(TAG, "resetPreMarkerStatus: tempIndex = " + tempIndex);
            BitmapDescriptor bitmapDescriptor = null;
            if (tempIndex != -1) {
                if(tempIndex < 20){
                    bitmapDescriptor = BitmapDescriptorFactory.fromAsset("map/ic_map_" + (tempIndex + 1) + ".png");
                }else {
                    bitmapDescriptor = BitmapDescriptorFactory.fromAsset("map/ic_map_point.png");
                }
            }
            if (bitmapDescriptor != null) {
                mCurMarker.setIcon(bitmapDescriptor);
            }
        }
    }


    @Override
    public void updateMap(@NonNull List<MapItem> mapItems) {
        // Removes every overlay from the map before markers are added again.
        mMap.clear();
        mMarkerList.clear();
        LatLngBounds.Builder builder = new LatLngBounds.Builder();
        for (int i = 0; i <mapItems.size() ; i++) {
            BitmapDescriptor bitmap = null;
            // Items 0 to 19 get numbered icons, with item 0 showing ic_map_1; later items share
            // the plain point icon.
            if(i<20){
                bitmap = BitmapDescriptorFactory.fromAsset("map/ic_map_" + (i + 1) + ".png");
            }else {
                bitmap = BitmapDescriptorFactory.fromAsset("map/ic_map_point.png");
            }
            MapItem item = mapItems.get(i);
            LatLng latLng = new LatLng(item.getLat(), item.getLng());
            builder.include(latLng);
            MarkerOptions markerOptions = new MarkerOptions().icon(bitmap).position(latLng)
                    .setFlat(true).zIndex(i);
            Marker marker = mMap.addMarker(markerOptions);
            // The item and its index ride on the marker so setMarkerClick can open the matching
            // card.
            Bundle bundle = new Bundle();
            bundle.putSerializable(MARKER_ITEM_DATA,item);
            bundle.putInt(MARKER_ITEM_POS,i);
            marker.setObject(bundle);
            mMarkerList.add(marker);
        }
        mDetailList.clear();
        mDetailList.addAll(mapItems);
        // Looping is turned on only for two or more items.
        if(mapItems.size() > 1){
            mDetailPager.setCanLoop(true);
        }else {
            mDetailPager.setCanLoop(false);
        }
    }

    @Override
    protected void onPause() {
        // The map view gets the activity's lifecycle calls; pause and resume forward them before
        // calling super.
        mMapView.onPause();
        super.onPause();
    }

    @Override
    protected void onResume() {
        mMapView.onResume();
        super.onResume();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the map view is destroyed.
        mPresenter.onDetach();
        mMapView.onDestroy();
        super.onDestroy();
    }
}
