/*
 * Shows a paged hotel list for an area and stay dates, with four drop-down filter panels (type,
 * area, star/price, sort). On create, the first getData call only asks the presenter for the
 * filter codes. When they arrive, updateCondition fills the panels, sets isFilterLoaded and calls
 * getData again, which now requests hotels. Panel choices, the date picker and the keyword search
 * all reset PID to 1 through getFilterData. Pull-to-refresh and load-more set PID and call
 * getData. Results come back through updateList, updateTopRecommend and onCompleteRefresh.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.amap.api.maps.model.LatLng;
import com.appyvet.rangebar.RangeBar;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FilterGridAdapter;
import com.solrovex.yjsx.adapter.PriceIndicatorAdapter;
import com.solrovex.yjsx.entity.GZHotelListItemEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.entity.PriceIndicatorEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;
import com.solrovex.yjsx.mvp.ui.function.hotel.detail.HotelDetailActivity;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.recycle.adapter.MainFoodRecommendAdapter;
import com.solrovex.yjsx.recycle.adapter.adapter3.HomeHotelListAdapter;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.widget.listview.SGridView;
import com.solrovex.yjsx.widget.popupwindow.SearchBarTools;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter2;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter3;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;
import com.solrovex.yjsx.widget.popupwindow.SearchListStartAdapter;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * Acts as the presenter's view and as the click handler for the toolbar and the star/price panel
 * buttons; the presenter is attached in onCreate and detached in onDestroy.
 */
public class HotelListActivity extends BaseActivity implements View.OnClickListener,HotelListMvpView {
    public static final String LOG = "HotelHomeListActivity1";
    public static final String LOG2 = "HotelHomeListActivity2";

    /**
     * Injected in onCreate before onAttach, so it must not be used before that point.
     */
    @Inject HotelListMvpPresenter<HotelListMvpView> mPresenter;
    private Context context;
    String type;
    private RecyclerView toplist = null;
    private boolean isTop = false;
    private AppBarLayout appbarlayout;
    private Toolbar toolbar;
    private ImageView back, right;
    private TextView tvTime, tvSearch;
    private View top_recommend_rootV;
    private View recommendV;
    private TextView recommendTV1, recommendTV2;
    private ImageView recommendIV;
    private List<ListTopRecomendEntity> topdata;
    private MainFoodRecommendAdapter topadapter;
    private LinearLayoutManager LM;
    private DropDownMenuR dropDownMenu;
    private PtrClassicFrameLayout mRefresh;
    private RecyclerView hotelRec;
    private TextView empty;
    private List<GZHotelListItemEntity> data;
    private HomeHotelListAdapter adapter;
    private LinearLayoutManager listLM;
    private View contentView;

    /**
     * Default tab titles in panel order; a panel whose selection is cleared sets its tab back to
     * the entry at the same index.
     */
    private String[] headers = {"酒店类型", "区域选择", "星级/价格", "智能排序"};//主页设置
    /**
     * Filled in initSearchBar in the same order as headers, because setDropDownMenu pairs each
     * title with the view at the same position.
     */
    private List<View> popupViews = new ArrayList<View>();
    //主页的布局定义
    private View pwv1;
    private List<SearchListItem> data1;
    private SearchListAdapter adapter1;

    //主页的布局定义
    private View pwv2;
    /**
     * The currently chosen theme, left area item and right sub-area item; null means nothing is
     * picked in that list.
     */
    private SearchListItem SEARCHTHEME, selecteda, selecteds;
    private List<SearchListItem> data2a, data2s;
    private SearchListAdapter2 adapter2a;
    private SearchListAdapter3 adapter2s;
    /**
     * Positions of the chosen left and right area items, or -1 when none; a left position is only
     * valid while data2a keeps its order.
     */
    private int indexa = -1, indexs = -1;
    private List<SearchListItem> data2;
    private SearchListAdapter adapter2;

    /*设置4星价格筛选*/
    private View mStarPriceView;
    private List<ListSearchEntity> datastar;
    private SearchListStartAdapter adapterstar;
    private FilterGridAdapter mStarAdapter2;
    private List<ListSearchEntity> mStarData;
    /**
     * Position of the star entry highlighted in the grid, or -1; it only becomes a query value
     * when OK copies HSTART into OKSTAR.
     */
    private int index_star = -1;
    /**
     * HSTART is the highlighted star, still pending; OKSTAR is the star applied by OK and read by
     * getData.
     */
    private ListSearchEntity HSTART = null, OKSTAR = null;
    private SGridView mStarGrid;

