/*
 * Shows a paged list of theme products under a drop-down menu with four filters (price, trip days,
 * theme, sort), loading both the filter options and the list pages over HTTP. onCreate reads an
 * optional theme and day preselection from the intent, builds the filter lists and the
 * pull-to-refresh recycler inside the drop-down menu, then sends the filter request and the first
 * page request. Both responses come back through one Handler: code 50 carries filter options and
 * 58 carries a page of products, while 32 and 33 are only logged. The shared fields PID, sDay,
 * sTheme, sPrice, sort and isTagLoaded connect the callbacks: choosing a filter resets PID to 1
 * and reloads, pulling up increments PID and appends, and a failed or refused page steps PID back.
 */
package com.solrovex.yjsx.ui.theme;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.FilterListAdapter;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.ListThemeEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.recycle.adapter.ThemeHotAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GZThemeListActivity extends BaseActivityNew {

    private Context mContext;

    // 主题ID
    public static final String THEME_KEY = "THEME_KEY";
    // 行程天数
    public static final String DAY_KEY = "DAY_KEY";
    // 主题
    private String sTheme;
    // 几天
    private String sDay;
    // 价格
    private String sPrice;
    // 排序
    private String[] sort;

    // 分页
    private int PID = 1;
    /**
     * Page size sent as psize; updateContent compares each returned page against it to decide
     * whether pull-up loading stays enabled.
     */
    private int PSIZE = 10;

    /**
     * Hosts the four filter lists as tab drop-downs and wraps the refreshable product list as its
     * content view.
     */
    private DropDownMenuR mDownMenu;
    /**
     * Pull-to-refresh container; its mode switches between REFRESH and BOTH so that load-more is
     * offered only while full pages keep arriving.
     */
    private PtrClassicFrameLayout mPtrFrame;

    // 页面列表
    private RecyclerView mHotRecycler;
    // 筛选条件
    private ListView mPriceListView;
    private ListView mDayListView;
    private ListView mThemeListView;
    private ListView mSortListView;

    // adapter
    private FilterListAdapter mPriceAdapter;
    private FilterListAdapter mDayAdapter;
    private FilterListAdapter mThemeAdapter;
    private FilterListAdapter mSortAdapter;
    /**
     * Built over mHotData, so the list is updated in place and then notified.
     */
    private ThemeHotAdapter mHotAdapter;

    /**
     * The adapters are built with these list instances, and updateTag refills them with clear and
     * addAll rather than assigning new lists.
     */
    private List<ListSearchEntity> mPriceData;
    private List<ListSearchEntity> mDayData;
    private List<ListSearchEntity> mThemeData;
    private List<ListSearchEntity> mSortData;
    /**
     * Accumulates product pages; it is cleared only when a page-1 response arrives.
     */
    private List<ListThemeEntity> mHotData;

    // 筛选条件标题
    private String[] searchHeader = {"价格选择", "行程天数", "热门主题", "智能排序"};

    // 刷新间隔与上次刷新的时间
    private final long REFRESH_TIME_SPAN = 10 * 1000;
    /**
     * Set when a product response (code 58) arrives, successful or not; a pull-down within
     * REFRESH_TIME_SPAN of it only ends the refresh.
     */
    private long lastRefreshTime;

    // 筛选条件先从网络加载
    private boolean isTagLoaded;

    /**
     * Created on the thread that constructs the activity, so the callbacks below run there and can
     * touch views; every message first dismisses the progress dialog and ends any running pull
     * refresh, whatever its code.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            ProgressBarUtil.getinitstance().Cdpbar();
            if (mPtrFrame != null && mPtrFrame.isRefreshing())
                mPtrFrame.refreshComplete();

            switch (msg.what){
                // Codes 32 and 33 step a load-more's page back and are logged, and the list is
                // left as it was.
                case 32:
                    if (PID > 1)
                        PID--;
                    LogUtil.e(TAG, msg.obj.toString()+"");
                    break;
                case 33:
                    if (PID > 1)
                        PID--;
                    LogUtil.e(TAG, msg.obj.toString()+"");
                    break;
                // 筛选条件
                case 50: {
                    // SuccessListener built with code 50 posts the parsed response map here;
                    // checkData routes a ListSearchBean entity to updateTag.
                    HashMap<String,Object > map = (HashMap<String, Object>) msg.obj;
                    checkData(map);
                }
                break;
                // 主题列表
                case 58:{

                    // 刷新时间
                    lastRefreshTime = System.currentTimeMillis();

                    // A page that reached the server but came back without status 1 has its page
                    // number rolled back too, so the next pull-up asks for the same page again.
                    HashMap<String,Object > map = (HashMap<String, Object>) msg.obj;
                    // A refused page is a failure too: its page number steps back.
                    if (PID > 1 && (!map.containsKey("status") || 1 != (int) map.get("status")))
                        PID--;
                    // On failure checkData only shows the server message; on success updateContent
                    // replaces or appends depending on PID.
                    checkData(map);
                }
                break;
            }

            return true;
        }
    });


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_theme_hot);
        mContext = this;

        // Either extra may be absent and stay null; sendRequestForTheme leaves empty values out of
        // the request.
        sTheme = getIntent().getStringExtra(THEME_KEY);
        sDay = getIntent().getStringExtra(DAY_KEY);

        // setUpViews must run before setListener because it creates the ListViews, recycler and
        // refresh frame that the listeners attach to.
        setUpToolbar();
        setUpViews();
        setListener();

        // The two requests run concurrently, so the first page may arrive before the filter
        // options; it is already filtered by the theme and day taken from the intent.
        sendRequestForTag();
        sendRequestForTheme(false);
    }

    /**
     * The frame starts in REFRESH mode only; updateContent switches it to BOTH once a full page
     * arrives.
     */
    private void setUpPtrFrame() {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        long now = System.currentTimeMillis();
                        // Throttle: if the last page arrived at t = 0 and the user pulls at t =
                        // 4000 ms, 4000 < 10000, so the refresh ends with no request.
                        if (now - lastRefreshTime < REFRESH_TIME_SPAN) {
                            mPtrFrame.refreshComplete();
                            return;
                        }

                        // Back to page 1 so updateContent clears the list before adding the fresh
                        // results.
                        PID = 1;
                        // Refetches the filter options only if no filter response has been applied
                        // yet.
                        if (!isTagLoaded) {
                            sendRequestForTag();
                        }
                        // isAdd = true skips the progress dialog, because the pull header already
                        // shows progress.
                        sendRequestForTheme(true);
                    }
                }, 100);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The page number advances before the request; the handler steps it back if the
                // page fails or is refused.
                PID++;
                sendRequestForTheme(true);
            }
        });
    }

    /**
     * Replaces the toolbar's children with a title-only layout whose back button calls
     * onBackPressed.
     */
    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.removeAllViews();
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false));
        toolbar.findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.theme_line);
    }

    private void setUpViews() {
        mDownMenu = (DropDownMenuR) findViewById(R.id.in_drop_down_menu);

        // Must run first, because the four ListViews it creates are added to the views list below.
        initFilterViews();
        // Inflated with the menu as parent only for layout params; setDropDownMenu places it.
        View inflate = getLayoutInflater().inflate(R.layout.include_refresh_recycler_view, mDownMenu, false);
        mPtrFrame = (PtrClassicFrameLayout) inflate.findViewById(R.id.in_ptr_container);
        mHotRecycler = (RecyclerView) inflate.findViewById(R.id.in_recycler_view);

        mHotData = new ArrayList<>();

        mHotAdapter = new ThemeHotAdapter(mHotData);
        mHotRecycler.setAdapter(mHotAdapter);
        mHotRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mHotRecycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(mContext));
        // The order must match searchHeader (price 0, days 1, theme 2, sort 3); the tab texts in
        // setListener and the tab indices in updateTag rely on it.
        List<View> views = new ArrayList<>();
        views.add(mPriceListView);
        views.add(mDayListView);
        views.add(mThemeListView);
        views.add(mSortListView);
        mDownMenu.setDropDownMenu(Arrays.asList(searchHeader), views, inflate);

        setUpPtrFrame();
    }

    // 监听器
    private void setListener() {

        // In each filter list the last entry is the "不限" item that updateTag appends, so choosing
        // it restores the header title instead of showing that entry's text.
        mPriceListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ListSearchEntity item = mPriceData.get(position);
                String name = item.getThevalue();

                mPriceAdapter.setCheckItem(position);

                if (position == mPriceData.size() - 1) {
                    mDownMenu.setTabText(searchHeader[0]);
                } else {
                    mDownMenu.setTabText(name);
                }
                mDownMenu.closeMenu();

                // 设置筛选条件
                setFilterCondition("SEARCH_PRICE_FLAG", item.getThekey());
            }
        });

        mDayListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ListSearchEntity item = mDayData.get(position);
                String name = item.getThevalue();

                mDayAdapter.setCheckItem(position);
                if (position == mDayData.size() - 1) {
                    mDownMenu.setTabText(searchHeader[1]);
                } else {
                    mDownMenu.setTabText(name);
                }
                mDownMenu.closeMenu();

                // 设置筛选条件
                setFilterCondition("SEARCH_ROUTE_DAYS_FLAG", item.getThekey());
            }
        });

        mThemeListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ListSearchEntity item = mThemeData.get(position);
                String name = item.getThevalue();

                mThemeAdapter.setCheckItem(position);
                if (position == mThemeData.size() - 1) {
                    mDownMenu.setTabText(searchHeader[2]);
                } else {
                    mDownMenu.setTabText(name);
                }
                mDownMenu.closeMenu();

                // 设置筛选条件
                setFilterCondition("SEARCH_THEME_FLAG", item.getThekey());
            }
        });

        mSortListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                ListSearchEntity item = mSortData.get(position);
                String name = item.getThevalue();

                mSortAdapter.setCheckItem(position);
                if (position == mSortData.size() - 1) {
                    mDownMenu.setTabText(searchHeader[3]);
                } else {
                    mDownMenu.setTabText(name);
                }
                mDownMenu.closeMenu();

                // 设置筛选条件
                setFilterCondition("SEARCH_SORT_FLAG", item.getThekey());
            }
        });

        // Tapping a product opens its detail screen with the item's id.
        mHotRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mHotRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();

                ListThemeEntity item = mHotData.get(position);
                ActivityUtil.startThemeDetail(mContext, item.getId());
            }
        });
    }

    // 选择筛选条件
    private void setFilterCondition(String key, String value) {
        // A switch on a null String throws NullPointerException, so null is mapped to an empty
        // key, which matches no case.
        if (key==null)key = "";
        // An unmatched key changes no filter but still reloads page 1.
        switch (key) {
            case "SEARCH_ROUTE_DAYS_FLAG":
                // The "不限" entry carries an empty key, which sendRequestForTheme treats as no day
                // filter.
                sDay = value;
                break;
            case "SEARCH_THEME_FLAG":
                sTheme = value == null ? null : value;
                break;
            case "SEARCH_PRICE_FLAG":
                sPrice = value == null ? null : value;
                break;
            case "SEARCH_SORT_FLAG":
                // A sort key must be a "name,value" pair: "a,b" splits to {"a","b"} and is sent as
                // parameter a = b, while a value without a comma, including the empty "不限" key,
                // clears sorting.
                if (value == null || !value.contains(","))
                    sort = null;
                else
                    sort = value.split(",");
                break;
        }

        // 条件改变后从第一页加载
        PID = 1;
        // isAdd = false shows the progress dialog, and PID = 1 makes updateContent replace the
        // list.
        sendRequestForTheme(false);
    }


    /**
     * Builds four identically styled ListViews, each over its own empty list and
     * FilterListAdapter; updateTag fills the lists later.
     */
    private void initFilterViews() {
        // filter
        mPriceListView = new ListView(mContext);
        mPriceData = new ArrayList<>();
        mPriceAdapter = new FilterListAdapter(mContext, R.layout.android_popupwindow_list_item, mPriceData);
        mPriceListView.setAdapter(mPriceAdapter);
        mPriceListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.line_height_1dp));
        mPriceListView.setDivider(new ColorDrawable(getResources().getColor(R.color.color_divider)));

        mDayListView = new ListView(mContext);
        mDayData = new ArrayList<>();
        mDayAdapter = new FilterListAdapter(mContext, R.layout.android_popupwindow_list_item, mDayData);
        mDayListView.setAdapter(mDayAdapter);
        mDayListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.line_height_1dp));
        mDayListView.setDivider(new ColorDrawable(getResources().getColor(R.color.color_divider)));

        mThemeListView = new ListView(mContext);
        mThemeData = new ArrayList<>();
        mThemeAdapter = new FilterListAdapter(mContext, R.layout.android_popupwindow_list_item, mThemeData);
        mThemeListView.setAdapter(mThemeAdapter);
        mThemeListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.line_height_1dp));
        mThemeListView.setDivider(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_divider)));

        mSortListView = new ListView(mContext);
        mSortData = new ArrayList<>();
        mSortAdapter = new FilterListAdapter(mContext, R.layout.android_popupwindow_list_item, mSortData);
        mSortListView.setAdapter(mSortAdapter);
        mSortListView.setDividerHeight(getResources().getDimensionPixelSize(R.dimen.line_height_1dp));
        mSortListView.setDivider(new ColorDrawable(ContextCompat.getColor(mContext, R.color.color_divider)));
    }

    private void sendRequestForTag() {
        Map<String, String> param = API.initHttpPrams2(this);
        param.put("searchtype", "5");
        // The signature is computed over the parameters already in the map, so it must come after
        // every other put.
        String sign = SignUtil.getSign(param);
        param.put("sign", sign);

        CustomRequest request = new CustomRequest("http://203.0.113.10:7000/Interface/api/getQueryCode", param,
                new SuccessListener<>(handler, ListSearchBean.class, 50), getErrorListener());
        // The response is delivered to the handler as code 50 and parsed as ListSearchBean.
        VolleyUtil.getInstance(mContext).addToRequestQueue(request, "http://203.0.113.10:7000/Interface/api/getQueryCode");
    }

    // 请求数据，isAdd是否在后面添加
    public void sendRequestForTheme(boolean isAdd) {
        // The progress dialog is shown only for fresh loads; pull refresh and load-more rely on
        // the refresh frame's own indicator.
        if (!isAdd)
            ProgressBarUtil.getinitstance().Dpbar(mContext);
        Map<String, String> param = API.initHttpPrams2(this);
        param.put("pid", "" + PID);
        param.put("psize", "" + PSIZE);

        // Empty or null filters are left out, so the server receives only the conditions actually
        // chosen.
        if (!TextUtils.isEmpty(sDay))
            param.put("triptheme", sDay);
        if (!TextUtils.isEmpty(sPrice))
            param.put("seatchprice", sPrice);
        if (!TextUtils.isEmpty(sTheme))
            param.put("searchtheme", sTheme);
        // The sort pair is sent under its own name rather than under a fixed parameter.
        if (sort != null && sort.length > 1)
            param.put(sort[0], sort[1]);

        // The sign must stay after every parameter put above, since it covers the whole map.
        String sign = SignUtil.getSign(param);
        param.put("sign", sign);

        // Results come back as code 58, parsed as ListThemeEntity.
        CustomRequest request = new CustomRequest("http://203.0.113.10:7000/Interface/api/findProductDetList", param,
                new SuccessListener<>(handler, ListThemeEntity.class, 58), getErrorListener(handler));
        VolleyUtil.getInstance(mContext).addToRequestQueue(request, "http://203.0.113.10:7000/Interface/api/findProductDetList");
    }

    // 检查返回的结果
    private void checkData(HashMap<String,Object > map) {
        // A null map is ignored, leaving the lists and filters as they were.
        if (map==null)return;
        // Success requires a status key whose value unboxes to 1; otherwise only the server's msg,
        // if present, is shown.
        if (!map.containsKey("status") || 1!=(int)map.get("status")){
            if (map.containsKey("msg")){
                ToastTools.showToast(mContext, ""+map.get("msg"));
            }
            return;
        }

        // The type of ENTITY decides the target: a ListSearchBean refills the filters, and
        // anything else is treated as a list of products.
        if (map.containsKey("ENTITY")){
            if (map.get("ENTITY") instanceof ListSearchBean){
                updateTag((ListSearchBean) map.get("ENTITY"));
            }else{
                List<ListThemeEntity> temp = (List<ListThemeEntity>) map.get("ENTITY");
                // A null product list leaves the current list untouched.
                if (temp==null)return;
                updateContent(temp);
            }
        }
    }

    // 更新
    private void updateTag(ListSearchBean bean) {
        if (bean==null)return;

        // Set as soon as a non-null bean arrives, so later pull refreshes stop refetching the
        // filters.
        isTagLoaded = true;
        List<ListSearchEntity> price = bean.getPRICE();
        if (price != null) {
            if (mPriceData == null) {
                mPriceData = new ArrayList<>();
            }
            mPriceData.clear();
            mPriceData.addAll(price);
            // Appends the "不限" entry with an empty key as the last item; setListener detects it by
            // position, so it must stay last.
            ListSearchEntity temp = new ListSearchEntity("不限", "", false);
            mPriceData.add(temp);
            if (mPriceAdapter != null)
                mPriceAdapter.notifyDataSetChanged();
        }

        List<ListSearchEntity> day = bean.getTRIP();
        if (day != null) {
            if (mDayData == null) {
                mDayData = new ArrayList<>();
            }

            mDayData.clear();
            mDayData.addAll(day);
            ListSearchEntity temp = new ListSearchEntity("不限", "", false);
            mDayData.add(temp);
            mDayAdapter.notifyDataSetChanged();
            // Preselects the day passed by the intent: its index in day equals its index in
            // mDayData because mDayData starts with day's items, and tab 1 is the days tab.
            if (!TextUtils.isEmpty(sDay)) {
                for (ListSearchEntity entity : day)
                    if (sDay.equals(entity.getThekey())) {
                        int index = day.indexOf(entity);
                        mDayAdapter.setCheckItem(index);
                        mDownMenu.setCurrent_tab_position(1, entity.getThevalue());
                        break;
                    }
            }
        }

        List<ListSearchEntity> theme = bean.getTHEME();
        if (theme != null) {
            if (mThemeData == null) {
                mThemeData = new ArrayList<>();
            }
            mThemeData.clear();
            mThemeData.addAll(theme);
            ListSearchEntity temp = new ListSearchEntity("不限", "", false);
            mThemeData.add(temp);
            mThemeAdapter.notifyDataSetChanged();
            // The same preselection for the theme passed by the intent, on tab 2.
            if (!TextUtils.isEmpty(sTheme)) {
                for (ListSearchEntity entity : theme)
                    if (sTheme.equals(entity.getThekey())) {
                        int index = theme.indexOf(entity);
                        mThemeAdapter.setCheckItem(index);
                        mDownMenu.setCurrent_tab_position(2, entity.getThevalue());
                        break;
                    }
            }
        }

        // This local shadows the sort field, which stays unchanged here; the sort list gets no
        // preselection.
        List<ListSearchEntity> sort = bean.getSORT();
        if (sort != null) {
            if (mSortData == null) {
                mSortData = new ArrayList<>();
            }
            mSortData.clear();
            mSortData.addAll(sort);
            ListSearchEntity temp = new ListSearchEntity("不限", "", false);
            mSortData.add(temp);
            mSortAdapter.notifyDataSetChanged();

        }
    }

    private void updateContent(@NonNull List<ListThemeEntity> list) {
        if (mHotData==null)
            mHotData = new ArrayList<>();
        // Page 1 replaces the list; any later page is appended.
        if (PID == 1)
            mHotData.clear();

        // With PSIZE 10, a page of 7 items means no more pages, so only pull-down stays; a page of
        // 10 enables BOTH so a pull-up can request PID + 1.
        if (PSIZE > list.size())
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        else
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);

        mHotData.addAll(list);
        if (mHotAdapter!=null)mHotAdapter.notifyDataSetChanged();
    }
}
