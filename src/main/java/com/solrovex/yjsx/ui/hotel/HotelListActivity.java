/*
 * Shows a paged, filterable hotel list. onCreate reads the starting filters and dates from the
 * launching Intent, builds a custom toolbar and a RecyclerView made of three delegate adapters
 * (recommendations, a filter-tab strip and hotel rows), then sends a filter-tag request and a
 * first-page list request. Both responses come back through the handler. checkData then passes
 * them to updateTag, which fills the star/price, area, theme and sort drop-down panels, or to
 * updateContent, which replaces or appends list data. Each filter choice writes one of the s*
 * fields and then calls sendRequestForList(false). Pull-to-refresh and load-more move pid through
 * the PtrFrame handler.
 */
package com.solrovex.yjsx.ui.hotel;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.alibaba.android.vlayout.DelegateAdapter;
import com.alibaba.android.vlayout.VirtualLayoutManager;
import com.alibaba.android.vlayout.layout.ColumnLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.alibaba.android.vlayout.layout.OnePlusNLayoutHelper;
import com.appyvet.rangebar.RangeBar;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FilterGridAdapter;
import com.solrovex.yjsx.adapter.FilterListAdapter;
import com.solrovex.yjsx.adapter.PriceIndicatorAdapter;
import com.solrovex.yjsx.entity.GZHotelListEntity;
import com.solrovex.yjsx.entity.GZHotelListItemEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.entity.PriceIndicatorEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.ui.common.search.AllSearchListActivity;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;
import com.solrovex.yjsx.recycle.adapter.HotelListAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.recycle.vadapter.VFilterTabAdapter;
import com.solrovex.yjsx.recycle.vadapter.VListRcmmAdapter;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.layout.MultiListLayout;
import com.solrovex.yjsx.widget.listview.SGridView;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

/**
 * Implements FilterListListener so the area panel (MultiListLayout) can report one-level and
 * two-level selections back to this activity.
 */
@Deprecated
public class HotelListActivity extends BaseActivityNew implements View.OnClickListener, MultiListLayout.FilterListListener {

    /**
     * A pull-to-refresh within 10 000 ms of lastRefreshTime ends at once without a request.
     * lastRefreshTime is stamped on every list response, including failed ones.
     */
    private final long REFRESH_TIME_SPAN = 10 * 1000;//两次下拉刷新时间相隔必须大于 此值
    private Context mContext;
    private TextView tvSearch;
    private TextView tvTime;//时间(住/离)
    private DropDownMenuR mTabMenu;
    private PtrClassicFrameLayout mPtrFrame;
    private RecyclerView mRecycler;
    private VirtualLayoutManager mManager;
    private DelegateAdapter mAdapter;
    /**
     * The order is fixed and read by index elsewhere: 0 is VListRcmmAdapter, 1 is
     * VFilterTabAdapter and 2 is HotelListAdapter. The casts in the click, scroll and update code
     * depend on it.
     */
    private List<DelegateAdapter.Adapter> mAdapterList = new LinkedList<>();

    /**
     * Starts at 1. Every non-load-more request resets it to 1, and the handler decrements it when
     * a later page fails, so the next load-more asks for the same page again.
     */
    private int pid = 1;//page index
    /**
     * updateContent compares the row count of a response with this value to decide whether more
     * pages can be loaded.
     */
    private int psize = 10;//page size
    private long lastRefreshTime;//上一次刷新的时间

    private ListView mSortListView;//排序
    private List<ListSearchEntity> mSortData;
    private FilterListAdapter mSortAdapter;

    private View mStarPriceView;//星级价格
    private SGridView mStarGrid;//星级GridView
    private List<ListSearchEntity> mStarData;
    private FilterGridAdapter mStarAdapter2;
    private SGridView mPriceIdctView;//价格标识
    private List<PriceIndicatorEntity> mPriceIdctData;
    private PriceIndicatorAdapter mPriceIdctAdapter;//价格标识adapter
    private RangeBar mRangeBar;//价格选择=拖动条

    private ListView mThemeListView;//主题
    private List<ListSearchEntity> mThemeData;
    private FilterListAdapter mThemeAdapter;

    private MultiListLayout mAreaView;//区域
    private List<ListSearchEntity> mAreaKeyData;
    private Map<String, List<ListSearchEntity>> mAreaValueData;

    /**
     * Set once in onCreate and only forwarded to MapActivity.getStartIntent.
     */
    String type;

    /**
     * Holds a [parameter name, value] pair split from the sort entity's key. sendRequestForList
     * adds it to the request as sort[0]=sort[1].
     */
    private String[] sort;
    private String sKeyWord;//关键字
    private String sIdCountry;//区域id
    private String sDistance;//附近距离
    private String sBusiness;//商圈id
    private String sPrice;//价格（筛选条件，例：150,200 ）
    private String sTheme;//主题
    private String sStar;//星级

    private Date mInDate;
    private Date mOutDate;
    private String arrivalDate;      //入住时间
    private String departureDate;    //离店时间

    /**
     * Default tab titles in drop-down order: theme, area, star/price, sort. The listeners restore
     * an entry from here when an unlimited option is chosen.
     */
    private String[] tabSrcData = {"酒店类型", "区域选择", "星级/价格", "智能排序"};
    /**
     * A mutable copy shown by the recycler's tab strip. changeRecyclerTabText overwrites its
     * entries, while tabSrcData keeps the defaults.
     */
    private List<String> tabList = new ArrayList<>();