    private SGridView mPriceIdctView;
    private RangeBar mRangeBar;

    private List<PriceIndicatorEntity> mPriceIdctData;
    private PriceIndicatorAdapter mPriceIdctAdapter;
    /**
     * Pin positions of the price range bar, updated on every drag; the full range 0 to 6 means no
     * price limit.
     */
    private int index_price_left = 0, index_price_right = PRICE_INDICATOR_COUNT-1;
    /**
     * Set by starPriceSearch; -1 marks that no upper price bound was applied.
     */
    private int index_price_left_ok = -1, index_price_right_ok = -1;
    /**
     * Price step per pin: pin index 3 is shown as 300.
     */
    private int WEIGHT_PRICE = 100;
    /**
     * Number of price pins and indicator labels; the last pin stands for no upper limit.
     */
    private static final int PRICE_INDICATOR_COUNT = 7;
    private SearchListItem PRICE;

    private View pwv4;
    private SearchListItem SORT;
    private List<SearchListItem> data4;
    private SearchListAdapter adapter4;
    private String[] sort;
    private boolean isAdapter = false;
    private boolean isEmpty = false;
    /**
     * Map markers built from every loaded page; cleared with the list on page 1.
     */
    private ArrayList<MapMarkerItemEntity> markerList = new ArrayList<>();
    /**
     * PID is the 1-based page to request and PSIZE the page size; a page shorter than PSIZE is
     * taken as the last one.
     */
    private int PID = 1;
    private int PSIZE = 10;
    private int SHOW = 4;

    /*查询参数*/
    private String sIdArea, sKeyWord;
    private String sBusiness, sDistance;
    private String KEYWORD = "";
    private String ID_AREA = "";
    /**
     * Star code from the launching intent; starPriceSearch and resetHotelStarPrice clear it.
     */
    private String STAR = "";
    /**
     * Price range sent to the query as "min,max", an empty string for no limit, or whatever the
     * intent passed.
     */
    private String sPrice;
    private int MINPRICE = 0;
    private int MAXPRICE = 0;
    private int index_theme = -1;
    private int index_price = -1;
    private int index_sort = -1;
    private Map<String, Object> params = new HashMap<>();
    private ListSearchBean allSearch;

    private String sIdCountry;
    private boolean appbar_is_show = true;
    double lat = 0;
    double lng = 0;

    private Date mInDate, mOutDate;
    private String arrivalDate, departureDate;
    private Context mContext;

