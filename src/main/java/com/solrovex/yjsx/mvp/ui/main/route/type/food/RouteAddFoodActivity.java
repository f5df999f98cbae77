/*
 * Lets the user page through one city's food shops, collect chosen shops in an embedded
 * AddedRouteProductFrag, and return that list to the caller. onCreate injects and attaches the
 * presenter, reads the city id, sets up pull-to-refresh and the list, then requests page 1. A pull
 * in either direction sets requestPid and calls the presenter, which answers through
 * updateFoodList on success or onRefreshComplete on failure. Tapping an adapter row turns the shop
 * into a RouteDayPlanEntity and adds it to the fragment. The complete button sends the fragment's
 * list back with RESULT_OK.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.entity.RouteDayPlanEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.recycle.adapter.RouteAddFoodAdapter;
import com.solrovex.yjsx.ui.route.AddedRouteProductFrag;
import com.solrovex.yjsx.util.ItemDividerUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RouteAddFoodActivity extends BaseActivity implements
        RouteAddFoodAdapter.OnAddedRouteItem, RouteAddFoodMvpView {

    @Inject
    RouteAddFoodMvpPresenter<RouteAddFoodMvpView> mPresenter;

    private RouteAddFoodAdapter mContentAdapter;
    private List<ListFoodShopEntity> mContentData = new ArrayList<>();

    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.in_recycler_view)
    RecyclerView mContentRecycler;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    private AddedRouteProductFrag addedFrag;

    /**
     * The city id is sent as id_area with every page request. It is read with the literal key
     * "EXTRA_CITY_ID", the same string RouteTypeActivity uses, so these keys must stay identical.
     */
    private String cityId;

    public static Intent getStartIntent(Context context, String cityId) {
        Intent intent = new Intent(context, RouteAddFoodActivity.class);
        intent.putExtra("EXTRA_CITY_ID", cityId);
        return intent;
    }

    /**
     * pid is the last page actually shown, psize is the page size sent to the server, and
     * requestPid is the page most recently asked for. pid takes requestPid's value only when a
     * page arrives, so a failed load-more leaves pid as it was.
     */
    private int pid = 1;
    private int psize = 10;
    private int requestPid = 1;

    @Override
    protected void onCreate(@Nullable Bundle saveInstanceState) {
        super.onCreate(saveInstanceState);
        setContentView(R.layout.activity_add_food_route);

        Toolbar myToolbar = findViewById(R.id.my_toolbar);
        myToolbar.addView(getLayoutInflater().inflate(R.layout.toolbar_title_only_name,
                myToolbar, false));

        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        cityId = getIntent().getStringExtra("EXTRA_CITY_ID");
        tvTitle.setText(R.string.route_add_food);


        setupRefresh();
        setupRecycler();
    }

    private void setupRefresh() {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // BOTH allows pull-down refresh and pull-up load-more. updateFoodList narrows this to
        // REFRESH when a page comes back short.
        mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts at page 1. The old rows are cleared when that page
                // arrives, not now, so the list stays visible while it loads.
                requestPid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The next page number is sent with the request. pid advances and rows are
                // appended when the page arrives.
                requestPid = pid + 1;
                getData();
            }
        });
    }

    private void setupRecycler() {
        mContentAdapter = new RouteAddFoodAdapter(mContentData, this);
        mContentRecycler.setAdapter(mContentAdapter);
        mContentRecycler.setHasFixedSize(true);
        mContentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mContentRecycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this));


        addedFrag = AddedRouteProductFrag.getInstance("FOOD_TYPE");
        getSupportFragmentManager().beginTransaction().
                replace(R.id.food_added_container, addedFrag).commit();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.food_add_complete)
    void onCompleteClick() {
        setResultForRoute();
    }

    private void getData() {
        mPresenter.onGetFoodList(requestPid, psize, cityId);
    }

    private void updateContent(@NonNull List<ListFoodShopEntity> list) {
        if (psize > list.size()) {
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }

        if (mContentData == null) {
            mContentData = new ArrayList<>();
        }
        if (pid == 1) {
            mContentData.clear();
        }
        mContentData.addAll(list);
        mContentAdapter.notifyDataSetChanged();
    }


    private void setResultForRoute() {
        // With nothing selected the screen closes without setting a result, so RouteTypeActivity
        // sees no RESULT_OK and stays open.
        List<RouteDayPlanEntity> dataList = addedFrag.getmAddedData();
        if (dataList == null || dataList.size() == 0) {
            onBackPressed();
        } else {
            Intent result = new Intent();
            result.putExtra("ENTITY", (Serializable) dataList);
            setResult(RESULT_OK, result);
            onBackPressed();
        }

    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onAddedItem(ListFoodShopEntity entity) {

        RouteDayPlanEntity planEntity = new RouteDayPlanEntity();
        planEntity.setName(entity.getName());
        planEntity.setM_id(entity.getId());
        // Only the shop's name and id are copied, and every item added here gets the type string
        // "3".
        planEntity.setType("3");

        addedFrag.myNotifyItemInserted(planEntity);

    }

    @Override
    public void updateFoodList(List<ListFoodShopEntity> foodList) {
        if(mPtrFrame.isRefreshing()){
            mPtrFrame.refreshComplete();
        }

        // A page shorter than psize counts as the last one. With psize 10, a 4-row page switches
        // to REFRESH so pulling up loads nothing more, while a full 10-row page keeps BOTH.
        if (psize > foodList.size()) {
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }

        if (mContentData == null) {
            mContentData = new ArrayList<>();
        }
        // Example: with pid 2, a pull-up sets requestPid to 3, and a full page makes pid 3 and
        // appends its rows. A pull-down sets requestPid to 1, so pid becomes 1 and the old rows
        // are cleared before the new ones are added.
        pid = requestPid;
        if (pid == 1) {
            mContentData.clear();
        }
        mContentData.addAll(foodList);
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        if(mPtrFrame.isRefreshing()){
            mPtrFrame.refreshComplete();
        }
    }


}
