/*
 * Shows a paged list of food shops for one area, with a horizontal strip of top recommendations
 * above it and a three-tab drop-down filter menu (theme, area, sort). onCreate injects and
 * attaches the presenter, builds the views through setUp, then calls getData. Because
 * isFilterLoaded starts false, that first call only asks the presenter for filter codes.
 * updateCondition then fills the three menus and calls getData again, which requests page 1.
 * Filter picks and pull-to-refresh reset requestPid to 1, and load-more asks for pid + 1. The
 * presenter answers through the FoodListMvpView callbacks, and updateList commits requestPid into
 * pid and either replaces or appends the rows.
 */
package com.solrovex.yjsx.mvp.ui.function.food.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.food.detail.FoodDetailActivity;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.recycle.adapter.MainFoodRecommendAdapter;
import com.solrovex.yjsx.recycle.adapter.adapter3.HomeFoodListAdapter;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.widget.popupwindow.SearchBarTools;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter2;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter3;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class FoodListActivity extends BaseActivity implements View.OnClickListener, FoodListMvpView {

    public static final String LOG = "FoodHomeListActivity1";
    public static final String LOG2 = "FoodHomeListActivity2";
    private Context context;

    /**
     * Assigned by the Dagger injection in onCreate; it is null until then, so no presenter call
     * may run before injection.
     */
    @Inject
    FoodListMvpPresenter<FoodListMvpView> mPresenter;

    private RecyclerView toplist = null;
    private TextView empty;
    private View top_recommend_rootV;
    private boolean isTop = false;

    private List<ListTopRecomendEntity> topdata;
    private MainFoodRecommendAdapter topadapter;

    private RecyclerView foodRec;
    private List<ListFoodShopEntity> data;
    private HomeFoodListAdapter adapter;
    private PtrClassicFrameLayout mRefresh;

    private DropDownMenuR dropDownMenu;
    private String headers[] = {"美食类型", "区域选择", "智能排序"};
    private List<View> popupViews = new ArrayList<>();

    /**
     * Popup contents for the three tabs, in the same order as headers: theme list, two-column area
     * list, sort list.
     */
    private View pwv1, pwv2, pwv4;

    private List<SearchListItem> data1, data4;
    private SearchListAdapter adapter1, adapter4;

    /**
     * data2a is the area column; data2s is the second column, refilled from the chosen area row's
     * getShangquan list.
     */
    private List<SearchListItem> data2a, data2s;
    private SearchListAdapter2 adapter2a;
    private SearchListAdapter3 adapter2s;

    /**
     * Positions of the selected rows in data2a and data2s, with -1 meaning none; each change here
     * is mirrored in selecteda and selecteds so that getData reads a consistent pair.
     */
    private int indexa = -1;
    private int indexs = -1;
    private SearchListItem selecteda, selecteds;

    private SharedPreferencesUtil tool;
    private ListSearchBean allSearch;

    private AppBarLayout appbarlayout;
    private Toolbar toolbar;
    /**
     * SEARCHTHEME and SORT hold the chosen rows of the theme and sort tabs; null means that filter
     * is not applied.
     */
    private SearchListItem SEARCHTHEME, PRICE, SORT;
    private ImageView right;
    private ImageView back;
    private EditText searchet;

    /**
     * The list adapter is attached to foodRec only on the first updateList, so the list has no
     * adapter until the first page arrives.
     */
    private boolean isAdapter = false;
    private boolean isEmpty = false;

    /**
     * pid is the last page actually shown and requestPid is the page being asked for; pid only
     * advances in updateList, so a request that never returns leaves it unchanged.
     */
    private int pid = 1;
    private int requestPid = 1;
    /**
     * Page size sent with each request; it is also the threshold for load-more, because a reply
     * shorter than psize turns load-more off.
     */
    private int psize = 10;
    private String KEYWORD = "";
    private String ID_AREA = "";
    private int MINPRICE = 0;
    private int MAXPRICE = 0;
    /**
     * Selected positions in data1 and data4, -1 when nothing is chosen.
     */
    private int index_theme = -1;
    private int index_price = -1;
    private int index_sort = -1;
    private String STAR = "";
    private boolean appbar_is_show = true;
    double lat = 0.00;
    double lng = 0.00;

    String type;

    private View recommendV;
    private TextView recommendTV1;
    private TextView recommendTV2;
    private ImageView recommendIV;

    private String url;

    /**
     * Set once in updateCondition; until then getData requests filter codes instead of shop rows.
     */
    boolean isFilterLoaded;

    private Intent come = null;

    private LinearLayoutManager listLM;

    private LinearLayoutManager LM;

    /**
     * The area code stored under "id_area" is read back in initData and sent with every presenter
     * request.
     */
    public static Intent getStartIntent(Context context, String idArea) {
        Intent intent = new Intent(context, FoodListActivity.class);
        intent.putExtra("id_area", idArea);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_home_list_activityn);
        // Injection must come before onAttach, otherwise mPresenter is still null.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));   // 系统:butterknife绑定当前的view

        mPresenter.onAttach(this);

        setUp();

        // On this first call isFilterLoaded is false, so only the filter codes are requested; the
        // list follows from updateCondition.
        getData();
    }

    @Override
    protected void setUp() {
        // Order matters: initView finds the views that initData configures, initData creates
        // context and the adapters that initSearchBar and setListener use.
        initView();
        initData();
        initSearchBar();
        setUpRefresh();
        setListener();
    }


    protected void initView() {
        appbarlayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        back = (ImageView) toolbar.findViewById(R.id.back);
        right = (ImageView) toolbar.findViewById(R.id.right_image);
        searchet = (EditText) toolbar.findViewById(R.id.searchet);
        top_recommend_rootV = findViewById(R.id.top_recommend_root);
        top_recommend_rootV.setVisibility(View.GONE);
        recommendV = findViewById(R.id.type_linearlayout);
        recommendTV1 = (TextView) recommendV.findViewById(R.id.type_name);
        recommendTV2 = (TextView) recommendV.findViewById(R.id.type_text);
        recommendIV = (ImageView) recommendV.findViewById(R.id.type_image);
        toplist = (RecyclerView) findViewById(R.id.top_recyclerview);
        dropDownMenu = (DropDownMenuR) findViewById(R.id.dropDownMenu);
        mRefresh = (PtrClassicFrameLayout) findViewById(R.id.in_ptr_container);
        foodRec = (RecyclerView) findViewById(R.id.in_recycler_view);
        empty = (TextView) findViewById(android.R.id.empty);
        empty.setText("目前暂没有相关信息");
    }


    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);

        come = getIntent();
        ID_AREA = come.getStringExtra("id_area");
        // For the all-areas code the map button is made invisible, which keeps its layout space;
        // for other codes it stays visible.
        if (!TextUtils.isEmpty(ID_AREA) && ID_AREA.equals(AppConstants.DEF_AREA_CODE_ALL)) {
            right.setVisibility(View.INVISIBLE);
        }
        searchet.setHint(R.string.food);
        recommendTV1.setText(R.string.food_recommend);
        topdata = new ArrayList<>();
        topadapter = new MainFoodRecommendAdapter(context, topdata);
        LM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        toplist.setLayoutManager(LM);
        toplist.setAdapter(topadapter);

        data = new ArrayList<>();
        // Created here but attached only in updateList.
        adapter = new HomeFoodListAdapter(context, data);
        listLM = new LinearLayoutManager(context);
        foodRec.setLayoutManager(listLM);

        // Passed to ActivityUtil.startSearch when the search field is tapped.
        type = "M101";
    }


    private void setUpRefresh() {
        // Keeps horizontal swipes, such as on the top recommendation strip, from starting a pull.
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setLastUpdateTimeRelateObject(this);
        // Starts with pull-to-refresh only; updateList turns on load-more after a full page.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);

        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh restarts at page 1, and updateList clears the old rows when pid
                // becomes 1.
                requestPid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more asks for the next page; updateList advances pid and appends.
                requestPid = pid + 1;
                // Example: after pages 1 and 2 are shown, pid is 2 and page 3 is requested; if no
                // reply reaches updateList, pid stays 2 and the next load-more asks for page 3
                // again.
                getData();
            }
        });
    }


    protected void setListener() {
        back.setOnClickListener(this);
        searchet.setOnClickListener(this);
        right.setOnClickListener(this);
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                appBarLayout.getHeight();
                toolbar.getHeight();
            }
        });
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Position indexes data, the same list the adapter displays.
                ListFoodShopEntity foodShop = data.get(position);
                startActivity(FoodDetailActivity.getStartIntent(FoodListActivity.this, foodShop.getId()));
            }
        });

        topadapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                ListTopRecomendEntity topRecommend = topdata.get(position);
                startActivity(FoodDetailActivity.getStartIntent(FoodListActivity.this, topRecommend.getM_id()));
            }
        });
    }

    private void initSearchBar() {
        data1 = new ArrayList<>();
        adapter1 = new SearchListAdapter(context, data1);
        // Theme tab is single-select: tapping the chosen row clears it and restores the header
        // label; tapping another row first deselects the row at index_theme, so at most one row is
        // marked.
        pwv1 = SearchBarTools.getListView(context, data1, adapter1, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data1.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter1.notifyDataSetChanged();
                        index_theme = -1;
                        SEARCHTHEME = null;
                        dropDownMenu.setTabText(headers[0]);
                    } else {
                        if (index_theme != -1) {
                            data1.get(index_theme).setSelected(false);
                            adapter1.notifyDataSetChanged();
                            index_theme = -1;
                            SEARCHTHEME = null;
                        }
                        item.setSelected(true);
                        index_theme = position;
                        SEARCHTHEME = item;
                        adapter1.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                    }
                    // Both branches close the menu and rerun the query from page 1.
                    dropDownMenu.closeMenu();
                    search();
                }

            }
        });

        data2a = new ArrayList<>();
        data2s = new ArrayList<>();
        adapter2a = new SearchListAdapter2(context, data2a);
        adapter2s = new SearchListAdapter3(context, data2s);
        // Area tab: the first listener handles the area column, the second the sub column in
        // data2s.
        pwv2 = SearchBarTools.getListView2(context, data2a, adapter2a, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data2a.get(position);
                if (item != null) {
                    // Deselecting an area also clears the sub selection, because the sub rows
                    // belong to that area.
                    if (item.isSelected()) {
                        item.setSelected(false);
                        indexa = -1;
                        selecteda = null;
                        adapter2a.notifyDataSetChanged();
                        if (indexs != -1) {
                            data2s.get(indexs).setSelected(false);
                            adapter2s.notifyDataSetChanged();
                            indexs = -1;
                            selecteds = null;
                        }
                        dropDownMenu.setTabText(headers[1]);
                        dropDownMenu.closeMenu();
                        search();
                    } else {
                        if (indexa != -1) {
                            data2a.get(indexa).setSelected(false);
                            adapter2a.notifyDataSetChanged();
                            indexa = -1;
                            selecteda = null;
                            if (indexs != -1) {
                                data2s.get(indexs).setSelected(false);
                                adapter2s.notifyDataSetChanged();
                                indexs = -1;
                                selecteds = null;
                            }
                        }
                        item.setSelected(true);
                        indexa = position;
                        selecteda = item;
                        adapter2a.notifyDataSetChanged();
                        // An area with sub rows only fills the second column and waits for a sub
                        // pick; an area without them searches at once, using the area label as the
                        // tab text.
                        List<SearchListItem> shangquan = item.getShangquan();
                        if (shangquan != null && shangquan.size() > 0) {
                            data2s.clear();
                            data2s.addAll(shangquan);
                            adapter2s.notifyDataSetChanged();
                            indexs = -1;
                            selecteds = null;
                        } else {
                            data2s.clear();
                            adapter2s.notifyDataSetChanged();
                            indexs = -1;
                            selecteds = null;
                            dropDownMenu.setTabText(item.getShow());
                            dropDownMenu.closeMenu();
                            search();
                        }
                    }
                }

            }
        }, data2s, adapter2s, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data2s.get(position);
                if (item != null) {
                    // Deselecting a sub row only clears the selection; no search runs and the tab
                    // text stays until another pick.
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter2s.notifyDataSetChanged();
                        indexs = -1;
                        selecteds = null;
                    } else {
                        if (indexs != -1) {
                            data2s.get(indexs).setSelected(false);
                            adapter2s.notifyDataSetChanged();
                            indexs = -1;
                            selecteds = null;
                        }
                        item.setSelected(true);
                        indexs = position;
                        selecteds = item;
                        adapter2s.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                        dropDownMenu.closeMenu();
                        search();
                    }
                }

            }
        });

        data4 = new ArrayList<>();
        adapter4 = new SearchListAdapter(context, data4);
        pwv4 = SearchBarTools.getListView(context, data4, adapter4, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                // Sort tab follows the same single-select toggle as the theme tab.
                SearchListItem item = data4.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter4.notifyDataSetChanged();
                        index_sort = -1;
                        SORT = null;
                        dropDownMenu.setTabText(headers[2]);
                    } else {
                        if (index_sort != -1) {
                            data4.get(index_sort).setSelected(false);
                            adapter4.notifyDataSetChanged();
                            index_sort = -1;
                            SORT = null;
                        }
                        item.setSelected(true);
                        index_sort = position;
                        SORT = item;
                        adapter4.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                    }
                    dropDownMenu.closeMenu();
                    search();
                }
            }
        });


        // The order here must match headers, since the menu pairs each header with the view at the
        // same index.
        popupViews.add(pwv1);
        popupViews.add(pwv2);
        popupViews.add(pwv4);

        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews);
    }

    /**
     * Any filter change restarts from page 1.
     */
    private void search() {
        requestPid = 1;
        getData();
    }

    private void getData() {
        // Until the filter codes arrive, ask for them instead; updateCondition calls getData again
        // once they are loaded.
        if (!isFilterLoaded){
            mPresenter.onGetQueryCode(ID_AREA);
            return;
        }

        // A value of "D00000" is sent as an empty string, meaning no theme filter.
        String theme = "";
        if (SEARCHTHEME != null) {
            if (!"D00000".equals(SEARCHTHEME.getValue1())) {
                theme = SEARCHTHEME.getValue1();
            }
        }
        String area = "";
        String shangquan = "";
        String range = "";
        String sort = "";
        if (selecteda != null) {
            // The "X00" row is the one built from RANGE in updateCondition: its sub value goes out
            // as range and area stays empty; any other area sends its value as area and its sub
            // value as shangquan.
            if (selecteda.getValue1().equals("X00")) {
                // the "nearby" entry may be chosen before any distance is picked
                if (selecteds != null && !"D00000".equals(selecteds.getValue1())) {
                    range = selecteds.getValue1();
                }
            } else {
                if (!"D00000".equals(selecteda.getValue1())) {
                    area = selecteda.getValue1();
                    if (selecteds != null) {
                        shangquan = selecteds.getValue1();
                    }
                }
            }
        }
        if (SORT != null) {
            sort = SORT.getValue1();
            if (sort.equals("D00000")) {
                sort="";
            }
        }

        // Arguments follow the order of onGetFoodList: page, size, area code, theme, range, area,
        // shangquan, sort.
        mPresenter.onGetFoodList(requestPid,psize,ID_AREA,theme,range,area,shangquan,sort);
    }


    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity is torn down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.searchet:
                ActivityUtil.startSearch(
                        this, type);
                break;
            case R.id.right_image:
                // The presenter supplies the coordinates and calls back openMapActivity.
                mPresenter.onMapClick();
                break;
        }
    }
    @Override
    public void onCompleteRefresh() {
        // Stops the pull indicator only if it is running, and does nothing when idle.
        if (mRefresh != null && mRefresh.isRefreshing()) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void updateCondition(ListSearchBean searchBean) {
        // Runs only once; later deliveries are ignored, so the menus never get duplicate rows.
        if (isFilterLoaded) {
            return;
        }
        isFilterLoaded = true;
        allSearch = searchBean;

        // Each non-empty group gets a default row first, followed by one row per server entry.
        List<ListSearchEntity> THEME = allSearch.getTHEME();
        if (THEME != null && THEME.size() > 0) {
            data1.add(SearchListItem.getDefaultType());
            for (ListSearchEntity themeBean : THEME) {
                data1.add(new SearchListItem(themeBean.getThevalue(), themeBean.getThekey(), -1, false));
            }
            adapter1.notifyDataSetChanged();
        }

        List<ListSearchEntity> RANGE = allSearch.getRANGE();
        if (RANGE != null && RANGE.size() > 0) {
            // RANGE becomes one row labelled "附近" with value "X00"; it is added to data2a before
            // the areas, and its sub-list is a distance default row followed by the RANGE rows.
            SearchListItem range = new SearchListItem("附近", "X00", -1, false);
            List<SearchListItem> shangquan = new ArrayList<>();
            shangquan.add(SearchListItem.getDistanceType());
            for (ListSearchEntity rangeBean : RANGE) {
                shangquan.add(new SearchListItem(rangeBean.getThevalue(), rangeBean.getThekey(), -1, false));
            }
            range.setShangquan(shangquan);
            data2a.add(range);
        }

        List<ListSearchEntity> AREA = allSearch.getAREA();
        if (AREA != null && AREA.size() > 0) {
            for (ListSearchEntity areaBean : AREA) {
                SearchListItem area = new SearchListItem(areaBean.getThevalue(), areaBean.getThekey(), -1, false);
                List<ListSearchEntity> shangquan = areaBean.getShangquan();
                if (shangquan != null && shangquan.size() > 0) {
                    List<SearchListItem> square = new ArrayList<>();
                    for (ListSearchEntity sqBean : shangquan) {
                        square.add(new SearchListItem(sqBean.getThevalue(), sqBean.getThekey(), -1, false));
                    }
                    area.setShangquan(square);
                }
                data2a.add(area);
            }
            // The area default row is appended after all the areas.
            data2a.add(SearchListItem.getAreaType());
            adapter2a.notifyDataSetChanged();
        }

        List<ListSearchEntity> SORT = allSearch.getSORT();
        if (SORT != null && SORT.size() > 0) {
            data4.add(SearchListItem.getSortType());
            for (ListSearchEntity sortBean : SORT) {
                SearchListItem sort = new SearchListItem(sortBean.getThevalue(), sortBean.getThekey(), -1, false);
                data4.add(sort);
            }
        }
        adapter4.notifyDataSetChanged();

        // Now that isFilterLoaded is true, this call issues the first list request, with
        // requestPid still 1.
        getData();
    }

    @Override
    public void updateTopRecommend(List<ListTopRecomendEntity> topRecommendEntities) {
        // Replaces the whole strip and hides it when the list is empty.
        topdata.clear();
        topdata.addAll(topRecommendEntities);
        topadapter.notifyDataSetChanged();
        if (topdata.size() > 0) {
            top_recommend_rootV.setVisibility(View.VISIBLE);
        } else {
            top_recommend_rootV.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateList(List<ListFoodShopEntity> foodShopEntities) {
        if (mRefresh.isRefreshing()) {
            mRefresh.refreshComplete();
        }
        // With psize 10, a reply of 10 rows enables load-more (mode BOTH), while 7 rows means the
        // last page, so only refresh stays on.
        if (foodShopEntities.size() < psize) {
            mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mRefresh.setMode(PtrFrameLayout.Mode.BOTH);
        }
        // Commits the requested page: page 1 replaces the rows and later pages append; for
        // example, a load-more from pid 2 commits 3 and adds the new rows below.
        pid = requestPid;
        if (pid == 1) {
            data.clear();
        }

        data.addAll(foodShopEntities);
        adapter.notifyDataSetChanged();
        // Attaches the adapter on the first delivery only.
        if (!isAdapter) {
            foodRec.setAdapter(adapter);
            isAdapter = true;
        }
    }

    @Override
    public void openMapActivity(double longitude, double latitude) {
        // MapActivity receives latitude before longitude, the reverse of this method's parameter
        // order; "M101" matches type.
        startActivity(MapActivity.getStartIntent(
                FoodListActivity.this, "M101", latitude, longitude));
    }
}