    /**
     * Becomes true after the first successful tag response. Until then, each accepted
     * pull-to-refresh sends the tag request again.
     */
    private boolean isTagLoaded;
    /**
     * Seven price slots, 0 to 500 in steps of 100 plus one unlimited slot. Range-bar pin index 6
     * (count - 1) therefore means no upper bound.
     */
    private static final int PRICE_INDICATOR_COUNT = 7;

    private String sIdArea;//区域

    /**
     * Read from the tag request's base parameters in sendRequestForTag and later handed to
     * MapActivity as lng, lat.
     */
    double lat=0,lng=0; //为地图传入当前经纬度(获取)

    /**
     * Holds one marker per loaded hotel row. It is rebuilt on page 1, appended on later pages, and
     * passed to the map screens.
     */
    private  ArrayList<MapMarkerItemEntity> markerList ;//酒店列表

    /**
     * Created on the activity's thread, so the callbacks run there and can touch views. Message
     * codes 50 and 67 are the ones given to the two SuccessListeners below.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Runs for every message, success or failure, so the pull header always collapses once
            // any response arrives.
            if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                mPtrFrame.refreshComplete();
            }
            switch (msg.what) {
                case 50: {//筛选标签返回
                    HashMap map = (HashMap) msg.obj;
                    // No pid handling here because the tag response does not page.
                    checkData(map);
                }
                break;
                case 33:
                case 32://请求失败
                    ProgressBarUtil.getinitstance().Cdpbar();
                    // Undoes the pid++ from onLoadMoreBegin so a retry asks for the same page.
                    // Page 1 is never decremented.
                    if (pid > 1) {
                        pid--;
                    }
                    LogUtil.e(TAG, msg.obj.toString() + "");
                    break;
                case 67: {//列表数据返回
                    ProgressBarUtil.getinitstance().Cdpbar();
                    HashMap map = (HashMap) msg.obj;
                    // Stamped before the status is checked, so a failed response also starts the
                    // 10 s refresh lock.
                    lastRefreshTime = System.currentTimeMillis();
                    // A non-success reply on a later page rolls back like a network failure. For
                    // example, pid 3 with status 0 leaves pid at 2. Integer.valueOf(1).equals
                    // tolerates a missing or null status.
                    if (pid > 1 && (map == null || !Integer.valueOf(1).equals(map.get("status")))) {
                        pid--;
                    }
                    checkData(map);
                }
                break;
                default:
                    break;
            }
            return false;
        }
    });


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_list);
        mContext = this;
        type = "M106";
        // initParams must run before setUpToolbar, which shows sKeyWord. setUpViews must run
        // before setListener, which attaches to the views it creates. The two requests are then
        // sent back to back without waiting for each other.
        initParams();
        setUpToolbar();
        setUpViews();
        setListener();
        sendRequestForTag();
        sendRequestForList(false);
    }

    private void initParams() {

        // Optional. When present, it is sent with both the tag request and every list request.
        sIdArea = getIntent().getStringExtra("id_area");

        sKeyWord = getIntent().getStringExtra("KEY_SEARCH_WORD");
        // Normalised to "" so the toolbar text and the keyword comparison in onActivityResult
        // never see null.
        if (sKeyWord == null) {
            sKeyWord = "";
        }
        //传入的星级和价格
        sStar = getIntent().getStringExtra("KEY_STAR");
        // These act as the initial filters and stay in use until the star/price panel's OK button
        // overwrites them.
        sPrice = getIntent().getStringExtra("KEY_PRICE");
    }

    private void setUpToolbar() {
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // Clears the toolbar's default children before inflating the hotel-list title layout into
        // it.
        toolbar.removeAllViews();
        View v = LayoutInflater.from(mContext).inflate(R.layout.toolbar_title_hotel_list, toolbar, false);
        toolbar.addView(v);
        //左返回
        toolbar.findViewById(R.id.toolbar_hotel_back).setOnClickListener(this);
        //时间
        tvTime = toolbar.findViewById(R.id.toolbar_hotel_time);
        tvTime.setOnClickListener(this);
        //关键字搜索
        tvSearch = toolbar.findViewById(R.id.toolbar_hotel_search);
        tvSearch.setText(sKeyWord);
        tvSearch.setOnClickListener(this);
        //右地图
        toolbar.findViewById(R.id.toolbar_hotel_map).setOnClickListener(this);

        // Either date may be absent. setCheckInDate then leaves the label and the request dates
        // unset, so list requests carry no date parameters.
        mInDate = (Date) getIntent().getSerializableExtra("KEY_IN_DATE");
        mOutDate = (Date) getIntent().getSerializableExtra("KEY_OUT_DATE");

        setCheckInDate(mInDate, mOutDate);
    }

    private void setUpViews() {
        mTabMenu = findViewById(R.id.in_drop_down_menu);
        // Hidden at start. onScrolled shows it only after the recommendation block has scrolled
        // away, and showOrHideTab shows it on a tab tap.
        mTabMenu.setVisibility(View.INVISIBLE);
        mPtrFrame = findViewById(R.id.in_ptr_container);

        // Filled before initRecyclerView because VFilterTabAdapter is built around this same list.
        Collections.addAll(tabList, tabSrcData);
        markerList=new ArrayList<>();
        initDropDownMenu();
        initRecyclerView();
        initPtrFrame();

        // Must follow initDropDownMenu because it writes into the menu's tab at index 2.
        initTabText();
    }

    private void initTabText() {
        // The label for the star/price tab comes from the launching screen with one placeholder
        // removed. Because of the else-if, a value containing "不限星级" loses only that substring,
        // and any "不限价格" in it stays.
        String names = getIntent().getStringExtra("KEY_STAR_PRICE_TAB");
        if (!TextUtils.isEmpty(names)) {
            if (names.contains("不限星级")) {
                names = names.replace("不限星级", "");
            } else if (names.contains("不限价格")) {
                names = names.replace("不限价格", "");
            }
            // Index 2 is the star/price tab both in the recycler strip and in the floating menu.
            tabList.set(2, names);
            mTabMenu.setCurrent_tab_position(2, names);
        }
    }

    private void initRecyclerView() {
        mRecycler = findViewById(R.id.in_recycler_view);
        mRecycler.setBackgroundColor(ContextCompat.getColor(this, R.color.color_eee));
        mManager = new VirtualLayoutManager(mContext);
        mRecycler.setLayoutManager(mManager);
        // ItemTypes都共用同一个RecycledViewPool
        RecyclerView.RecycledViewPool viewPool = new RecyclerView.RecycledViewPool();
        // All item types share one pool, but the limit of 20 applies only to view type 0.
        viewPool.setMaxRecycledViews(0, 20);
        mRecycler.setRecycledViewPool(viewPool);
        mAdapter = new DelegateAdapter(mManager);
        // The adapters start with empty lists. updateContent fills them later through getmData and
        // getData.
        VListRcmmAdapter rcmmAdapter = new VListRcmmAdapter(new OnePlusNLayoutHelper(), new ArrayList<>());
        mAdapterList.add(rcmmAdapter);
        VFilterTabAdapter filterTabAdapter = new VFilterTabAdapter(new ColumnLayoutHelper(), tabList, mTabMenu);
        mAdapterList.add(filterTabAdapter);
        HotelListAdapter hotelListAdapter = new HotelListAdapter(new LinearLayoutHelper(), new ArrayList<>());
        mAdapterList.add(hotelListAdapter);
        mAdapter.addAdapters(mAdapterList);
        mRecycler.setAdapter(mAdapter);
    }

    private void initDropDownMenu() {
        //1.StarPriceView
        mStarPriceView = getLayoutInflater().inflate(R.layout.filter_star_and_price, null);
        //1-1 StarGrid
        mStarGrid = mStarPriceView.findViewById(R.id.filter_star_grid);
        mStarData = new ArrayList<>();
        mStarAdapter2 = new FilterGridAdapter(mContext, R.layout.item_green_text_tag, mStarData);
        mStarGrid.setAdapter(mStarAdapter2);
        mStarGrid.setChoiceMode(GridView.CHOICE_MODE_SINGLE);
        //1-2 price indicator grid
        mPriceIdctView = mStarPriceView.findViewById(R.id.filter_price_indicator);
        mPriceIdctData = new ArrayList<>();
        mPriceIdctAdapter = new PriceIndicatorAdapter(mContext, R.layout.item_filter_price_indicator, mPriceIdctData);
        mPriceIdctView.setAdapter(mPriceIdctAdapter);
        //1-3 range bar
        mRangeBar = mStarPriceView.findViewById(R.id.filter_price_range_bar);
        //需要将拖动条的marginLeft对齐于price indicator
        int margin = (int) ((Util.SCREEN_WIDTH * 1.0 - Util.dip2px(8) * 2) / PRICE_INDICATOR_COUNT / 2 - Util.dip2px(16) + 0.5);
        ViewGroup.LayoutParams params1 = mStarPriceView.findViewById(R.id.filter_range_bar_container).getLayoutParams();
        // The margins are applied only when the container's LayoutParams support them. Otherwise
        // the bar keeps its layout margins.
        if (params1 instanceof ViewGroup.MarginLayoutParams) {
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) params1;
            params.leftMargin = margin;
            params.rightMargin = margin;
        }

        //2.主题选择
        mThemeListView = new ListView(mContext);
        mThemeData = new ArrayList<>();
        mThemeAdapter = new FilterListAdapter(mContext, R.layout.android_popupwindow_list_item, mThemeData);
        mThemeListView.setAdapter(mThemeAdapter);
        int dividerHeight = getResources().getDimensionPixelSize(R.dimen.line_height_1dp);
        mThemeListView.setDividerHeight(dividerHeight);
        mThemeListView.setDivider(new ColorDrawable(getResources().getColor(R.color.color_divider)));

        //3.区域选择
        mAreaView = new MultiListLayout(mContext);
        mAreaValueData = new HashMap<>();

        //4.智能排序
        mSortListView = new ListView(mContext);
        mSortData = new ArrayList<>();
        mSortAdapter = new FilterListAdapter(mContext, R.layout.android_popupwindow_list_item, mSortData);
        mSortListView.setAdapter(mSortAdapter);
        dividerHeight = getResources().getDimensionPixelSize(R.dimen.line_height_1dp);
        mSortListView.setDividerHeight(dividerHeight);
        mSortListView.setDivider(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_divider)));

        // Must match the order of tabSrcData, since setDropDownMenu receives the titles and the
        // views as two parallel lists.
        List<View> popupViews = new ArrayList<>();
        popupViews.add(mThemeListView);
        popupViews.add(mAreaView);
        popupViews.add(mStarPriceView);
        popupViews.add(mSortListView);

        //init dropDownMenu
        mTabMenu.setDropDownMenu(Arrays.asList(tabSrcData), popupViews);
    }

    private void initPtrFrame() {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 100 ms, a refresh inside the 10 s window just closes the header. Otherwise
                // it restarts from page 1.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (System.currentTimeMillis() - lastRefreshTime < REFRESH_TIME_SPAN) {
                            mPtrFrame.refreshComplete();
                        } else {
                            // pid is reset by hand because sendRequestForList(true) keeps pid. It
                            // also skips the progress dialog, since the pull header already shows
                            // progress.
                            pid = 1;
                            if (!isTagLoaded) {
                                sendRequestForTag();
                            }
                            sendRequestForList(true);
                        }
                    }
                }, 100);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // pid is advanced before the request. The handler rolls it back if the page fails.
                pid++;
                sendRequestForList(true);
            }

            @Override
            public boolean checkCanDoLoadMore(PtrFrameLayout frame, View content, View footer) {
                // Passes mRecycler instead of the frame's content view, so the recycler's scroll
                // position decides whether load-more and refresh may start.
                return super.checkCanDoLoadMore(frame, mRecycler, footer);
            }

            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                return super.checkCanDoRefresh(frame, mRecycler, header);
            }

        });
    }

    /**
     * 更新入住日期
     *
     * @param inDate  入住时间(为空时不更新)
     * @param outDate 离店时间(为空时不更新)
     */
    private void setCheckInDate(Date inDate, Date outDate) {
        // Both dates are required. A single date changes neither the label nor the request fields.
        if (inDate == null || outDate == null) {
            return;
        }
        // The label uses getTime5, while the request fields use getTime4.
        String text = String.format("住%1$s\n离%2$s", DateTimeUtil.getTime5(inDate), DateTimeUtil.getTime5(outDate));
        tvTime.setText(text);
        arrivalDate = DateTimeUtil.getTime4(inDate);
        departureDate = DateTimeUtil.getTime4(outDate);
    }

