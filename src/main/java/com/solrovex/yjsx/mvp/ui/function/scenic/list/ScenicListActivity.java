/*
 * Shows a paged, filterable list of scenic spots for one area. Above it sit a horizontal row of
 * recommended spots and a three-tab drop-down filter bar. Setup builds the views and empty filter
 * lists, and the first getData call only requests the filter conditions. updateCondition then
 * fills the lists and calls getData again, which now requests scenic pages. Filter taps,
 * pull-to-refresh and load-more all go through getData, which turns the selected items into query
 * strings; results come back through updateList, updateTopRecommend and onCompleteRefresh. These
 * callbacks share the page number PID, the selection fields and the data lists.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.list;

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

import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.entity.SearchThemeEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.recycle.adapter.MainFoodRecommendAdapter;
import com.solrovex.yjsx.recycle.adapter.adapter3.HomeScenicListAdapter;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.ActivityUtil;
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

public class ScenicListActivity extends BaseActivity implements View.OnClickListener, ScenicListMvpView {

    public static final String CITY_TAG = "CITY_TAG";
    public static final String LOG = "ScenicHomeListActivity1";
    public static final String LOG2 = "ScenicHomeListActivity2";

    /**
     * Injected in onCreate before onAttach. Every data request and the map button go through it,
     * and it is detached in onDestroy.
     */
    @Inject
    ScenicListMvpPresenter<ScenicListMvpView> mPresenter;

    private AppBarLayout appbarlayout;
    private Toolbar toolbar;
    private ImageView back;
    private ImageView right;
    private EditText searchet;
    private View top_recommend_rootV;
    private View recommendV;
    private TextView recommendTV1;
    private TextView recommendTV2;
    private ImageView recommendIV;
    private RecyclerView toplist = null;
    private MainFoodRecommendAdapter topadapter;
    private List<ListTopRecomendEntity> topdata;
    private boolean isTop = false;

    private DropDownMenuR dropDownMenu;
    /**
     * Tab titles, in the same order as popupViews: grade, area, sort. The listeners restore a
     * tab's title from here when its selection is cleared.
     */
    private String[] headers = {"景区等级", "区域选择", "智能排序"};
    private List<View> popupViews = new ArrayList<>();
    private View pwv1;
    private View pwv2;
    private View pwv3;
    private View pwv4;
    private List<SearchThemeEntity> themes = new ArrayList<>();

    private RecyclerView scenicRec;
    private HomeScenicListAdapter adapter;
    private List<GZListScenicEntity> data;
    private LinearLayoutManager listLM;
    private TextView empty;
    private PtrClassicFrameLayout mRefresh;
    private SearchListAdapter adapter1;
    private List<SearchListItem> data1;
    private SearchListItem SEARCHSTAR;
    private SearchListAdapter adapter2;
    private List<SearchListItem> data2;
    private SearchListItem SEARCHTHEME;
    private SearchListAdapter adapter3;
    private List<SearchListItem> data3;
    private SearchListAdapter adapter4;
    private List<SearchListItem> data4;
    private SearchListItem SORT;
    /**
     * Positions of the highlighted left-hand area row in data2a and the right-hand sub-row in
     * data2s, or -1 for none. They let a listener clear the old highlight before marking a new
     * one.
     */
    private int indexa = -1;
    private int indexs = -1;
    /**
     * Set once the list adapter is attached in updateList, so the RecyclerView receives its
     * adapter only on the first result.
     */
    private boolean isAdapter = false;
    private boolean isEmpty = false;

    private SearchListAdapter2 adapter2a;
    private List<SearchListItem> data2a;
    private SearchListAdapter3 adapter2s;
    private List<SearchListItem> data2s;
    /**
     * The chosen area row and sub-row. getData reads these objects, not indexa or indexs.
     */
    private SearchListItem selecteda;
    private SearchListItem selecteds;
    private ArrayList<MapMarkerItemEntity> markerList = new ArrayList<>();

    private LinearLayoutManager LM;

    /**
     * PID is the 1-based page requested next. PSIZE is both the page size sent and the threshold
     * updateList uses to enable load-more.
     */
    private int PID = 1;
    private int PSIZE = 10;
    private int SHOW = 4;
    private int index_star = -1;
    private int index_theme = -1;
    private int index_sort = -1;

    private Context context;
    String type;
    private Intent come = null;
    private ListSearchBean allSearch;
    private String url;
    String cityTag;
    /**
     * Area code from the "id_area" extra. It is sent with every request and compared with
     * DEF_AREA_CODE_ALL to hide the map button.
     */
    String ID_AREA = "";
    private boolean appbar_is_show = true;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_home_list_activityn);
        // Injection must come before onAttach and setUp, which both use mPresenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        // Order matters. Views must be found before initData and initSearchBar use them, and
        // adapters must exist before setListener registers clicks. getData runs last; because no
        // filter is loaded yet, it only requests the conditions.
        initView();
        initData();
        initSearchBar();
        setUpRefresh();
        setListener();
        getData();
    }

    private void setUpRefresh() {
        // Horizontal drags are ignored by the pull handler, so swiping the horizontal recommended
        // row does not pull the list. The layout starts in REFRESH mode; updateList switches to
        // BOTH once a full page arrives.
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setLastUpdateTimeRelateObject(this);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down restarts at page one so updateList replaces the rows instead of
                // appending.
                PID = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Next page from the number of rows held, using integer division. With 20 rows and
                // PSIZE 10, PID becomes 3. This assumes every earlier page was full.
                PID = data.size() / PSIZE + 1;
                getData();
            }
        });
    }

    protected void initView() {
        appbarlayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        back = (ImageView) toolbar.findViewById(R.id.back);
        right = (ImageView) toolbar.findViewById(R.id.right_image);
        searchet = (EditText) toolbar.findViewById(R.id.searchet);
        top_recommend_rootV = findViewById(R.id.top_recommend_root);
        // Hidden until updateTopRecommend receives at least one entry.
        top_recommend_rootV.setVisibility(View.GONE);
        recommendV = findViewById(R.id.type_linearlayout);
        recommendTV1 = (TextView) recommendV.findViewById(R.id.type_name);
        recommendTV2 = (TextView) recommendV.findViewById(R.id.type_text);
        recommendIV = (ImageView) recommendV.findViewById(R.id.type_image);
        toplist = (RecyclerView) findViewById(R.id.top_recyclerview);

        dropDownMenu = (DropDownMenuR) findViewById(R.id.dropDownMenu);
        scenicRec = (RecyclerView) findViewById(R.id.in_recycler_view);
        mRefresh = (PtrClassicFrameLayout) findViewById(R.id.in_ptr_container);
        empty = (TextView) findViewById(android.R.id.empty);
        empty.setText("目前暂没有相关信息");
    }

    protected void initData() {
        context = this;

        come = getIntent();
        cityTag = come.getStringExtra(CITY_TAG);
        ID_AREA = come.getStringExtra("id_area");
        // INVISIBLE hides the map button while keeping its space in the toolbar.
        if (AppConstants.DEF_AREA_CODE_ALL.equals(ID_AREA)) {
            right.setVisibility(View.INVISIBLE);
        }

        searchet.setHint(R.string.service_scenic_search);
        recommendTV1.setText(R.string.scenic_recommend);

        topdata = new ArrayList<>();
        topadapter = new MainFoodRecommendAdapter(context, topdata);
        LM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        toplist.setLayoutManager(LM);
        toplist.setAdapter(topadapter);

        data = new ArrayList<>();
        // The list adapter is created here but attached to scenicRec only in updateList, after the
        // first page arrives.
        adapter = new HomeScenicListAdapter(context, data);
        listLM = new LinearLayoutManager(context);
        scenicRec.setLayoutManager(listLM);

        // Type code that onClick passes to the search screen; openMapActivity sends the same
        // literal.
        type = "M105";
    }

    private void initSearchBar() {
        /* init sx search ========================== */
        data1 = new ArrayList<>();
        adapter1 = new SearchListAdapter(context, data1);
        // Grade tab, single choice. Tapping the highlighted row clears the grade filter; tapping
        // another row moves the highlight to it. Every tap closes the menu and reloads from page
        // one.
        pwv1 = SearchBarTools.getListView(context, data1, adapter1, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data1.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter1.notifyDataSetChanged();
                        index_star = -1;
                        SEARCHSTAR = null;
                        dropDownMenu.setTabText(headers[0]);
                    } else {
                        // Clears the previous highlight first, so at most one grade row is marked.
                        if (index_star != -1) {
                            data1.get(index_star).setSelected(false);
                            adapter1.notifyDataSetChanged();
                            index_star = -1;
                            SEARCHSTAR = null;
                        }

                        item.setSelected(true);
                        index_star = position;
                        adapter1.notifyDataSetChanged();
                        // The row relabeled "全部" in updateCondition stays highlighted but leaves
                        // SEARCHSTAR null, so getData sends no grade.
                        if ("全部".equals(item.getShow())) {
                            SEARCHSTAR = null;
                            dropDownMenu.setTabText(headers[0]);
                        } else {
                            SEARCHSTAR = item;
                            dropDownMenu.setTabText(item.getShow());
                        }
                    }
                    dropDownMenu.closeMenu();
                    getFilterData();
                }
            }
        });
        /* init theme search ========================== */
        data2 = new ArrayList<>();
        adapter2 = new SearchListAdapter(context, data2);
        // Same single-choice toggle as the grade list, storing the pick in SEARCHTHEME.
        pwv2 = SearchBarTools.getListView(context, data2, adapter2, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data2.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter2.notifyDataSetChanged();
                        index_theme = -1;
                        SEARCHTHEME = null;
                        dropDownMenu.setTabText(headers[1]);
                    } else {
                        if (index_theme != -1) {
                            data2.get(index_theme).setSelected(false);
                            adapter2.notifyDataSetChanged();
                            index_theme = -1;
                            SEARCHTHEME = null;
                        }

                        item.setSelected(true);
                        index_theme = position;
                        SEARCHTHEME = item;
                        adapter2.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                    }
                    dropDownMenu.closeMenu();
                    getFilterData();
                }
            }
        });
        /* init area && fujin search ========================== */
        data2a = new ArrayList<>();
        data2s = new ArrayList<>();
        adapter2a = new SearchListAdapter2(context, data2a);
        adapter2s = new SearchListAdapter3(context, data2s);
        // Area tab, a two-column list. The left column, data2a, holds the "附近" entry and the
        // areas; the right column, data2s, shows the sub-rows of the chosen left entry.
        pwv3 = SearchBarTools.getListView2(context, data2a, adapter2a, new SearchBarTools.MListItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        SearchListItem item = data2a.get(position);
                        if (item != null) {
                            // Deselecting an area also clears its sub-row, resets the tab title
                            // and reloads without an area filter.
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
                                getFilterData();
                            } else {
                                // Switching areas drops the old sub-row too, since that row
                                // belongs to the previous area's list.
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
                                List<SearchListItem> tmp = item.getShangquan();
                                // An entry with sub-rows fills the right column and leaves the
                                // menu open for a second pick, without reloading yet. An entry
                                // without sub-rows empties the right column and applies at once.
                                if (tmp != null && tmp.size() > 0) {
                                    data2s.clear();
                                    data2s.addAll(tmp);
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
                                    getFilterData();
                                }
                            }
                        }
                    }
                }
                , data2s, adapter2s,
                new SearchBarTools.MListItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        SearchListItem item = data2s.get(position);
                        if (item != null) {
                            // Unselecting a sub-row only clears it. The menu stays open, the tab
                            // title is kept and no reload happens here.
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

                                // Picking a sub-row applies the filter: its text becomes the tab
                                // title and the list reloads from page one.
                                dropDownMenu.setTabText(item.getShow());
                                dropDownMenu.closeMenu();
                                getFilterData();
                            }
                        }
                    }
                });

        /* init sort search ======================== */
        data4 = new ArrayList<>();
        adapter4 = new SearchListAdapter(context, data4);
        // Sort tab, same single-choice toggle. getData turns a "D00000" value into an empty sort.
        pwv4 = SearchBarTools.getListView(context, data4, adapter4, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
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
                    getFilterData();
                }
            }
        });

        // Popups are added in header order: grade, area, sort.
        popupViews.add(pwv1);
        popupViews.add(pwv3);
        popupViews.add(pwv4);
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews);
    }

    protected void setListener() {
        back.setOnClickListener(this);
        searchet.setOnClickListener(this);
        right.setOnClickListener(this);
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
            }
        });
        // Opens the detail screen with the tapped row's id. data is the list bound to adapter, so
        // positions match.
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                GZListScenicEntity info = data.get(position);
                if (info != null) {
                    startActivity(SxScenicDetailActivity.getStartIntent(ScenicListActivity.this, info.getId()));
                }
            }
        });
        topadapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                ListTopRecomendEntity info = topdata.get(position);
                if (info != null) {
                    // Recommended rows pass getM_id rather than getId.
                    startActivity(SxScenicDetailActivity.getStartIntent(ScenicListActivity.this, info.getM_id()));
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.back) {
            finish();
        } else if (id == R.id.right_image) {
            // The map opens through the presenter. openMapActivity is the view method that starts
            // MapActivity with coordinates.
            mPresenter.onMapClick();
        } else if (id == R.id.searchet) {
            ActivityUtil.startSearch(context, type);
        }
    }

    private void getFilterData() {
        // Any filter change restarts at page one, so updateList replaces the rows rather than
        // appending.
        PID = 1;
        getData();
    }

    private void getData() {
        // Until updateCondition has run, no list is requested; only the filter conditions are
        // requested for ID_AREA. updateCondition calls getData again once it has filled the lists.
        if (!isFilterLoaded) {
            mPresenter.onGetQueryCode(ID_AREA);
            return;
        }
        // An empty string means no filter for every parameter.
        String pstar = "";
        String ptheme = "";
        String pselecteda = "";
        String pselecteda1 = "";
        String pselecteds = "";
        String psort = "";

        // 景区等级
        if (SEARCHSTAR != null) {
            pstar = SEARCHSTAR.getValue1();
        }
        // 景区主题
        if (SEARCHTHEME != null && !"D00000".equals(SEARCHTHEME.getValue1())) {
            ptheme = SEARCHTHEME.getValue1();
        }
        // 区域 ,距离
        if (selecteda != null) {
            // "X00" marks the "附近" entry built in updateCondition; for it, only the chosen range
            // goes into pselecteds. For a real area, the area key goes into pselecteda1 and any
            // sub-row key into pselecteda. For example, area A1 with sub-row B2 gives pselecteda1
            // "A1", pselecteda "B2" and pselecteds "".
            if (selecteda.getValue1().equals("X00")) {
                if (selecteds != null && !"D00000".equals(selecteds.getValue1())) {
                    pselecteds = selecteds.getValue1();
                }
            } else if (!"D00000".equals(selecteda.getValue1())) {
                pselecteda1 = selecteda.getValue1();
                if (selecteds != null) {
                    pselecteda = selecteds.getValue1();
                }
            }
        }
        if (SORT != null) {
            psort = SORT.getValue1();
            if (psort.equals("D00000")) {
                psort = "";
            }
        }
        // Argument order: page, size, area code, grade, theme, range, area, sub-area, sort, city
        // tag.
        mPresenter.onGetScenicList(PID, PSIZE, ID_AREA, pstar, ptheme,
                pselecteds, pselecteda1, pselecteda, psort, cityTag);

    }

    private void setSearchTheme() {
        for (SearchThemeEntity info : themes) {

            // Builds one theme row per entry in themes, with getVALUE as the display text and
            // getCODE as the key, then refreshes the theme list.
            SearchListItem info2 = new SearchListItem(info.getVALUE(), info.getCODE(), 0, false);
            data2.add(info2);
        }
        adapter2.notifyDataSetChanged();
    }

    private void handleDataMap(List<GZListScenicEntity> list) {
        // Converts each scenic row into a map marker with name, address and distance, building the
        // LatLng latitude first. markerList accumulates across calls and is emptied by updateList
        // on page one.
        for (GZListScenicEntity ai : list) {
            MapMarkerItemEntity info = new MapMarkerItemEntity();
            info.setName(ai.getName());
            info.setAddress(ai.getAddress());
            info.setLng(new LatLng(ai.getLat(), ai.getLng()));
            info.setDistance(ai.getDistance());
            markerList.add(info);
        }
    }

    public static Intent getStartIntent(Context context, String id_area) {

        // Sets only the area code. CITY_TAG is read in initData but not added here, so cityTag is
        // null for intents built by this method.
        Intent intent = new Intent(context, ScenicListActivity.class);
        intent.putExtra("id_area", id_area);
        return intent;
    }

    @Override
    protected void onDestroy() {

        // Detaches the presenter before the base class tears the activity down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    /**
     * Gate for getData. updateCondition sets it once and nothing resets it, so later condition
     * responses are ignored.
     */
    boolean isFilterLoaded = false;


    @Override
    public void updateCondition(ListSearchBean listSearchBean) {
        // init filter data
        if (isFilterLoaded) {
            return;
        }
        isFilterLoaded = true;
        this.allSearch = listSearchBean;
        List<ListSearchEntity> gradeList = allSearch.getGRADE();
        if (gradeList != null && gradeList.size() > 0) {
            SearchListItem item;
            for (ListSearchEntity grade : gradeList) {
                item = new SearchListItem(grade.getThevalue(), grade.getThekey(), -1, false);
                data1.add(item);
            }

            // The last grade row is relabeled "全部", and the grade listener maps that label to no
            // filter.
            data1.get(data1.size() - 1).setShow("全部");
            adapter1.notifyDataSetChanged();
        }
        /* init theme data============================== */
        List<ListSearchEntity> theme_list = allSearch.getTHEME();

        if (theme_list != null && theme_list.size() > 0) {
            // The theme list starts with a default row labeled "全部主题", followed by one row per
            // theme.
            SearchListItem tmp_item1 = SearchListItem.getDefaultType();
            tmp_item1.setShow("全部主题");
            data2.add(tmp_item1);

            for (ListSearchEntity v : theme_list) {
                SearchListItem tmp_item = new SearchListItem(v.getThevalue(), v.getThekey(), -1, false);
                data2.add(tmp_item);

            }
            adapter2.notifyDataSetChanged();
        }

        /* init area && fujin data============================== */
        List<ListSearchEntity> fujin_list = allSearch.getRANGE();
        if (fujin_list != null && fujin_list.size() > 0) {
            // The nearby entry uses key "X00", which getData checks to send a range instead of an
            // area. Its sub-list starts with getDistanceType() followed by one row per range.
            SearchListItem tmp_item = new SearchListItem("附近", "X00", -1, false);
            List<SearchListItem> shangquan_tmp = new ArrayList<>();
            SearchListItem shangquan_item1 = SearchListItem.getDistanceType();
            shangquan_tmp.add(shangquan_item1);
            for (ListSearchEntity fc : fujin_list) {

                SearchListItem shangquan_item = new SearchListItem(fc.getThevalue(), fc.getThekey(), -1, false);
                shangquan_tmp.add(shangquan_item);
            }
            tmp_item.setShangquan(shangquan_tmp);
            data2a.add(tmp_item);
        }
        List<ListSearchEntity> area_list = allSearch.getAREA();
        if (area_list != null && area_list.size() > 0) {
            SearchListItem tmp_item;
            for (int i = 0; i < area_list.size(); i++) {
                ListSearchEntity ai = area_list.get(i);
                // When a city tag is present, the area shown as "太原市" starts selected and becomes
                // selecteda, so the first page request already filters by it.
                if (!TextUtils.isEmpty(cityTag) && "太原市".equals(ai.getThevalue())) {
                    tmp_item = new SearchListItem(ai.getThevalue(), ai.getThekey(), -1, true);
                    selecteda = tmp_item;
                    // indexa must be that row's position in data2a. data2a already holds i areas,
                    // plus the nearby entry if one was added, so its size is i+1 with that entry
                    // and i without. Area i=2 therefore sits at position 3 with the entry and at 2
                    // without it.
                    if (i < data2a.size()) {
                        indexa = i + 1;
                    } else {
                        indexa = i;
                    }
                } else {
                    tmp_item = new SearchListItem(ai.getThevalue(), ai.getThekey(), -1, false);
                }
                List<ListSearchEntity> shangquanList = ai.getShangquan();
                if (shangquanList != null && shangquanList.size() > 0) {
                    List<SearchListItem> shangquan_tmp = new ArrayList<>();
                    for (ListSearchEntity fc : shangquanList) {

                        SearchListItem shangquan_item = new SearchListItem(fc.getThevalue(), fc.getThekey(), -1, false);
                        shangquan_tmp.add(shangquan_item);
                    }
                    tmp_item.setShangquan(shangquan_tmp);
                }
                data2a.add(tmp_item);
            }


            // The area-type row goes last. This check is always true here, since at least one area
            // was just added.
            if (data2a != null && data2a.size() > 0) {
                SearchListItem areaType = SearchListItem.getAreaType();
                data2a.add(areaType);
            }
            adapter2a.notifyDataSetChanged();
        }
        List<ListSearchEntity> sort_list = allSearch.getSORT();

        if (sort_list != null && sort_list.size() > 0) {
            // The sort list starts with the default sort row, followed by one row per sort option.
            SearchListItem sortType = SearchListItem.getSortType();
            data4.add(sortType);

            for (ListSearchEntity s : sort_list) {
                SearchListItem tmp_item = new SearchListItem(s.getThevalue(), s.getThekey(), -1, false);
                data4.add(tmp_item);
            }
        }
        adapter4.notifyDataSetChanged();

        // isFilterLoaded is now true, so this call requests the first page.
        getData();
    }

    @Override
    public void onCompleteRefresh() {
        // Ends only a refresh that is running, so a call after a plain filter reload does nothing.
        if (mRefresh != null && mRefresh.isRefreshing()) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void updateTopRecommend(List<ListTopRecomendEntity> list) {
        // A null list is treated as empty; the recommendation header shows only when it has
        // entries.
        topdata.clear();
        if (list != null) {
            topdata.addAll(list);
        }
        topadapter.notifyDataSetChanged();
        if (topdata.size() > 0) {
            top_recommend_rootV.setVisibility(View.VISIBLE);
        } else {
            top_recommend_rootV.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateList(List<GZListScenicEntity> listScenicEntities) {
        // A short page means no more data. With PSIZE 10, 7 rows leave pull-down only, while 10
        // rows enable load-more.
        if (listScenicEntities.size() < PSIZE) {
            mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mRefresh.setMode(PtrFrameLayout.Mode.BOTH);
        }
        // Page one replaces the rows and clears the map markers; later pages append.
        if (PID == 1) {
            data.clear();
            markerList.clear();
        }
        data.addAll(listScenicEntities);
        adapter.notifyDataSetChanged();
        if (!isAdapter) {
            scenicRec.setAdapter(adapter);
            isAdapter = true;
        }
    }

    @Override
    public void openMapActivity(double lat, double lon) {
        // Passes "M105" together with the given coordinates, longitude before latitude.
        startActivity(MapActivity.getStartIntent(this, "M105", lon, lat));
    }
}