    @Override
    protected void onCreate( @Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hotel_home_list_activityn);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        getData();
    }

    /*******************************UI********************************/
    @Override
    protected void setUp() {
        // initData needs the views from initView, and setListener needs the adapters created in
        // initData.
        initView();
        initData();
        initSearchBar();
        setUpRefresh();
        setListener();
    }

    private void setUpRefresh() {
        // Horizontal drags are ignored, so swiping the horizontal recommendation list does not
        // start a pull.
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setLastUpdateTimeRelateObject(this);
        // Starts with refresh only; updateList turns load-more on once a full page arrives.
        mRefresh.setMode(PtrClassicFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin( PtrFrameLayout frame) {
                // Load-more asks for the page after the full pages shown. Refresh starts over
                // from page 1.
                PID = data.size() / PSIZE + 1;
                getData();
            }

            @Override
            public void onRefreshBegin( PtrFrameLayout frame) {
                // Page 1 makes updateList replace the list and markers rather than append to them.
                PID = 1;
                getData();
            }
        });
    }

    protected void initView() {
        mContext = this;
        /*获取界面的控件*/
        appbarlayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        // Replaces the toolbar's children with a custom title layout; the back, dates, search and
        // map views are then looked up inside it.
        toolbar.removeAllViews();
        toolbar.addView(LayoutInflater.from(mContext).inflate(R.layout.toolbar_title_hotel_list, toolbar, false));
        back = (ImageView) toolbar.findViewById(R.id.toolbar_hotel_back);
        tvTime = (TextView) toolbar.findViewById(R.id.toolbar_hotel_time);
        tvSearch = (TextView) toolbar.findViewById(R.id.toolbar_hotel_search);
        right = (ImageView) toolbar.findViewById(R.id.toolbar_hotel_map);

        /*获取推荐精选的控件*/
        top_recommend_rootV = findViewById(R.id.top_recommend_root);
        // Hidden until updateTopRecommend gets a non-empty list.
        top_recommend_rootV.setVisibility(View.GONE);
        recommendV = findViewById(R.id.type_linearlayout);
        recommendTV1 = (TextView) recommendV.findViewById(R.id.type_name);
        recommendTV2 = (TextView) recommendV.findViewById(R.id.type_text);
        recommendIV = (ImageView) recommendV.findViewById(R.id.type_image);
        toplist = (RecyclerView) findViewById(R.id.top_recyclerview);
        dropDownMenu = (DropDownMenuR) findViewById(R.id.dropDownMenu);
        mRefresh = (PtrClassicFrameLayout) findViewById(R.id.in_ptr_container);
        hotelRec = (RecyclerView) findViewById(R.id.in_recycler_view);
        empty = (TextView) findViewById(android.R.id.empty);
        empty.setText("目前暂没有相关信息");
    }

    protected void initData() {
        context = this;
        // Either date may be missing; setCheckInDate then returns early and arrivalDate and
        // departureDate stay null until a date range is picked.
        mInDate = (Date) getIntent().getSerializableExtra("KEY_IN_DATE");
        mOutDate = (Date) getIntent().getSerializableExtra("KEY_OUT_DATE");
        setCheckInDate(mInDate, mOutDate);

        sIdArea = getIntent().getStringExtra("id_area");
        sKeyWord = getIntent().getStringExtra("KEY_SEARCH_WORD");
        // An empty keyword lets onActivityResult compare it with a returned keyword without a null
        // check.
        if (sKeyWord == null) {
            sKeyWord = "";
        }
        STAR = getIntent().getStringExtra("KEY_STAR");
        sPrice = getIntent().getStringExtra("KEY_PRICE");
        // The map button is hidden when the area is the "all areas" code.
        if(AppConstants.DEF_AREA_CODE_ALL.equals(sIdArea)){
            right.setVisibility(View.INVISIBLE);
        }
        /*recommend初始化*/
        recommendTV1.setText(R.string.hotel1_recommend);
        topdata = new ArrayList<ListTopRecomendEntity>();
        topadapter = new MainFoodRecommendAdapter(context, topdata);
        LM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        toplist.setLayoutManager(LM);
        toplist.setAdapter(topadapter);

        data = new ArrayList<GZHotelListItemEntity>();
        // The adapter is not attached here; updateList attaches it when the first page arrives.
        adapter = new HomeHotelListAdapter(context, data);
        listLM = new LinearLayoutManager(context);
        hotelRec.setLayoutManager(listLM);
        type = "M101";
    }

    protected void setListener() {
        back.setOnClickListener(this);
        right.setOnClickListener(this);
        tvTime.setOnClickListener(this);
        tvSearch.setOnClickListener(this);

        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Taps on the list open the detail page with the stay dates now shown in the
                // toolbar.
                GZHotelListItemEntity item = data.get(position);
                if (item != null) {
                    Intent intent = HotelDetailActivity.getStartIntent(context, item.getId(), mInDate, mOutDate);
                    startActivity(intent);
                }
            }
        });
        topadapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Recommended items open the same detail page, keyed by their m_id.
                ListTopRecomendEntity entity = topdata.get(position);
                Intent intent = HotelDetailActivity.getStartIntent(context, entity.getM_id(), mInDate, mOutDate);
                startActivity(intent);
            }
        });
    }

    /*******************************数据处理********************************/
    @Override
    protected void onActivityResult( int requestCode,  int resultCode,  Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 122:
                    // Request 122 returns the picked date range; it is only used when it holds at
                    // least two dates, and the first and last become check-in and check-out.
                    ArrayList<Date> dates = (ArrayList<Date>) data.getSerializableExtra("CALENDAR_PICKER_RANG_DATES");
                    if (dates != null && dates.size() > 1) {
                        mInDate = dates.get(0);
                        mOutDate = dates.get(dates.size() - 1);
                        setCheckInDate(mInDate, mOutDate);
                        // New dates restart from page 1 with all current filters.
                        getFilterData();
                    }
                    break;
                case AllSearchListActivity.REQUEST_SEARCH_CODE:
                    String keyword = data.getStringExtra("KEY_WORD");
                    // A missing keyword counts as empty, so clearing the search also triggers a
                    // reload.
                    if(keyword == null){
                        keyword = "";
                    }
                    // The list is reloaded only when the keyword changed.
                    if(!keyword.equals(sKeyWord)){
                        sKeyWord = keyword;
                        tvSearch.setText(sKeyWord);
                        getFilterData();
                    }
                    break;

            }
        }
    }

    @Override
    public void onClick( View v) {
        switch (v.getId()) {
            case R.id.toolbar_hotel_back://返回
                finish();
                break;
            case R.id.toolbar_hotel_map:

                mPresenter.onMapClick();
                break;
            case R.id.toolbar_hotel_time://选择时间
                // The picker opens on the current dates; its result returns to onActivityResult
                // with request 122.
                ActivityUtil.startRangeDateResult(mContext, mInDate, mOutDate);
                break;
            case R.id.toolbar_hotel_search://点击搜索
                ActivityUtil.startSearch(this, "M106");
                break;
            // These two ids belong to buttons in the star/price panel, which registers this
            // activity as their listener.
            case R.id.filter_button_reset:
                // Reset only clears the panel; nothing is reloaded until OK is tapped.
                resetHotelStarPrice();
                break;
            case R.id.filter_button_ok:
                starPriceSearch();
                break;
        }
    }



    private void initSearchBar() {
        /**************************主页的布局设置**************************************/
        data1 = new ArrayList<>();
        adapter1 = new SearchListAdapter(context, data1);
        // Type panel, single choice: tapping the chosen row clears it and restores the tab title;
        // tapping another row moves the choice. Either way the menu closes and page 1 is reloaded.
        pwv1 = SearchBarTools.getListView(context, data1, adapter1, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick( int position) {
                SearchListItem cid = data1.get(position);
                if(cid!=null) {
                    if (cid.isSelected()) {
                        cid.setSelected(false);
                        adapter1.notifyDataSetChanged();
                        index_theme = -1;
                        SEARCHTHEME = null;
                        dropDownMenu.setTabText(headers[0]);
                    } else {
                        if (index_theme != -1) {
                            // Clears the previous row first, so at most one theme row is ever
                            // selected.
                            data1.get(index_theme).setSelected(false);
                            adapter1.notifyDataSetChanged();
                            index_theme = -1;
                            SEARCHTHEME = null;
                        }
                        cid.setSelected(true);
                        index_theme = position;
                        SEARCHTHEME = cid;
                        adapter1.notifyDataSetChanged();
                        dropDownMenu.setTabText(cid.getShow());
                    }
                    dropDownMenu.closeMenu();
                    getFilterData();
                }
            }
        });
        data2a = new ArrayList<>();
        data2s = new ArrayList<>();
        adapter2a = new SearchListAdapter2(context, data2a);
        adapter2s = new SearchListAdapter3(context, data2s);
        // Area panel with two lists: the left holds areas and the right holds the sub-areas of the
        // chosen left item.
        pwv2 = SearchBarTools.getListView2(context, data2a, adapter2a, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick( int position) {
                SearchListItem cid = data2a.get(position);
                if(cid!=null) {
                    // Clearing the left choice also clears any right choice, because a sub-area
                    // means nothing without its area.
                    if (cid.isSelected()) {
                        cid.setSelected(false);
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
                        cid.setSelected(true);
                        indexa = position;
                        selecteda = cid;
                        adapter2a.notifyDataSetChanged();
                        // An area with sub-areas fills the right list and keeps the menu open for
                        // a second choice. An area without them applies at once.
                        List<SearchListItem> entitylist = cid.getShangquan();
                        if (entitylist != null && entitylist.size() > 0) {
                            data2s.clear();
                            data2s.addAll(entitylist);
                            adapter2s.notifyDataSetChanged();
                            indexs = -1;
                            selecteds = null;
                        } else {
                            data2s.clear();
                            adapter2s.notifyDataSetChanged();
                            indexs = -1;
                            selecteds = null;
                            dropDownMenu.setTabText(cid.getShow());
                            dropDownMenu.closeMenu();
                            getFilterData();
                        }
                    }
                }
            }
        }, data2s, adapter2s, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick( int position) {
                SearchListItem cid = data2s.get(position);
                if(cid!=null) {
                    // Unchecking a sub-area only clears it; the tab, the menu and the list stay as
                    // they are until another choice reloads.
                    if (cid.isSelected()) {
                        cid.setSelected(false);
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
                        cid.setSelected(true);
                        indexs = position;
                        selecteds = cid;
                        adapter2s.notifyDataSetChanged();
                        dropDownMenu.setTabText(cid.getShow());
                        dropDownMenu.closeMenu();
                        getFilterData();
                    }
                }
            }
        });
        /**********************4星及以上的的布局设置**********************/
        mStarPriceView = getLayoutInflater().inflate(R.layout.filter_star_and_price, null);
        mStarGrid = (SGridView) mStarPriceView.findViewById(R.id.filter_star_grid);
        datastar = new ArrayList<>();
        adapterstar = new SearchListStartAdapter(context, datastar);
        mStarGrid.setAdapter(adapterstar);
        mStarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick( AdapterView<?> parent,  View view, int position, long id) {
                ListSearchEntity cid = datastar.get(position);
                if(cid!=null) {
                    // Single choice like the other panels, but only HSTART and index_star change;
                    // no query runs here.
                    if (cid.isSelected()) {
                        cid.setSelected(false);
                        adapterstar.notifyDataSetChanged();
                        index_star = -1;
                        HSTART = null;
                    } else {
                        if (index_star != -1) {
                            datastar.get(index_star).setSelected(false);
                            adapterstar.notifyDataSetChanged();
                            index_star = -1;
                            HSTART = null;
                        }
                        cid.setSelected(true);
                        index_star = position;
                        HSTART = cid;
                        adapterstar.notifyDataSetChanged();
                    }
                }
            }
        });

        mPriceIdctView = (SGridView) mStarPriceView.findViewById(R.id.filter_price_indicator);
        mPriceIdctData = new ArrayList<>();
        // One label per price pin, so the indicator row lines up with the range bar.
        mPriceIdctData.addAll(PriceIndicatorEntity.getData(PRICE_INDICATOR_COUNT));
        mPriceIdctAdapter = new PriceIndicatorAdapter(mContext, R.layout.item_filter_price_indicator, mPriceIdctData);
        mPriceIdctView.setAdapter(mPriceIdctAdapter);

        mRangeBar = (RangeBar) mStarPriceView.findViewById(R.id.filter_price_range_bar);


        // Centres the bar's end pins under the first and last of the seven labels. Example: width
        // 1080 with 8dp as 24 and 16dp as 48 gives labels 147.43 wide and a margin of (int)(73.71
        // - 48 + 0.5) = 26 on each side.
        double itemWidth = (Util.SCREEN_WIDTH * 1.0 - 2 * Util.dip2px(8)) / 7.0;
        int margin = (int)(itemWidth / 2 - Util.dip2px(16) + 0.5);
        ViewGroup.LayoutParams lp = mStarPriceView.findViewById(R.id.filter_range_bar_container).getLayoutParams();
        if(lp instanceof ViewGroup.MarginLayoutParams){
            ViewGroup.MarginLayoutParams m = (ViewGroup.MarginLayoutParams) lp;
            m.leftMargin = margin;
            m.rightMargin = margin;
        }

        mRangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener( RangeBar rangeBar,  int leftPinIndex,  int rightPinIndex,  String leftPinValue,  String rightPinValue) {

                // Keeps the label highlight in step with the pins and records the indices that OK
                // reads.
                mPriceIdctAdapter.myNotifyDataChanged(leftPinIndex, rightPinIndex);
                index_price_left = leftPinIndex;
                index_price_right = rightPinIndex;
            }
        });
        mRangeBar.setPinTextListener(new RangeBar.OnRangeBarTextListener() {
            @Override
            public String getPinValue( RangeBar rangeBar,  int pinIndex) {
                // The last pin shows "*" for no upper limit; other pins show index times
                // WEIGHT_PRICE, so pin 2 shows "200".
                if (pinIndex == PRICE_INDICATOR_COUNT - 1) {
                    return "*";
                }
                return "" + pinIndex * WEIGHT_PRICE;
            }
        });
        mStarPriceView.findViewById(R.id.filter_button_reset).setOnClickListener(this);
        mStarPriceView.findViewById(R.id.filter_button_ok).setOnClickListener(this);

        /**********************智能排序的布局设置**********************/
        data4 = new ArrayList<>();
        adapter4 = new SearchListAdapter(context, data4);
        // Sort panel, using the same single-choice rules as the type panel.
        pwv4 = SearchBarTools.getListView(context, data4, adapter4, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick( int position) {
                SearchListItem cid = data4.get(position);
                if(cid!=null) {
                    if (cid.isSelected()) {
                        cid.setSelected(false);
                        adapter4.notifyDataSetChanged();
                        index_sort = -1;
                        SORT = null;
                        dropDownMenu.setTabText(headers[3]);
                    } else {
                        if (index_sort != -1) {
                            data4.get(index_sort).setSelected(false);
                            adapter4.notifyDataSetChanged();
                            index_sort = -1;
                            SORT = null;
                        }
                        cid.setSelected(true);
                        index_sort = position;
                        SORT = cid;
                        adapter4.notifyDataSetChanged();
                        dropDownMenu.setTabText(cid.getShow());
                    }
                    dropDownMenu.closeMenu();
                    getFilterData();
                }
            }
        });

        popupViews.add(pwv1);
        popupViews.add(pwv2);
        popupViews.add(mStarPriceView);
        popupViews.add(pwv4);
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews);
    }


    /**
     * Every filter, date or keyword change goes through here, so results restart at page 1.
     */
    private void getFilterData(){
        PID = 1;
        getData();
    }

    private void getData() {
        // Until the filter codes are loaded, any call just requests them; updateCondition calls
        // back here once they arrive.
        if(!isFilterLoaded){
            mPresenter.onGetQueryCode(sIdArea);
            return;
        }
        String themeCode = "";
        // "D00000" is the code of the default "any" rows, so choosing it sends no filter.
        if(SEARCHTHEME !=null && !SEARCHTHEME.getValue1().equals("D00000")){
            themeCode = SEARCHTHEME.getValue1();
        }

        String NODE = "";
        String SUBNODE = "";
        String SCENIC = "";
        if(selecteda!=null){
            // "X00" is the "nearby" item that updateCondition adds. Its sub-item goes to SCENIC,
            // while other areas go to NODE and SUBNODE.
            if(selecteda.getValue1().equals("X00")){
                if(selecteds != null && !"D00000".equals(selecteds.getValue1())) {
                    SCENIC = selecteds.getValue1();
                }
            }else {
                if (!"D00000".equals(selecteda.getValue1())) {
                    NODE = selecteda.getValue1();
                    // The sub-area is sent as it is, so a sub-area row with the "any" code would
                    // be sent as a filter.
                    if(selecteds!=null) {
                        SUBNODE = selecteds.getValue1();
                    }
                }
            }
        }

        // The home's star until the panel's OK or reset replaces it.
        String sStart = STAR;
        if(OKSTAR!=null){
            sStart = OKSTAR.getThekey();
        }

        String sort;
        // Assigns sort inside the condition so the code is read only once; no sort or the default
        // row gives an empty string.
        if(SORT == null || (sort = SORT.getValue1()).equals("D00000")){
            sort = "";
        }

        // The dates are the last values set by setCheckInDate; PID decides whether updateList
        // replaces or appends.
        mPresenter.onGetHotelList(sIdArea, this.arrivalDate, this.departureDate, themeCode, SCENIC, NODE, SUBNODE, sStart, sPrice, sort, PID, PSIZE);
    }


    /**
     * Appends one marker per hotel of the new page; updateList clears the markers first when page
     * 1 loads.
     */
    private void handleDataMap(List<GZHotelListItemEntity> data) {
        for (GZHotelListItemEntity entity : data) {
            MapMarkerItemEntity item = new MapMarkerItemEntity();
            item.setName(entity.getName());
            item.setAddress(entity.getAddress());
            // LatLng takes latitude first, then longitude.
            item.setLng(new LatLng(entity.getLat(), entity.getLng()));
            item.setDistance(entity.getDistance());
            markerList.add(item);
        }
    }

    private void setCheckInDate(Date startDate, Date endDate) {
        // With either date missing, the title and the query dates keep their old values.
        if (startDate == null || endDate == null) {
            return;
        }

        // Two-line toolbar label for check-in and check-out; the query uses the other date format
        // below.
        String title = String.format("住%1$s\n离%2$s", DateTimeUtil.getTime5(startDate), DateTimeUtil.getTime5(endDate));
        tvTime.setText(title);
        arrivalDate = DateTimeUtil.getTime4(startDate);
        departureDate = DateTimeUtil.getTime4(endDate);
    }


    /**
     * 4星及以上和价格确定按钮事件
     */
    private void starPriceSearch() {
        // Applying the panel drops the star code from the launching intent, so from now on only
        // OKSTAR decides the star filter.
        STAR = "";
        // Nothing picked and the price at full range works like reset, but it also closes the menu
        // and reloads.
        if(index_star == -1 && index_price_left == 0 && index_price_right == PRICE_INDICATOR_COUNT-1){
            //与初始数据相同,点击重置按钮的现象一样
            dropDownMenu.setTabText(headers[2]);
            dropDownMenu.closeMenu();
            OKSTAR = null;
            sPrice = "";
            index_price_left_ok = -1;
            index_price_right_ok = -1;
            getFilterData();
            return;
        }

        // Builds the tab title: the star label, then the price label after a slash when both are
        // present.
        StringBuffer sb = new StringBuffer();
        if (index_star != -1) {
            sb.append(HSTART.getThevalue());
            OKSTAR = HSTART;
        }else{
            OKSTAR = null;
        }

        // Range bar pin values give the query string: pins 1 and 3 give "100,300", and pins 1 and
        // 6 give "100,*".
        if(mRangeBar.getLeftIndex() == 0 && mRangeBar.getRightIndex() == PRICE_INDICATOR_COUNT-1) {
            sPrice = "";
        }else{
            sPrice = String.format("%1$s,%2$s", mRangeBar.getLeftPinValue(), mRangeBar.getRightPinValue());
        }

        /*价格文字索引处理，记录确定按钮后原始左右value*/
        if (index_price_right == PRICE_INDICATOR_COUNT-1) {//滑动到最右侧
            index_price_left_ok = -1;
            index_price_right_ok = -1;
        } else if (index_price_left != index_price_right) {
            if (TextUtils.isEmpty(sb)) {
                // Pins 1 and 3 give "100-300", or "label/100-300" when a star is chosen.
                sb.append(index_price_left*WEIGHT_PRICE + "-" + index_price_right*WEIGHT_PRICE);
            } else {
                sb.append("/" + index_price_left*WEIGHT_PRICE + "-" + index_price_right*WEIGHT_PRICE);
            }
            index_price_left_ok = index_price_left;
            index_price_right_ok = index_price_right;
        } else if (index_price_left == index_price_right) {
            if (TextUtils.isEmpty(sb)) {
                // Both pins on index 2 give "200".
                sb.append(index_price_left*WEIGHT_PRICE);
            } else {
                sb.append("/" + index_price_left*WEIGHT_PRICE);
            }
            index_price_left_ok = 0;
            index_price_right_ok = index_price_right;
        }
        // The tab keeps its current title when neither a star nor a closed price range gave any
        // text.
        if (!TextUtils.isEmpty(sb)) {
            dropDownMenu.setTabText(sb.toString());
        }
        dropDownMenu.closeMenu();
        getFilterData();
    }

    /**
     * 重置价格和四星及以上的选择
     */
    private void resetHotelStarPrice() {
        // Clears every grid row, not just the one at index_star.
        for (ListSearchEntity item : datastar) {
            item.setSelected(false);
        }
        adapterstar.notifyDataSetChanged();
        index_star = -1;
        sPrice = "";
        STAR = "";
        HSTART = null;
        OKSTAR = null;
        index_price_left = 0;
        index_price_right = PRICE_INDICATOR_COUNT-1;
        index_price_left_ok = -1;
        index_price_right_ok = -1;
        // Moves the pins back to the full range; the labels follow if the bar reports that change
        // to its listener.
        mRangeBar.setRangePinsByIndices(index_price_left, index_price_right);
        dropDownMenu.setTabText(headers[2]);
    }

    /*************************************MVP UI control*******************************************/
    @Override
    protected void onDestroy() {
        // Detaches before the base class tears down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void updateCondition(ListSearchBean bean) {
        // Only the first result fills the panels; a later call would append duplicate rows.
        if (isFilterLoaded) {
            return;
        }
        isFilterLoaded = true;
        this.allSearch = bean;
        List<ListSearchEntity> THEME = allSearch.getTHEME();
        if (THEME != null) {
            // Each list starts with a default row, so the user can choose "any" again.
            data1.add(SearchListItem.getDefaultType());
            for (ListSearchEntity item : THEME) {
                data1.add(new SearchListItem(item.getThevalue(), item.getThekey(), -1, false));
            }
            adapter1.notifyDataSetChanged();
        }

        List<ListSearchEntity> RANGE = allSearch.getRANGE();
        if (RANGE != null && RANGE.size() > 0) {
            // "Nearby" is the first area row; its sub-list starts with a default distance row
            // followed by the ranges.
            SearchListItem item = new SearchListItem("附近", "X00", -1, false);
            List<SearchListItem> shangquan = new ArrayList<SearchListItem>();
            shangquan.add(SearchListItem.getDistanceType());
            for (ListSearchEntity bb : RANGE) {
                SearchListItem aa = new SearchListItem(bb.getThevalue(), bb.getThekey(), -1, false);
                shangquan.add(aa);
            }
            item.setShangquan(shangquan);
            data2a.add(item);
            adapter2a.notifyDataSetChanged();
        }
        List<ListSearchEntity> AREA = allSearch.getAREA();
        if (AREA != null && AREA.size() > 0) {
            for (ListSearchEntity item : AREA) {
                SearchListItem aa = new SearchListItem(item.getThevalue(), item.getThekey(), -1, false);
                List<ListSearchEntity> ss = item.getShangquan();
                if (ss != null && ss.size() > 0) {
                    List<SearchListItem> shangquan = new ArrayList<SearchListItem>();
                    for (ListSearchEntity bb : ss) {
                        SearchListItem aa2 = new SearchListItem(bb.getThevalue(), bb.getThekey(), -1, false);
                        shangquan.add(aa2);
                    }
                    aa.setShangquan(shangquan);
                }
                data2a.add(aa);
            }

            // A default area row goes at the end of the area list, after every real area.
            data2a.add(SearchListItem.getAreaType());
            adapter2a.notifyDataSetChanged();
        }

        List<ListSearchEntity> grade = allSearch.getGRADE();
        if (grade != null) {
            // The grade list replaces the star grid; rows are the server entities themselves, and
            // the panel changes their selected flag.
            datastar.clear();
            datastar.addAll(grade);
            adapterstar.notifyDataSetChanged();
        }

        List<ListSearchEntity> SORT = allSearch.getSORT();
        if (SORT != null && SORT.size() > 0) {
            data4.add(SearchListItem.getSortType());
            for (ListSearchEntity item : SORT) {
                SearchListItem aa2 = new SearchListItem(item.getThevalue(), item.getThekey(), -1, false);
                data4.add(aa2);
            }
        }
        adapter4.notifyDataSetChanged();
        // The flag is set now, so this call requests the first page of hotels.
        getData();
    }

    @Override
    public void onCompleteRefresh() {
        // Only stops the pull indicator when a refresh is running.
        if (mRefresh != null) {
            if (mRefresh.isRefreshing()) {
                mRefresh.refreshComplete();
            }
        }
    }

    @Override
    public void updateTopRecommend(List<ListTopRecomendEntity> entity) {
        topdata.clear();
        topdata.addAll(entity);
        topadapter.notifyDataSetChanged();
        // The recommendation strip is shown only when it has items.
        if (topdata.size() > 0) {
            top_recommend_rootV.setVisibility(View.VISIBLE);
        } else {
            top_recommend_rootV.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateList(List<GZHotelListItemEntity> list) {
        // A short page turns load-more off; a full page keeps it on, so one more empty request can
        // follow when the total is an exact multiple of PSIZE.
        if (list.size() < PSIZE) {
            mRefresh.setMode(PtrClassicFrameLayout.Mode.REFRESH);
        } else {
            mRefresh.setMode(PtrClassicFrameLayout.Mode.BOTH);
        }

        // Page 1 replaces the list and the markers; later pages append.
        if (PID == 1) {
            data.clear();
            markerList.clear();
        }
        data.addAll(list);
        adapter.notifyDataSetChanged();
        // The adapter is attached once, on the first result.
        if (!isAdapter) {
            hotelRec.setAdapter(adapter);
            isAdapter = true;
        }
        handleDataMap(list);
    }

    /**
     * Set only in updateCondition; while false, getData fetches filter codes instead of hotels.
     */
    boolean isFilterLoaded = false;
    @Override
    public void openMapActivity(double lat, double lng) {
        // Opens the map for the hotel module, with lng passed before lat.
        Intent intent = MapActivity.getStartIntent(this, "M106", lng, lat);
        startActivity(intent);
    }


}