    private void setListener() {
        mAreaView.setmFilterListener(this);

        mStarPriceView.findViewById(R.id.filter_button_reset).setOnClickListener(this);
        mStarPriceView.findViewById(R.id.filter_button_ok).setOnClickListener(this);

        mStarGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only records the chosen star. It becomes a filter when OK is pressed, in
                // setStarPriceParams.
                mStarAdapter2.setLastPos(position);
            }
        });

        mRangeBar.setOnRangeBarChangeListener(new RangeBar.OnRangeBarChangeListener() {
            @Override
            public void onRangeChangeListener(RangeBar rangeBar, int leftPinIndex, int rightPinIndex, String leftPinValue, String rightPinValue) {
                // Keeps the indicator highlights in sync with the pins. This also fires from the
                // setRangePinsByIndices calls in updateTag and the reset button.
                mPriceIdctAdapter.myNotifyDataChanged(leftPinIndex, rightPinIndex);
            }
        });
        mRangeBar.setPinTextListener(new RangeBar.OnRangeBarTextListener() {
            @Override
            public String getPinValue(RangeBar rangeBar, int pinIndex) {
                // Index 6 is the unlimited slot. Other pins show index times 100, so pin 3 shows
                // "300". These pin values become sPrice, so pins 1 and 6 give "100,*".
                if (pinIndex == 6) {
                    return "*";
                }
                return pinIndex * 100 + "";
            }
        });

        mThemeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListSearchEntity entity = mThemeData.get(position);
                String tabStr = entity.getThevalue();
                mThemeAdapter.setCheckItem(position);
                // Choosing the value "不限" restores the default title from tabSrcData[0] instead of
                // showing the value itself.
                if ("不限".equals(tabStr)) {
                    tabStr = tabSrcData[0];
                }
                mTabMenu.setTabText(tabStr);
                changeRecyclerTabText(tabStr);
                mTabMenu.closeMenu();

                // The entity's key becomes sTheme, and the list reloads from page 1.
                setFilterCondition("SEARCH_THEME_FLAG", entity.getThekey());
            }
        });
        mSortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ListSearchEntity entity = mSortData.get(position);
                String tabStr = entity.getThevalue();
                mSortAdapter.setCheckItem(position);

                mTabMenu.setTabText(tabStr);
                changeRecyclerTabText(tabStr);
                mTabMenu.closeMenu();

                // The key is expected as "name,value". setFilterCondition splits it, and a key
                // without a comma clears the sort.
                setFilterCondition("SEARCH_SORT_FLAG", entity.getThekey());
            }

        });

        mRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();
                // position counts across the whole DelegateAdapter. findOffsetPosition turns it
                // into an index inside the owning sub-adapter, which getEntity and the tab index
                // need.
                int offset = mAdapter.findOffsetPosition(position);
                if (vh instanceof VListRcmmAdapter.RcmmHolder) {
                    VListRcmmAdapter adapter1 = (VListRcmmAdapter) mAdapterList.get(0);
                    if (adapter1.getEntity(offset) != null) {
                        startHotelDetail(adapter1.getEntity(offset).getM_id());
                    }
                } else if (vh instanceof VFilterTabAdapter.TabHolder) {
                    // Taps on the strip inside the recycler open or close the matching
                    // floating-menu panel.
                    showOrHideTab(position, offset);
                } else if (vh instanceof HotelListAdapter.ItemHolder) {
                    HotelListAdapter adapter2 = (HotelListAdapter) mAdapterList.get(2);
                    if (adapter2.getEntity(offset) != null) {
                        startHotelDetail(adapter2.getEntity(offset).getId());
                    }
                }
            }
        });

        mRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                int recommendHeight = ((VListRcmmAdapter) mAdapterList.get(0)).getHeight();
                // For example, with a recommendation height of 600 px the floating tab appears
                // once the offset passes 620 px and disappears below that.
                if (mManager.getOffsetToStart() - 20 > recommendHeight) {//滚过推荐区后显示悬浮tab
                    mTabMenu.setVisibility(View.VISIBLE);
                } else {
                    mTabMenu.setVisibility(View.GONE);
                }
            }
        });

    }

    //显示/收起tab
    private void showOrHideTab(int position, int offset) {
        // Scrolls the tapped strip to the top so the floating menu lies over it.
        mManager.scrollToPositionWithOffset(position, 0);
        mTabMenu.setVisibility(View.VISIBLE);
        // Menu tabs sit at even child indexes, so the third tab (offset 2) is child 4.
        View toggleTab = mTabMenu.getTabMenuView().getChildAt(offset * 2);
        mTabMenu.switchMenu(toggleTab);//自动收起或弹出
    }

    private void startHotelDetail(String hId) {
        Intent intent = new Intent(mContext, HotelDetailsActivity.class);
        intent.putExtra("hId", hId);
        // Either date may be null when none was passed in or picked.
        intent.putExtra("HOTEL_CHECK_IN_DATE", mInDate);
        intent.putExtra("HOTEL_CHECK_OUT_DATE", mOutDate);
        startActivity(intent);
    }

    //设置筛选条件
    private void setFilterCondition(String type, String value) {
        // A null type takes the default branch and only reloads.
        if (type == null) {
            type = "";
        }
        switch (type) {
            case "SEARCH_HOTEL_STAR_FLAG"://星级点击
                // Stored as given, even when null or "".
                this.sStar = value;
                break;
            case "SEARCH_PRICE_FLAG"://价格点击
                if (value != null) {
                    this.sPrice = value;
                } else {
                    this.sPrice = null;
                }
                break;
            case "SEARCH_THEME_FLAG"://主题点击
                if (value != null) {
                    this.sTheme = value;
                } else {
                    this.sTheme = null;
                }
                break;
            case "SEARCH_SORT_FLAG"://排序点击
                // For example, "a,b" becomes {"a", "b"} and the request gains a=b. Any parts after
                // the second are ignored.
                if (value != null && value.contains(",")) {
                    this.sort = value.split(",");
                } else {
                    this.sort = null;
                }
                break;
            default:
                break;
        }

        // Every branch, including the default one, reloads from page 1.
        sendRequestForList(false);
    }

    /**
     * 发送请求--标签
     */
    private void sendRequestForTag() {
        Map<String, String> map = API.initHttpPrams2(mContext);
        // The Intent's area id, if any, is added before signing.
        map.put("searchtype", "2");
        if (!TextUtils.isEmpty(sIdArea)) {
            map.put("id_area", sIdArea);
        }
        // Must be the last put, since the signature is computed over every parameter added before
        // it.
        map.put("sign", SignUtil.getSign(map));

        // Requires the base parameters to hold numeric lat and lng strings. Otherwise parseDouble
        // throws before the request is queued.
        lat=Double.parseDouble(map.get("lat"));
        lng=Double.parseDouble(map.get("lng"));

        // A successful reply reaches the handler as message 50 with a ListSearchBean.
        CustomRequest request = new CustomRequest("http://203.0.113.1:7000/Interface/api/getQueryCode", map,
                new SuccessListener(handler, ListSearchBean.class, 50),
                getErrorListener());
        VolleyUtil.getInstance(mContext).addToRequestQueue(request, "http://203.0.113.1:7000/Interface/api/getQueryCode");
    }

    /**
     * 发送请求--列表
     */
    public void sendRequestForList(boolean isLoadMore) {
        // A fresh search starts at page 1 and shows the blocking progress bar. The handler
        // dismisses it on both success and failure.
        if (!isLoadMore) {
            pid = 1;
            ProgressBarUtil.getinitstance().Dpbar(mContext);
        }
        Map<String, String> map = API.initHttpPrams2(mContext);

        // Each filter is sent only when it is non-empty, so setting a field to "" drops it. After
        // a star reset, sStar is "" and no star parameter is sent.
        if (!TextUtils.isEmpty(arrivalDate)) {
            map.put("arrivalDate", arrivalDate);
        }
        if (!TextUtils.isEmpty(departureDate)) {
            map.put("departureDate", departureDate);
        }
        if (!TextUtils.isEmpty(sStar)) {
            map.put("star", sStar);
        }
        if (!TextUtils.isEmpty(sDistance)) {
            map.put("distance", sDistance);
        }
        if (!TextUtils.isEmpty(sIdCountry)) {
            map.put("id_country", sIdCountry);
        }
        if (!TextUtils.isEmpty(sBusiness)) {
            map.put("business", sBusiness);
        }
        if (!TextUtils.isEmpty(sPrice)) {
            map.put("seatchprice", sPrice);
        }
        if (!TextUtils.isEmpty(sTheme)) {
            map.put("searchtheme", sTheme);
        }
        if (sort != null && sort.length > 1) {
            // The parameter name comes from the server's sort data rather than a fixed key.
            map.put(sort[0], sort[1]);
        }
        if (!TextUtils.isEmpty(sIdArea)) {
            map.put("id_area", sIdArea);
        }
        if (!TextUtils.isEmpty(sKeyWord)) {
            map.put("keyword", sKeyWord);
        }

        map.put("pid", pid + "");
        map.put("psize", psize + "");
        // Signed last, over all the parameters above.
        map.put("sign", SignUtil.getSign(map));

        // A successful reply reaches the handler as message 67 with a GZHotelListEntity.
        CustomRequest request = new CustomRequest("http://203.0.113.1:7000/Interface/api/findHotelList", map,
                new SuccessListener(handler, GZHotelListEntity.class, 67),
                getErrorListener(handler));

        VolleyUtil.getInstance(mContext).addToRequestQueue(request, "http://203.0.113.1:7000/Interface/api/findHotelList");
    }

    /**
     * 检测数据
     *
     * @param map
     */
    private void checkData(HashMap<String, Object> map) {
        if (map != null) {
            // When present, status must be an Integer, since it is unboxed here. A non-success
            // reply shows its msg as a toast, and one without msg is dropped silently.
            if (map.containsKey("status") && 1 == (Integer) map.get("status")) {
                if (map.containsKey("ENTITY")) {
                    // The payload is routed by its runtime type, not by message code, so both
                    // handlers can share this method.
                    if (map.get("ENTITY") instanceof ListSearchBean) {
                        ListSearchBean searchBean = (ListSearchBean) map.get("ENTITY");
                        updateTag(searchBean);
                    } else if (map.get("ENTITY") instanceof GZHotelListEntity) {
                        GZHotelListEntity listEntity = (GZHotelListEntity) map.get("ENTITY");
                        updateContent(listEntity);
                    }
                }
            } else if (map.containsKey("msg")) {
                ToastTools.showToast(mContext, "" + map.get("msg"));
            }
        }
    }

    /**
     * 更新筛选数据
     *
     * @param searchBean
     */
    private void updateTag(ListSearchBean searchBean) {
        if (searchBean == null) {
            return;
        }
        // Set even when some of the bean's lists are null, so an incomplete tag reply is not
        // requested again on refresh.
        isTagLoaded = true;
        //GRADE
        List<ListSearchEntity> gradeList = searchBean.getGRADE();
        if (gradeList != null) {
            mStarData.clear();
            mStarData.addAll(gradeList);
            // A preselected star index from the launcher. The default of -1 means no selection.
            int index = getIntent().getIntExtra("KEY_STAR_INDEX", -1);
            if (index != -1) {
                //setLastPos中调用了notifyDataSetChanged()
                mStarAdapter2.setLastPos(index);
            } else {
                mStarAdapter2.notifyDataSetChanged();
            }
        }
        //1.重塑price indicator
        //设置价格的范围（6个）再拼接一个价格不限的item
        mPriceIdctData.clear();
        // Rebuilt on every tag load: "0" through "500", then "不限".
        mPriceIdctData.addAll(getPriceData(PRICE_INDICATOR_COUNT));
        // The defaults 0 and 6 cover the full range, which setStarPriceParams treats as no price
        // filter.
        int leftIndex = getIntent().getIntExtra("KEY_LEFT_PRICE_INDEX", 0);
        int rightIndex = getIntent().getIntExtra("KEY_RIGHT_PRICE_INDEX", 6);
        Log.i(TAG, "updateTag: leftIndex = " + leftIndex + ", rightIndex = " + rightIndex);
        // Setting the pins fires the range listener, which refreshes mPriceIdctAdapter, so no
        // separate notify is needed.
        mRangeBar.setRangePinsByIndices(leftIndex, rightIndex);//这个方法回调监听，回调后更新了adapter
        //RANGE + AREA
        if (mAreaKeyData == null) {
            mAreaKeyData = new ArrayList<>();
        }
        if (mAreaValueData == null) {
            mAreaValueData = new HashMap<>();
        }
        mAreaKeyData.clear();
        mAreaValueData.clear();
        List<ListSearchEntity> rangeList = searchBean.getRANGE();
        // The synthetic first-level entry uses key "-1", which onTwoLevelItemSelected checks to
        // treat the child as a distance.
        if (rangeList != null && !rangeList.isEmpty()) {//插入一项：附近
            ListSearchEntity nearbyBean = new ListSearchEntity("-1", "附近");
            mAreaKeyData.add(nearbyBean);
            mAreaValueData.put("附近", rangeList);
        }
        List<ListSearchEntity> areaList = searchBean.getAREA();
        if (areaList != null) {
            //1.添加区域key
            //2.构造map
            //3.再添加“不限”按钮作为key
            for (ListSearchEntity entity : areaList) {
                String keyword = entity.getThevalue();
                String idArea = entity.getThekey();
                ListSearchEntity bean = new ListSearchEntity(idArea, keyword);
                mAreaKeyData.add(bean);
                List<ListSearchEntity> valueList = entity.getShangquan();
                // Second-level lists are keyed by the area's display name, so two areas with the
                // same name keep only the last list.
                mAreaValueData.put(keyword, valueList);
            }
        }
        // The unlimited entry is appended last, and only when at least one area or the nearby
        // entry exists.
        if (mAreaKeyData.size() > 0) {
            ListSearchEntity entity = new ListSearchEntity("不限", "", false);
            mAreaKeyData.add(entity);
        }
        mAreaView.setData(mAreaKeyData, mAreaValueData);
        //THEME
        List<ListSearchEntity> themeList = searchBean.getTHEME();
        if (themeList != null) {
            mThemeData.clear();
            mThemeData.addAll(themeList);
            // The unlimited option always ends the theme list.
            ListSearchEntity entity = new ListSearchEntity("不限", "", false);
            mThemeData.add(entity);
            mThemeAdapter.notifyDataSetChanged();
        }
        //SORT
        List<ListSearchEntity> sortList = searchBean.getSORT();
        if (sortList != null) {
            mSortData.clear();
            mSortData.addAll(sortList);
            // The default sort entry is appended at the end of the server's sort options.
            ListSearchEntity entity = new ListSearchEntity("智能排序", "", false);
            mSortData.add(entity);
            mSortAdapter.notifyDataSetChanged();
        }
    }


    private List<PriceIndicatorEntity> getPriceData(int count) {
        List<PriceIndicatorEntity> data = new ArrayList<>();
        // For count 7: i = 0 gives "0" with the flag true, i = 1 to 5 give "100" to "500", and i =
        // 6 gives "不限" with the flag true.
        for (int i = 0; i < count; i++) {
            PriceIndicatorEntity entity =
                    i == 0 ?
                            new PriceIndicatorEntity(i * 100 + "", true) : i < count - 1 ?
                            new PriceIndicatorEntity(i * 100 + "") :
                            new PriceIndicatorEntity("不限", true);
            data.add(entity);
        }
        return data;
    }

    /**
     * 更新reRecyclerView
     *
     * @param listEntity
     */
    private void updateContent(GZHotelListEntity listEntity) {
        if (listEntity == null) {
            return;
        }
        // getRows must not be null, because its size is read at once.
        List<GZHotelListItemEntity> list = listEntity.getRows();
        // A short page means there is nothing left to load. With psize 10, 7 rows switch the frame
        // to REFRESH only, while 10 rows keep BOTH.
        if (psize > list.size()) {
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }
        //add adapter1
        addTopRecommend(listEntity.getRecommend());

        //3.add adapter List
        addList(listEntity.getRows());

        // Registers the same three adapters again so the DelegateAdapter recomputes its item
        // ranges after the data changed.
        mAdapter.setAdapters(mAdapterList);
        mAdapter.notifyDataSetChanged();

        //跳转到地图页面
        boolean isOpenMap = getIntent().getBooleanExtra("KEY_START_MAP", false);
        // Opens the map once, when the screen was started with KEY_START_MAP and markers exist.
        // Removing the extra stops later pages and refreshes from opening it again.
        if (isOpenMap && markerList != null && markerList.size() > 0) {
            startActivity(MapActivity.getStartIntent(mContext,type,lng,lat));
            getIntent().removeExtra("KEY_START_MAP");
        }

    }

    private void addTopRecommend(@NonNull List<ListTopRecomendEntity> recommendList) {
        VListRcmmAdapter adapter1 = (VListRcmmAdapter) mAdapterList.get(0);
        // Page 1 replaces the recommendations. Later pages append any recommendations the response
        // carries.
        if (pid == 1) {
            adapter1.getmData().clear();
        }
        if (recommendList != null && recommendList.size() > 0) {
            adapter1.getmData().addAll(recommendList);
        }
    }

    private void addList(@NonNull List<GZHotelListItemEntity> list) {
        HotelListAdapter adapter2 = (HotelListAdapter) mAdapterList.get(2);
        // The markers are cleared together with the rows so both stay aligned page by page.
        if (pid == 1) {
            markerList.clear();
            adapter2.getData().clear();
        }
        adapter2.getData().addAll(list);
        for (GZHotelListItemEntity entity : list) {
            MapMarkerItemEntity markerItemEntity = new MapMarkerItemEntity();
            markerItemEntity.setName(entity.getName());
            markerItemEntity.setAddress(entity.getAddress());
            markerItemEntity.setDistance(entity.getDistance());
            markerList.add(markerItemEntity);
        }
    }

    private void setStarPriceParams() {
        //0.1.星级参数
        int position = mStarAdapter2.getLastPos();
        String value = "";
        if (position > -1 && position < mStarData.size()) {
            ListSearchEntity entity = mStarData.get(position);
            sStar = entity.getThekey();
            value = entity.getThevalue();
        } else {
            sStar = "";
        }
        //0.2.价格参数
        String tabTxt;
        // A price filter applies only when the pins leave 0..6. With star value V, pins 2 and 4
        // give sPrice "200,400" and tab "V/￥200-400". Pins 3 and 6 with no star give "300,*" and
        // "￥300以上".
        if (mRangeBar.getLeftIndex() != 0 || mRangeBar.getRightIndex() != PRICE_INDICATOR_COUNT - 1) {
            sPrice = String.format("%1$s,%2$s", mRangeBar.getLeftPinValue(), mRangeBar.getRightPinValue());
            //0.3.显示文字
            tabTxt = !TextUtils.isEmpty(value) ? (value + "/￥") : "￥";
            if (mRangeBar.getRightIndex() == PRICE_INDICATOR_COUNT - 1) {
                tabTxt += mRangeBar.getLeftPinValue() + "以上";
            } else {
                tabTxt += mRangeBar.getLeftPinValue() + "-" + mRangeBar.getRightPinValue();
            }
        } else {
            // The full range clears the price filter. The tab then shows the star value, or the
            // default title when none is chosen.
            sPrice = "";
            tabTxt = !TextUtils.isEmpty(value) ? value : tabSrcData[2];
        }
        Log.i(TAG, "setStarPriceParams: header = " + tabTxt);
        mTabMenu.setTabText(tabTxt);
        changeRecyclerTabText(tabTxt);
        mTabMenu.closeMenu();
        //1.请求服务器
        sendRequestForList(false);
    }

    private void changeRecyclerTabText(String tabTxt) {
        // The position of the currently open menu tab decides which tabList entry is replaced, so
        // the recycler strip mirrors the floating menu.
        int recyclerTabPosition = mTabMenu.getRecyclerTabPosition();
        tabList.set(recyclerTabPosition, tabTxt);
        VFilterTabAdapter adapter = (VFilterTabAdapter) mAdapterList.get(1);
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results other than RESULT_OK are ignored, which leaves the filters unchanged.
        if (Activity.RESULT_OK == resultCode) {
            switch (requestCode) {
                case 122: {//日期
                    ArrayList<Date> dates = (ArrayList<Date>) data.getSerializableExtra("CALENDAR_PICKER_RANG_DATES");
                    // At least two dates are required. The first is check-in and the last is
                    // check-out, and any dates between them are ignored.
                    if (dates != null && dates.size() > 1) {
                        mInDate = dates.get(0);
                        mOutDate = dates.get(dates.size() - 1);
                        setCheckInDate(mInDate, mOutDate);
                        sendRequestForList(false);
                    }
                }
                break;
                case AllSearchListActivity.REQUEST_SEARCH_CODE: {//关键字输入
                    String keyword = data.getStringExtra("KEY_WORD");
                    if (keyword == null) {
                        keyword = "";
                    }
                    // The list is reloaded only when the keyword actually changed. A null keyword
                    // is treated as "".
                    if (!keyword.equals(this.sKeyWord)) {
                        this.sKeyWord = keyword;
                        tvSearch.setText(keyword);
                        sendRequestForList(false);
                    }
                }
                break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        switch (id) {
            case R.id.filter_button_reset:
                // Only the panel is reset. sStar and sPrice keep their old values until OK runs
                // setStarPriceParams.
                mStarAdapter2.setLastPos(-1);
                mRangeBar.setRangePinsByIndices(0, PRICE_INDICATOR_COUNT - 1);//这个方法回调监听，回调后更新了adapter
                break;
            case R.id.filter_button_ok:
                setStarPriceParams();
                break;
            case R.id.toolbar_hotel_back:
                onBackPressed();
                break;
            case R.id.toolbar_hotel_time:
                ActivityUtil.startRangeDateResult(mContext, mInDate, mOutDate);
                break;
            case R.id.toolbar_hotel_search:
                ActivityUtil.startInputResult(mContext, this.sKeyWord, false, "");
                break;
            case R.id.toolbar_hotel_map:
                // Passes the markers for every page loaded so far.
                ActivityUtil.startMapActivity(mContext, getString(R.string.hotel),markerList);
                break;
            default:
                break;
        }
    }

    @Override
    public void onOneLevelItemSelected(ListSearchEntity entity) {
        // A first-level pick replaces any nearby distance or business filter with just the area
        // id.
        this.sDistance = "";
        this.sBusiness = "";
        this.sIdCountry = entity.getThekey();
        String tabTxt = entity.getThevalue();
        // Choosing "不限" restores the default area title from tabSrcData[1].
        if ("不限".equals(tabTxt)) {
            tabTxt = tabSrcData[1];
        }
        mTabMenu.setTabText(tabTxt);
        changeRecyclerTabText(tabTxt);
        mTabMenu.closeMenu();

        sendRequestForList(false);
    }

    @Override
    public void onTwoLevelItemSelected(ListSearchEntity firstItem, ListSearchEntity secondItem) {
        String id = firstItem.getThekey();
        // "-1" is the key of the nearby entry built in updateTag. In that case the child's key is
        // a distance and the area filters are cleared. Otherwise the parent gives the area id and
        // the child gives the business id.
        if ("-1".equals(id)) {
            this.sIdCountry = this.sBusiness = "";
            this.sDistance = secondItem.getThekey();
        } else {
            this.sDistance = "";
            this.sIdCountry = id;
            this.sBusiness = secondItem.getThekey();
        }
        mTabMenu.setTabText(secondItem.getThevalue());
        changeRecyclerTabText(secondItem.getThevalue());
        mTabMenu.closeMenu();

        sendRequestForList(false);
    }

}
