/*
 * Shows points of interest around a location on an AMap map, grouped by a horizontal row of
 * category tabs. onCreate injects and attaches the presenter, then setUp reads the start point
 * from the intent, configures the map and builds a PoiSearch bounded around that point; only after
 * that are titles requested. updateTitles selects the first tab after a short delay and requests
 * its markers, and each later tab tap requests markers for that tab's data type. updateMarkers
 * redraws the map with icons chosen by the selected tab's position and fits the camera to the
 * results, while marker and map taps open and close info windows.
 */
package com.solrovex.yjsx.mvp.ui.function.map.near;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.TextureMapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.poisearch.PoiSearch;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.NearMarkerBean;
import com.solrovex.yjsx.mvp.data.network.model.index.NearTitleBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class NearMapActivity extends BaseActivity implements NearMapMvpView,
		AMap.OnMarkerClickListener, AMap.OnMapClickListener {

	/**
	 * Used in setUp as the search radius around the start point.
	 */
	public static final int MAP_BOUND = 10000;
	private String id;
	AMap mMap;
	private PoiSearch mSearch;
	/**
	 * Holder of the tab currently drawn as selected, kept so its selection can be cleared when
	 * another tab is chosen.
	 */
	private NearTitleAdapter.ViewHolder mCurHolder;
	/**
	 * Position of the selected tab, -1 until one is chosen; updateMarkers picks the icon from this
	 * value.
	 */
	private int mCurPos = -1;
	/**
	 * Marker whose info window was last opened by a tap; a map tap clears it.
	 */
	private Marker mCurMarker;

	@Inject
	NearMapMvpPresenter<NearMapMvpView> mPresenter;

	@BindView(R.id.near_map_view)
	TextureMapView mMapView;

	@BindView(R.id.toolbar_title)
	TextView tvTitle;

	@BindView(R.id.rec_near_title)
	RecyclerView mTitleRec;
	NearTitleAdapter mTitleAdapter;
	List<NearTitleBean> mTitleData = new ArrayList<>();

	private BitmapDescriptor bitmapScenic;
	private BitmapDescriptor bitmapHospital;
	private BitmapDescriptor bitmapGas;
	private BitmapDescriptor bitmapStop;
	private BitmapDescriptor bitmapShop;
	private BitmapDescriptor bitmapClick;
	private BitmapDescriptor bitmapWc;

	/**
	 * The extra keys "id", "lat" and "lng" must match the ones setUp reads.
	 */
	public static Intent getStartIntent(Context context, String id, double lat, double lng) {
		Intent m = new Intent(context, NearMapActivity.class);
		m.putExtra("id", id);
		m.putExtra("lat", lat);
		m.putExtra("lng", lng);
		return m;
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_near_map);
		Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
		View toolTitle = getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false);
		toolbar.addView(toolTitle);

		// Injection must come before onAttach because mPresenter is null until then, and binding
		// must come before setUp, which uses the bound views.
		getActivityComponent().inject(this);
		setUnBinder(ButterKnife.bind(this));
		mPresenter.onAttach(this);

		// The TextureMapView must receive onCreate before setUp calls getMap on it.
		mMapView.onCreate(savedInstanceState);

		setUp();

		// Called after setUp because mSearch is created there and is null before it.
		mPresenter.onGetTitles(mSearch);
	}

	@Override
	protected void setUp() {
		id = getIntent().getStringExtra("id");
		// Missing extras fall back to the app's default coordinates.
		double lat = getIntent().getDoubleExtra("lat", AppConstants.DEF_LAT);
		double lng = getIntent().getDoubleExtra("lng", AppConstants.DEF_LNG);

		tvTitle.setText("景区周边");
		bitmapScenic = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_near_scenic));
		bitmapWc = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_near_wc));
		bitmapGas = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_near_gas));
		bitmapStop = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_near_stop));
		bitmapHospital = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_near_hospital));
		bitmapShop = BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(getResources(), R.drawable.ic_near_shop));

		if (mMap == null) {
			mMap = mMapView.getMap();
		}

		mMap.getUiSettings().setScaleControlsEnabled(true);
		mMap.getUiSettings().setLogoBottomMargin(150);
		mMap.getUiSettings().setZoomPosition(1);

		mMap.setOnMapClickListener(this);
		mMap.setOnMarkerClickListener(this);

		// Centres the camera on the start point at zoom 15 before any markers arrive.
		mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(new LatLng(lat, lng), 15));

		mTitleAdapter = new NearTitleAdapter(mTitleData);
		mTitleRec.setAdapter(mTitleAdapter);
		mTitleRec.setLayoutManager(new LinearLayoutManager(NearMapActivity.this, LinearLayoutManager.HORIZONTAL,
				false));
		mTitleRec.setItemAnimator(new DefaultItemAnimator());
		mTitleRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mTitleRec) {
			@Override
			public void onItemClick(RecyclerView.ViewHolder vh) {

				// Tapping the selected tab again does nothing, so its markers are not reloaded.
				// Otherwise the old tab is deselected before the new one is selected. Holders are
				// recycled, so the selected tab is known by its position.
				if (vh.getAdapterPosition() == mCurPos) {
					return;
				} else {
					if (mCurHolder != null) {
						mCurHolder.tvName.setSelected(false);
					}
				}
				// The cast relies on every holder in mTitleRec coming from NearTitleAdapter.
				mCurHolder = (NearTitleAdapter.ViewHolder) vh;
				mCurHolder.tvName.setSelected(true);

				mCurPos = vh.getAdapterPosition();
				getData(mTitleData.get(mCurPos).getData_type());
			}
		});

		// Created with an empty keyword and city; the search area comes from the bound set on the
		// following lines.
		PoiSearch.Query query = new PoiSearch.Query("", "");
		mSearch = new PoiSearch(this, query);
		mSearch.setBound(new PoiSearch.SearchBound(new LatLonPoint(lat, lng), MAP_BOUND));
	}

	@OnClick(R.id.toolbar_back)
	void onBackClick() {
		onBackPressed();
	}

	private void zoomToSpan(List<LatLng> latLngList) {
		// With no points there is nothing to fit a bounds to.
		if (latLngList == null || latLngList.size() <= 0) {
			return;
		}

		if (mMap == null) {
			return;
		}

		LatLngBounds bounds = getLatLngBounds(latLngList);
		// 50 is the padding passed to newLatLngBounds around the fitted area.
		mMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 50));
	}

	private LatLngBounds getLatLngBounds(List<LatLng> latLngList) {
		LatLngBounds.Builder b = LatLngBounds.builder();
		for (int i = 0; i < latLngList.size(); i++) {
			b.include(latLngList.get(i));
		}
		return b.build();
	}

	private void getData(String type) {
		mPresenter.onGetMarkers(mSearch, type);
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
	protected void onDestroy() {
		// The map view releases its resources first, then the presenter drops its view, then the
		// base activity finishes teardown.
		mMapView.onDestroy();
		mPresenter.onDetach();
		super.onDestroy();
	}

	@Override
	public void updateTitles(List<NearTitleBean> data) {
		mTitleAdapter.updateItems(data);

		// Delayed 100 ms so the RecyclerView can lay out the new rows.
		// findViewHolderForAdapterPosition returns null for a position not yet laid out, and then
		// no tab is selected and no markers are requested.
		getWindow().getDecorView().postDelayed(() -> {
			mCurHolder = (NearTitleAdapter.ViewHolder) mTitleRec.findViewHolderForAdapterPosition(0);
			if (mCurHolder != null) {
				mCurPos = mCurHolder.getAdapterPosition();
				mCurHolder.tvName.setSelected(true);
				getData(mTitleData.get(mCurPos).getData_type());
			}
		}, 100);
	}

	@Override
	public void updateMarkers(List<NearMarkerBean> data) {
		List<LatLng> latLngList = new ArrayList<>();
		// Removes the previous tab's markers before the new ones are added.
		mMap.clear(true);

		for (NearMarkerBean bean : data) {
			MarkerOptions options = new MarkerOptions();
			LatLng latLng = new LatLng(bean.getLat(), bean.getLng());
			latLngList.add(latLng);
			options.position(latLng);
			options.title(bean.getName());
			options.snippet(bean.getAddress());
			options.draggable(false);
			// 128/255 gives every marker an alpha of about 0.5.
			options.alpha(128 / 255f);
			options.setFlat(true);

			// Positions 0 to 5 map to the scenic, wc, stop, gas, hospital and shop icons, so the
			// tab order must match; any other position leaves the default marker icon.
			switch (mCurPos) {
				case 0:
					options.icon(bitmapScenic);
					break;
				case 1:
					options.icon(bitmapWc);
					break;
				case 2:
					options.icon(bitmapStop);
					break;
				case 3:
					options.icon(bitmapGas);
					break;
				case 4:
					options.icon(bitmapHospital);
					break;
				case 5:
					options.icon(bitmapShop);
					break;
			}

			Marker marker = mMap.addMarker(options);

			// Each marker grows from zero to full size over 1000 ms.
			ScaleAnimation scale = new ScaleAnimation(0, 1, 0, 1);
			scale.setDuration(1000);
			marker.setAnimation(scale);
			marker.startAnimation();
		}

		// A single point is centred at zoom 12 instead of being fitted to bounds; two or more go
		// through zoomToSpan. An empty list leaves the camera where it was.
		if (latLngList.size() == 1) {
			mMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLngList.get(0), 12));
		} else {
			zoomToSpan(latLngList);
		}
	}

	@Override
	public boolean onMarkerClick(Marker marker) {
		mCurMarker = marker;
		mCurMarker.showInfoWindow();
		// Returning true consumes the tap, so the map's default marker handling does not run; the
		// info window is opened explicitly above.
		return true;
	}

	@Override
	public void onMapClick(LatLng latLng) {
		// A map tap closes any open info window and forgets the marker, so a second map tap does
		// nothing.
		if (mCurMarker != null) {
			if (mCurMarker.isInfoWindowShown()) {
				mCurMarker.hideInfoWindow();
			}
			mCurMarker = null;
		}
	}
}
