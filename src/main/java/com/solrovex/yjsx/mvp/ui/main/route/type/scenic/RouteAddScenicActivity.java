/*
 * Shows a city's scenic spots page by page, lets the user narrow them with three drop-down
 * filters, and collects picks into an embedded fragment whose list is returned as the activity
 * result. Loading happens in two stages: getData first asks the presenter for the filter options,
 * and only after updateCondition has filled the three filter lists and set isTagLoaded do later
 * calls request list pages. Refresh, load-more and filter taps each set requestPid and then call
 * getData. updateList copies requestPid into pid and then either replaces or appends the rows.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.scenic;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FilterListAdapter;
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.RouteDayPlanEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.recycle.adapter.RouteAddScenicAdapter;
import com.solrovex.yjsx.ui.route.AddedRouteProductFrag;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Serves both as the row-add callback for the list adapter and as the view the presenter reports
 * to; the presenter is attached in onCreate and detached in onDestroy.
 */
public class RouteAddScenicActivity extends BaseActivity implements
        RouteAddScenicAdapter.OnAddedRouteItem, RouteAddScenicMvpView {

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    /******
     * datas
     *******/
    private String cityId;
    /**
     * pid is the last page actually shown and psize is the number of rows asked for per page;
     * updateList also compares psize against the reply to decide whether more pages may exist.
     */
    private int pid = 1, psize = 10;
    /**
     * Page the next request asks for. It becomes pid only when that page arrives, so a failed
     * load-more leaves pid unchanged and the next attempt asks for the same page again.
     */
    private int requestPid = 1;

    /******
     * views
     *******/
    DropDownMenuR mDownMenu;
    PtrClassicFrameLayout mPtrFrame;
    View mContentView;
    RecyclerView mContentRecycler;

    private ListView mAreaListView, mThemeListView, mStarListView;
    private FilterListAdapter mAreaAdapter, mThemeAdapter, mStarAdapter;
    private RouteAddScenicAdapter mContentAdapter;
    /**
     * Each list belongs to the activity and is shared with its adapter, so updateCondition refills
     * it in place rather than replacing the reference.
     */
    private List<ListSearchEntity> mAreaData, mThemeData, mStarData;
    private List<GZListScenicEntity> mContentData;
    /**
     * Keys of the chosen filters. They stay null until a filter is picked, and the presenter
     * leaves null or empty keys out of the request.
     */
    private String sArea, sTheme, sStar;
    /**
     * False until filter options have loaded. While it is false, getData fetches options instead
     * of a list page, so a failed options request is retried on the next refresh.
     */
    private boolean isTagLoaded;

    private AddedRouteProductFrag addedFrag;

    /**
     * The city id travels under EXTRA_CITY_ID and is read back in setUp; a missing id leaves
     * cityId null, and the presenter then falls back to its own area code.
     */
    public static Intent getStartIntent(Context context, String cityId) {
        Intent intent = new Intent(context,
                RouteAddScenicActivity.class);
        intent.putExtra("EXTRA_CITY_ID", cityId);
        return intent;
    }

    @Inject
    RouteAddScenicMvpPresenter<RouteAddScenicMvpView> mPresenter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_scenic_route);

        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        View view = getLayoutInflater().inflate(R.layout.toolbar_title_only_name, myToolbar, false);
        myToolbar.addView(view);

        mDownMenu = (DropDownMenuR) findViewById(R.id.in_drop_down_menu);
        // Inflated with mDownMenu only as the layout parent and left unattached, because
        // setDropDownMenu places it. It must exist before setUp, which looks inside it for the
        // refresh frame and the recycler.
        mContentView = getLayoutInflater().inflate(R.layout.include_refresh_recycler_view, mDownMenu, false);
        // The fragment holds the picks: onAddedItem feeds it and setResultForRoute reads its list
        // back.
        addedFrag = AddedRouteProductFrag.getInstance("SCENIC_TYPE");
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.scenic_added_container, addedFrag)
                .commit();


        // Injection must come before onAttach below, and binding must come before setUp, which
        // writes to the bound title view.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        setUp();
        // On this first call isTagLoaded is still false, so this fetches the filter options, and
        // the list request follows from updateCondition.
        getData();
    }

    @Override
    protected void setUp() {
        cityId = getIntent().getStringExtra("EXTRA_CITY_ID");
        tvTitle.setText(R.string.route_add_scenic);

        setupDropMenu();
        setupRefresh();
        setUpRecycler();
        setupListener();
    }

    private void setupDropMenu() {
        mStarListView = new ListView(this);
        mStarData = new ArrayList<>();
        mStarAdapter = new FilterListAdapter(this, R.layout.android_popupwindow_list_item, mStarData);
        mStarListView.setAdapter(mStarAdapter);
        mStarListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.line_height_1dp));
        mStarListView.setDivider(new ColorDrawable(getResources().getColor(R.color.color_divider)));

        mThemeListView = new ListView(this);
        mThemeData = new ArrayList<>();
        mThemeAdapter = new FilterListAdapter(this, R.layout.android_popupwindow_list_item, mThemeData);
        mThemeListView.setAdapter(mThemeAdapter);
        mThemeListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.line_height_1dp));
        mThemeListView.setDivider(new ColorDrawable(getResources().getColor(R.color.color_divider)));

        mAreaListView = new ListView(this);
        mAreaData = new ArrayList<>();
        mAreaAdapter = new FilterListAdapter(this, R.layout.android_popupwindow_list_item, mAreaData);
        mAreaListView.setAdapter(mAreaAdapter);
        mAreaListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.line_height_1dp));
        mAreaListView.setDivider(new ColorDrawable(ContextCompat.getColor(this, R.color.color_divider)));

        // Titles pair by position with popupViews, so star, theme and area must keep the same
        // order in both lists.
        String[] headers = {"景区星级", "主题类型", "区域选择"};
        List<View> popupViews = new ArrayList<>();

        popupViews.add(mStarListView);
        popupViews.add(mThemeListView);
        popupViews.add(mAreaListView);

        mDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, mContentView);
    }

    private void setupRefresh() {
        mPtrFrame = mContentView.findViewById(R.id.in_ptr_container);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Starts with pull-down only; updateList turns load-more on once a full page arrives.
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        // Refresh requests page 1 and load-more the page after pid. updateList takes the requested
        // page as pid and clears rows only when it is 1, so a refresh replaces the list and
        // load-more appends to it.
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestPid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                requestPid = pid + 1;
                getData();
            }
        });
    }

    private void setUpRecycler() {
        mContentRecycler = mContentView.findViewById(R.id.in_recycler_view);
        mContentRecycler.setLayoutParams(new RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.MATCH_PARENT));
        mContentData = new ArrayList<>();
        mContentAdapter = new RouteAddScenicAdapter(mContentData, this);
        mContentRecycler.setAdapter(mContentAdapter);
        mContentRecycler.setHasFixedSize(true);
        mContentRecycler.setLayoutManager(new LinearLayoutManager(this));
        mContentRecycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this));
    }

    /**
     * All three listeners follow the same steps: mark the chosen row, show its value on the open
     * tab, close the menu, then store its key and reload from page 1.
     */
    private void setupListener() {
        mStarListView.setOnItemClickListener((parent, view, position, id) -> {
            ListSearchEntity entity = mStarData.get(position);
            String name = entity.getThevalue();
            mStarAdapter.setCheckItem(position);
            mDownMenu.setTabText(name);
            mDownMenu.closeMenu();

            setFilterCondition("SEARCH_HOTEL_STAR_FLAG", entity.getThekey());
        });

        mAreaListView.setOnItemClickListener((parent, view, position, id) -> {
            ListSearchEntity entity = mAreaData.get(position);
            String name = entity.getThevalue();
            mAreaAdapter.setCheckItem(position);
            mDownMenu.setTabText(name);
            mDownMenu.closeMenu();

            setFilterCondition("SEARCH_NEAR_FLAG", entity.getThekey());
        });

        mThemeListView.setOnItemClickListener((parent, view, position, id) -> {
            ListSearchEntity entity = mThemeData.get(position);
            String name = entity.getThevalue();
            mThemeAdapter.setCheckItem(position);
            mDownMenu.setTabText(name);
            mDownMenu.closeMenu();

            setFilterCondition("SEARCH_THEME_FLAG", entity.getThekey());
        });
    }

    /**
     * Every load goes through here: options first until isTagLoaded is set, then the list page at
     * requestPid with the current filter keys.
     */
    private void getData() {
        if (!isTagLoaded) {
            mPresenter.onGetQueryCode(cityId);
            return;
        }

        mPresenter.onGetScenicList(requestPid, psize, cityId, sStar, sTheme, sArea);
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.scenic_add_complete)
    void onCompleteClick() {
        setResultForRoute();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }


    private void setFilterCondition(String flag, String id) {
        // A switch on a null String throws NullPointerException, so null becomes empty and falls
        // to default. An unknown flag stores nothing but still reloads page 1.
        if (flag == null) flag = "";
        switch (flag) {
            case "SEARCH_HOTEL_STAR_FLAG":
                sStar = id;
                break;
            case "SEARCH_THEME_FLAG":
                sTheme = id;
                break;
            case "SEARCH_NEAR_FLAG":
                sArea = id;
                break;
            default:
                break;
        }

        // a new filter starts again from the first page
        requestPid = 1;
        getData();
    }

    @Override
    public void onAddedItem(GZListScenicEntity entity) {
        // Copies the name and id from the tapped row into a new plan entry with type "1" and hands
        // it to the fragment; the activity keeps no copy of its own.
        RouteDayPlanEntity added = new RouteDayPlanEntity();
        added.setName(entity.getName());
        added.setM_id(entity.getId());
        added.setType("1");
        addedFrag.myNotifyItemInserted(added);
    }

    /*************
     * back results
     *************/
    private void setResultForRoute() {
        List<RouteDayPlanEntity> mAddedData = addedFrag.getmAddedData();
        // With nothing picked, the screen closes without calling setResult, so the caller gets the
        // default canceled result.
        if (mAddedData == null || mAddedData.size() == 0) {
            onBackPressed();
            return;
        }

        Intent intent = new Intent();
        // The fragment's list goes under ENTITY together with RESULT_OK before the screen closes.
        intent.putExtra("ENTITY", (Serializable) mAddedData);
        setResult(RESULT_OK, intent);
        onBackPressed();
    }

    /**********
     * Presenter Callback
     **********/
    @Override
    public void updateCondition(ListSearchBean queryBean) {
        // Set first so that the getData call at the end requests the list instead of fetching the
        // options again.
        isTagLoaded = true;

        List<ListSearchEntity> star = queryBean.getGRADE();
        // A null group keeps its previous entries. A non-null group replaces them in place, so the
        // adapter bound to the same list sees the change.
        if (star != null) {
            if (mStarData == null) mStarData = new ArrayList<>();
            mStarData.clear();
            mStarData.addAll(star);
            if (mStarAdapter != null)
                mStarAdapter.notifyDataSetChanged();
        }
        List<ListSearchEntity> theme = queryBean.getTHEME();
        if (theme != null) {
            if (mThemeData == null) mThemeData = new ArrayList<>();
            mThemeData.clear();
            mThemeData.addAll(theme);
            if (mThemeAdapter != null)
                mThemeAdapter.notifyDataSetChanged();
        }
        List<ListSearchEntity> area = queryBean.getRANGE();
        if (area != null) {
            if (mAreaData == null) mAreaData = new ArrayList<>();
            mAreaData.clear();
            mAreaData.addAll(area);
            if (mAreaAdapter != null)
                mAreaAdapter.notifyDataSetChanged();
        }

        // isTagLoaded is now true, so this requests the list at requestPid, which is 1 on the
        // first load.
        getData();
    }

    @Override
    public void updateList(List<GZListScenicEntity> list) {
        if (mPtrFrame.isRefreshing())
            mPtrFrame.refreshComplete();

        // Fewer rows than psize means the last page. With psize 10, a 7-row reply sets REFRESH and
        // hides load-more, while a 10-row reply sets BOTH.
        if (psize > list.size())
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        else mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);

        if (mContentData == null) mContentData = new ArrayList<>();
        // Example: with pid 2, load-more sets requestPid to 3; when that reply lands here, pid
        // becomes 3 and its rows go to the end of the list.
        pid = requestPid;
        if (pid == 1) mContentData.clear();
        mContentData.addAll(list);
        mContentAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // Called when a request fails. It stops the pull animation without touching the rows, pid
        // or the load mode.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
    }
}
