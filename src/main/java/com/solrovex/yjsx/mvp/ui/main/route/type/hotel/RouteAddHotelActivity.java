/*
 * Lists hotels for the city id passed in the start intent, page by page, with pull-to-refresh and
 * load-more. Each load calls the presenter with the requested page, and the presenter answers
 * through updateList on success or onRefreshComplete on failure. A hotel picked in the adapter is
 * turned into a day-plan entry and handed to the embedded added-products fragment. Tapping
 * complete returns that fragment's list to the caller under the "ENTITY" extra.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.hotel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZHotelListItemEntity;
import com.solrovex.yjsx.entity.RouteDayPlanEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.recycle.adapter.RouteAddHotelAdapter;
import com.solrovex.yjsx.ui.route.AddedRouteProductFrag;
import com.solrovex.yjsx.util.ItemDividerUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RouteAddHotelActivity extends BaseActivity implements
    RouteAddHotelAdapter.OnAddedRouteItem, RouteAddHotelMvpView {

  private static final String EXTRA_CITY_ID = "EXTRA_CITY_ID";

  private String cityId;   //城市id

  @Inject
  RouteAddHotelMvpPresenter<RouteAddHotelMvpView> mPresenter;
  @BindView(R.id.toolbar_title)
  TextView tvTitle;
  @BindView(R.id.in_ptr_container)
  PtrClassicFrameLayout mPtrFrame;
  @BindView(R.id.in_recycler_view)
  RecyclerView mContentRecycler;

  private RouteAddHotelAdapter mContentAdapter;
  private List<GZHotelListItemEntity> mContentData = new ArrayList<>();
  /**
   * pid is the last page actually shown. psize is both the page size sent to the server and the
   * threshold for spotting the last page.
   */
  private int pid = 1, psize = 10;  //分页信息
  /**
   * The page currently requested. It is copied into pid only when updateList receives data, so
   * after a failed load-more pid is unchanged and the next load-more asks for the same page again.
   */
  private int requestPid = 1;

  private AddedRouteProductFrag addedFrag;

  public static Intent getStartIntent(Context context, String locationID) {
    Intent intent = new Intent(context, RouteAddHotelActivity.class);
    intent.putExtra(EXTRA_CITY_ID, locationID);
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_add_hotel_route);
    Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
    View subView = getLayoutInflater()
        .inflate(R.layout.toolbar_title_only_name, toolbar, false);
    toolbar.addView(subView);
    // Injection must come before onAttach and getData, which use mPresenter. Binding must come
    // before setUp, which touches the bound views.
    getActivityComponent().inject(this);    //注入
    setUnBinder(ButterKnife.bind(this));    //绑定
    mPresenter.onAttach(this);
    setUp();
    getData();
  }

  @Override
  protected void setUp() {
    // Read here, before onCreate calls getData, because the request sends cityId as the area id.
    cityId = getIntent().getStringExtra(EXTRA_CITY_ID);

    tvTitle.setText(R.string.route_add_hotel);
    setupRefresh();
    setupRecycler();
  }

  //下拉刷新
  private void setupRefresh() {
    mPtrFrame.setLastUpdateTimeRelateObject(this);
    mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
    mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // Refresh restarts at page 1, but the list is cleared only when page 1 arrives, so the old
        // rows stay visible if the refresh fails.
        requestPid = 1;
        getData();
      }

      @Override
      public void onLoadMoreBegin(PtrFrameLayout frame) {
        // The next page is requested; pid advances when updateList receives it.
        requestPid = pid + 1;
        getData();
      }
    });
  }

  private void setupRecycler() {
    mContentAdapter = new RouteAddHotelAdapter(mContentData, this);
    mContentRecycler.setAdapter(mContentAdapter);
    mContentRecycler.setHasFixedSize(true);
    mContentRecycler.setLayoutManager(new LinearLayoutManager(this));  //垂直
    mContentRecycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this));

    //添加AddedRouteProductFrag
    addedFrag = AddedRouteProductFrag.getInstance("HOTEL_TYPE");
    getSupportFragmentManager().beginTransaction()
        .replace(R.id.hotel_added_container, addedFrag)
        .commit();
  }

  @OnClick(R.id.toolbar_back)
  void onBackClick() {
    onBackPressed();
  }

  @OnClick(R.id.hotel_add_complete)
  void onCompleteClick() {
    setResultForRoute();
  }

  private void getData() {
    mPresenter.onGetHotelList(requestPid, psize, cityId);
  }

  private void setResultForRoute() {
    //返回数据
    List<RouteDayPlanEntity> selectedHotels = addedFrag.getmAddedData();  //已选定的
    // With nothing selected the screen closes without setResult. The caller then gets the
    // activity's default result and no "ENTITY" extra.
    if (selectedHotels == null || selectedHotels.size() == 0) {
      onBackPressed();
    } else {
      Intent intent = new Intent();
      intent.putExtra("ENTITY", (Serializable) selectedHotels);
      setResult(RESULT_OK, intent);   //返回列表页面，添加列表
      onBackPressed();
    }
  }

  //已添加行程条目
  @Override
  public void onAddedItem(GZHotelListItemEntity hotel) {
    // Only the name, id and type are copied into the new entry. Its other fields stay as the
    // constructor leaves them.
    RouteDayPlanEntity routeDayPlanEntity = new RouteDayPlanEntity();
    routeDayPlanEntity.setName(hotel.getName());
    routeDayPlanEntity.setM_id(hotel.getId());
    routeDayPlanEntity.setType("2");
    addedFrag.myNotifyItemInserted(routeDayPlanEntity);
  }

  @Override
  protected void onDestroy() {
    // Pairs with the onAttach in onCreate and runs before the superclass teardown.
    mPresenter.onDetach();
    super.onDestroy();
  }

  @Override
  public void updateList(List<GZHotelListItemEntity> list) {
    if (mPtrFrame.isRefreshing()) {
      mPtrFrame.refreshComplete();
    }
    // A short page means there is nothing more to load. With psize 10 and 7 rows back, the mode
    // drops to REFRESH and load-more is disabled. A full page of 10 keeps BOTH, so an exact
    // multiple ends with one extra load that returns fewer rows.
    if (psize > list.size()) {
      mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
    } else {
      mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
    }
    pid = requestPid;
    // Page 1 replaces the rows. Any later page is appended, for example pid 2 going to 3 adds page
    // 3 after the existing rows.
    if (pid == 1) {
      mContentData.clear();
    }
    mContentData.addAll(list);
    mContentAdapter.notifyDataSetChanged();
  }

  @Override
  public void onRefreshComplete() {
    if (mPtrFrame.isRefreshing()) {
      mPtrFrame.refreshComplete();
    }
  }

}
