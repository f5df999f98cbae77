/*
 * Runs a two-page food screen. The first page is a news page with a banner, a horizontal strip of
 * special dishes and a list of articles. The second is a shop page with up to three recommended
 * shops, a three-tab filter menu and a paged pull-to-refresh shop list. initView must run before
 * initData, which needs its views, and initData before setListener, which needs restAdapter.
 * Network tasks answer through two Handlers: handler2 fills the news page, and handler takes shop
 * pages, recommended shops and filter options. getData reads the paging fields PID, flag and max,
 * the filter picks and the shared params map, so each path that calls it first sets PID and flag.
 */
package com.solrovex.yjsx.ui.food;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ActivityBannerHolder;
import com.solrovex.yjsx.adapter.AllInforAdapter;
import com.solrovex.yjsx.adapter.ListFoodShopAdapter;
import com.solrovex.yjsx.adapter.MyViewPagerAdapter;
import com.solrovex.yjsx.entity.AllSearchEntity;
import com.solrovex.yjsx.entity.GZInforActivity;
import com.solrovex.yjsx.entity.GZInforEntity;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.entity.SpecialFoodEntity;
import com.solrovex.yjsx.entity.TopRecommendEntity;
import com.solrovex.yjsx.mvp.data.network.model.InfoItemEntity;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailActivity;
import com.solrovex.yjsx.recycle.adapter.SpecialFoodAdapter;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListSearchTask;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.Location.LocationService;
import com.solrovex.yjsx.util.MTextUtils;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SListView;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;
import com.solrovex.yjsx.widget.popupwindow.SearchBarTools;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter2;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter3;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;
import com.solrovex.yjsx.widget.view.DropDownMenu;
import com.solrovex.yjsx.widget.viewpager.MNoscrollViewPager;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Implements View.OnClickListener so one onClick switch serves the toolbar, the two tab headers,
 * the news section header and the three recommendation slots.
 */
public class GZFoodListActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * Volley request tag for the shop list and news requests; onDestroy cancels everything queued
     * under it.
     */
    public static final String LOG = GZFoodListActivity.class.getSimpleName();
    /**
     * Separate tag for the filter-options request, cancelled alongside LOG in onDestroy.
     */
    public static final String LOG2 = GZFoodListActivity.class.getSimpleName()+"2";

    private SharedPreferencesUtil tool;

    /**
     * Set in initData to the normal and selected tab text colors that selectPage applies.
     */
    private int COLORN = 0;
    private int COLORS = 0;

    /**
     * The page shown. The TAG values double as ViewPager indexes, matching the order in which
     * rootInfor and then rootShop are added to viewList.
     */
    private int tag = -1;
    public static final int TAG_INFOR = 0;//美食资讯
    public static final int TAG_SHOP = 1;//美食商家

    private Toolbar toolbar;
    private View sView;
    private TextView search;
    private TextView title;
    private ImageView back, right;
    private LayoutInflater layoutInflater;
    private MNoscrollViewPager viewpager;
    private MyViewPagerAdapter viewPagerAdapter;
    private List<View> viewList;
    private Context context;
    private View inforV, shopV;
    private TextView inforT, shopT;
    private View inforLine,shopLine;
    private View rootInfor,rootShop;

    //资讯页面
    private GZInforEntity infor;
    private PullToRefreshScrollView inforS;
    private LinearLayout mLinearLayout1,mLinearLayout2;
    private View cbView;
    private ConvenientBanner cBanner;
    private List<GZInforActivity> cbData;
    private View titleV1;
    private TextView titleTV1,moreTV1;
    private RecyclerView restList;
    private SpecialFoodAdapter restAdapter;
    private LinearLayoutManager restLM;
    private List<SpecialFoodEntity> restData;
    private View titleV2;
    private TextView titleTV2,moreTV2;
    private SListView inforList;
    private AllInforAdapter inforAdapter;
    private List<InfoItemEntity> inforData;

    //商家
    private boolean isTop = false;
    /**
     * Recommended shops. They are filled once, guarded by isTop, and showTop copies them into the
     * slots t1 to t3.
     */
    private List<TopRecommendEntity> top;
    private TopRecommendEntity t1, t2, t3;
    private View topV;
    private ImageView recommend;
    private View itemV1;
    private ImageView top1;
    private TextView title1, sale1;
    private View itemV2;
    private ImageView top2;
    private TextView title2, sale2;
    private View itemV3;
    private ImageView top3;
    private TextView title3, sale3;
    private DropDownMenu dropDownMenu;
    /**
     * Default tab labels. A tab falls back to its entry here when its pick is cleared, and
     * setDropDownMenu pairs them in order with popupViews: theme, area, sort.
     */
    private String[] headers = { "美食类型", "区域选择", "智能排序" };
    private List<View> popupViews = new ArrayList<>();
    /**
     * Picked positions in data2a and data2s, -1 for none. They must be reset whenever those lists
     * are refilled, or they would point at the wrong row.
     */
    private int indexa = -1;
    private int indexs = -1;
    private View contentView;
    private View positionV;
    private PullToRefreshListView list;
    private TextView empty;
    private ListFoodShopAdapter adapter;
    private List<ListFoodShopEntity> data;
    private boolean isFrist = false;
    /**
     * Set by the first handler message of any kind, so the empty text is attached to the list
     * once, only after a response arrives.
     */
    private boolean isEmpty = false;
    /**
     * One map marker per loaded shop, in the same order as data, handed to the map screen by the
     * right toolbar button.
     */
    private ArrayList<MapMarkerItemEntity> markerList = new ArrayList<>();

    private int PID;//当前页码
    private int PSIZE = 10;//每一页个数
    /**
     * Pull-up hides the recommendation panel once more than this many shops are loaded.
     */
    private int SHOW = 4;//开始计算的item个数
    private int flag = 1;//当前请求的类型
    /**
     * Taken from arg1 of the last success message; pull-up stops asking for pages once data.size()
     * equals it.
     */
    private int max = 0;//总共的个数
    private String url;
    private String KEYWORD = "";
    private String ID_AREA = "";

    private int MINPRICE = 0;
    private int MAXPRICE = 0;
    private String STAR = "";

    private SearchListAdapter adapter1;
    private SearchListAdapter adapter2;
    private SearchListAdapter2 adapter2a;
    private SearchListAdapter3 adapter2s;
    private SearchListAdapter adapter4;
    /**
     * data1 holds theme options, data2a areas, data2s the sub-areas of the picked area and data4
     * sort options. handleSearcheData fills them and the initSearchBar listeners read them.
     */
    private List<SearchListItem> data1;
    private List<SearchListItem> data2;
    private List<SearchListItem> data2a;
    private List<SearchListItem> data2s;
    private List<SearchListItem> data4;
    private ListSearchBean allSearch;
    private View pwv1;//美食类型
    private View pwv2;//区域选择
    private View pwv4;//智能排序

    /**
     * Shared query map rebuilt by getData for each request. It is cleared first so a filter that
     * was deselected does not linger into the next query.
     */
    private Map<String,Object> params=new HashMap<>();

    /**
     * Picked positions in data1 and data4, -1 for none, used to clear the old mark when another
     * item is tapped.
     */
    private int index_theme = -1;
    private int index_price = -1;
    private int index_sort = -1;

    /**
     * Current filter picks read by getData; null means that filter is not sent. selecteda is the
     * area and selecteds its sub-area.
     */
    private SearchListItem SEARCHTHEME;
    private SearchListItem selecteda;
    private SearchListItem selecteds;
    private SearchListItem PRICE;
    private SearchListItem SORT;

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        // Only sets the layout; initView looks up its views from this layout.
        setContentView(R.layout.food_list_activity_gz);
    }

    /**
     * Finds the toolbar, tab header and page views and builds viewList in page order.
     */
    @Override
    protected void initView() {

        layoutInflater = LayoutInflater.from(GZFoodListActivity.this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The title bar is inflated on its own and added into the Toolbar, so its back, search,
        // title and map views are found through the toolbar.
        sView = layoutInflater.inflate(R.layout.android_title_gz, null);
        toolbar.addView(sView);
        back = (ImageView) toolbar.findViewById(R.id.back);
        search = (TextView) toolbar.findViewById(R.id.search_text);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        right = (ImageView) toolbar.findViewById(R.id.right_image);
        // This image is the map button; onClick opens the map only when markerList has entries.
        right.setBackgroundResource(R.drawable.title_map);
        right.setVisibility(View.VISIBLE);

        inforV = findViewById(R.id.linearLayout1);
        shopV = findViewById(R.id.linearLayout2);
        inforT = (TextView) inforV.findViewById(R.id.select_text1);
        inforT.setText("美食资讯");
        inforLine = inforV.findViewById(R.id.select_line1);
        shopT = (TextView) shopV.findViewById(R.id.select_text2);
        shopT.setText("美食商家");
        shopLine = shopV.findViewById(R.id.select_line2);

        viewpager = (MNoscrollViewPager) findViewById(R.id.viewpager);
        // Both pages are inflated without a parent and handed to MyViewPagerAdapter through
        // viewList.
        rootInfor = layoutInflater.inflate(R.layout.food_list_infor, null);
        rootShop = layoutInflater.inflate(R.layout.food_list_shop, null);

        //资讯page
        inforS = (PullToRefreshScrollView) rootInfor.findViewById(R.id.pScrollView);
        // The news page has no pull gestures; it only scrolls.
        inforS.setMode(PullToRefreshBase.Mode.DISABLED);
        cbView = rootInfor.findViewById(R.id.cbRel);
        cBanner = (ConvenientBanner) cbView.findViewById(R.id.convenientBanner);
        mLinearLayout1 = (LinearLayout) rootInfor.findViewById(R.id.lspecial);
        mLinearLayout2 = (LinearLayout) rootInfor.findViewById(R.id.linfor);
        titleV1 = mLinearLayout1.findViewById(R.id.title1);
        titleV1.setBackgroundColor(getResources().getColor(android.R.color.white));
        titleTV1 = (TextView) titleV1.findViewById(R.id.item_group_title_name);
        titleTV1.setText("特色美食");
        moreTV1 = (TextView) titleV1.findViewById(R.id.item_group_title_desc);
        // Both section headers hide their "more" text, yet the whole second header still opens the
        // full news list through onClick.
        moreTV1.setVisibility(View.INVISIBLE);
        restList = (RecyclerView) mLinearLayout1.findViewById(R.id.mReycyclerview);
        titleV2 = mLinearLayout2.findViewById(R.id.title2);
        titleV2.setBackgroundColor(getResources().getColor(android.R.color.white));
        titleTV2 = (TextView) titleV2.findViewById(R.id.item_group_title_name);
        titleTV2.setText("美食资讯");
        moreTV2 = (TextView) titleV2.findViewById(R.id.item_group_title_desc);
        moreTV2.setVisibility(View.INVISIBLE);
        inforList = (SListView) mLinearLayout2.findViewById(R.id.inforlist);

        //商家page
        topV = rootShop.findViewById(R.id.root);
        // The recommendation panel stays hidden until handler receives a non-empty recommendation
        // list and showTop runs.
        topV.setVisibility(View.GONE);
        recommend = (ImageView) rootShop.findViewById(R.id.recommend_image);
        itemV1 = rootShop.findViewById(R.id.list_item1);
        top1 = (ImageView) rootShop.findViewById(R.id.list_item1_img);
        title1 = (TextView) rootShop.findViewById(R.id.list_item1_text1);
        sale1 = (TextView) rootShop.findViewById(R.id.list_item1_text2);
        itemV2 = rootShop.findViewById(R.id.list_item2);
        top2 = (ImageView) rootShop.findViewById(R.id.list_item2_img);
        title2 = (TextView) rootShop.findViewById(R.id.list_item2_text1);
        sale2 = (TextView) rootShop.findViewById(R.id.list_item2_text2);
        itemV3 = rootShop.findViewById(R.id.list_item3);
        top3 = (ImageView) rootShop.findViewById(R.id.list_item3_img);
        title3 = (TextView) rootShop.findViewById(R.id.list_item3_text1);
        sale3 = (TextView) rootShop.findViewById(R.id.list_item3_text2);
        dropDownMenu = (DropDownMenu) rootShop.findViewById(R.id.dropDownMenu);

        // contentView holds the shop list and is passed to DropDownMenu in initSearchBar as the
        // content under the filter tabs.
        contentView = layoutInflater.inflate(R.layout.dropmenu_content, null);
        positionV = contentView.findViewById(R.id.positionV);
        positionV.setVisibility(View.GONE);
        list = (PullToRefreshListView) contentView.findViewById(R.id.refresh_list);
        // BOTH enables pull-down to reload page one and pull-up to load the next page.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        empty = (TextView) contentView.findViewById(android.R.id.empty);
        empty.setText("目前暂没有相关信息");

        viewList = new ArrayList<>();
        viewList.add(rootInfor);
        viewList.add(rootShop);

    }

    /**
     * Builds the adapters and picks the start page. It then sends three requests: the news data,
     * shop page one behind a progress bar, and the filter options.
     */
    @Override
    protected void initData() {
        context = GZFoodListActivity.this;
        tool=SharedPreferencesUtil.instance(context);
        search.setText("搜索美食");
        title.setText("美食");

        viewPagerAdapter = new MyViewPagerAdapter(viewList);
        viewpager.setAdapter(viewPagerAdapter);

        COLORN = getResources().getColor(R.color.color_777);
        COLORS = getResources().getColor(R.color.color_06c1ae);
        // The "food" flag defaults to true, so the first opening shows the news page and stores
        // false; later openings start on the shop page.
        boolean isFood=tool.getBoolean("food",true);
        if (isFood) {
            tag = TAG_INFOR;
            selectPage();
            tool.saveBoolean("food",false);
        } else {
            tag = TAG_SHOP;
            selectPage();
        }

        //数据
        cbData = new ArrayList<>();
        restData = new ArrayList<>();
        restAdapter = new SpecialFoodAdapter(context, restData);
        restLM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        restList.setLayoutManager(restLM);
        restList.setAdapter(restAdapter);
        inforData = new ArrayList<>();
        inforAdapter = new AllInforAdapter(context, inforData);
        inforList.setAdapter(inforAdapter);

        top = new ArrayList<>();
        data = new ArrayList<>();
        adapter = new ListFoodShopAdapter(context, data);
        list.setAdapter(adapter);
        // Reports to handler2 and runs independently of the shop requests.
        getInfor();

        // Page one as a fresh query, so handler replaces data instead of appending to it.
        PID=1;
        flag=1;
        // The next message handler receives dismisses this progress bar, whatever that message is.
        ProgressBarUtil.getinitstance().Dpbar(context);
        getData();
        initSearchBar();
    }

    /**
     * Wires all listeners; the restAdapter used below is created in initData.
     */
    @Override
    protected void setListener() {

        //标题
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        right.setOnClickListener(this);
        inforV.setOnClickListener(this);
        shopV.setOnClickListener(this);

        //资讯
        titleV2.setOnClickListener(this);
        cBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                //轮播

            }
        });

        restAdapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // Positions map straight onto restData, which the adapter renders.
                SpecialFoodEntity entity = restData.get(position);
                if (entity != null) {
                    Intent intent1 = new Intent(context, SpecialFoodInforActivity.class);
                    intent1.putExtra("id", entity.getId());
                    startActivity(intent1);
                }
            }
        });

        inforList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Indexes inforData directly, so list positions must line up with inforData order.
                InfoItemEntity entity = inforData.get(position);
                if (entity != null) {
                    Intent intent1 = new Intent(context, InfoDetailActivity.class);
                    intent1.putExtra("id", entity.getP_id());
                    startActivity(intent1);
                }
            }
        });

        //商家
        itemV1.setOnClickListener(this);
        itemV2.setOnClickListener(this);
        itemV3.setOnClickListener(this);

        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After a 300 ms delay, reloads page one as a fresh query.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Brings back the recommendation panel that a pull-up may have hidden, but
                        // only if recommendations were ever received.
                        if (isTop && topV.getVisibility() == View.GONE) {
                            topV.setVisibility(View.VISIBLE);
                        }
                        PID = 1;
                        flag = 1;
                        getData();
                        // The label shows the time of the previous refresh, and the current time
                        // is saved afterwards for the next pull. onRefreshComplete runs right
                        // after the request is sent, not when its response arrives.
                        String lastTime=tool.getString("list_food_update","");
                        list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + lastTime);
                        list.onRefreshComplete();
                        String now = DateTimeUtil.getNow();
                        tool.saveString("list_food_update", now);
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // size is captured before the delay, so the runnable chooses between page one and
                // the next page from the count at pull time.
                final int size = data.size();
                if (size > SHOW && topV.getVisibility() == View.VISIBLE) {
                    topV.setVisibility(View.GONE);
                }
                // Loads more while the list is empty or smaller than max. Example with max 25 and
                // PSIZE 10: after pages 1 and 2 size is 20, so page 3 is requested. Once size
                // reaches 25, the else branch only ends the pull and shows the last-page toast.
                if (size == 0 || size != max) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // An empty list restarts at page one; flag 2 makes handler append
                            // rather than replace.
                            if (size == 0) {
                                PID = 1;
                            } else {
                                PID++;
                            }
                            flag = 2;
                            getData();
                            list.onRefreshComplete();
                        }
                    }, 300);
                } else {
                    // Posting with 1 ms ends the pull on a later pass of the message loop rather
                    // than inside this callback.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            list.onRefreshComplete();
                        }
                    }, 1);
                    ToastTools.show(context, "最后一页，没有更多美食数据了", 1296);
                }
            }
        });
        list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through the parent's adapter rather than from data, so the
                // ListView's own adapter resolves the position. A null item is ignored.
                ListFoodShopEntity currEntity = (ListFoodShopEntity) parent.getAdapter().getItem(position);
                if (currEntity != null) {
                    Intent i1 = new Intent();
                    i1.setClass(context, FoodShopInforActivity.class);
                    i1.putExtra("id", currEntity.getId());
                    startActivity(i1);
                }
            }
        });

    }

    @Override
    public void onClick(View v) {
        Intent intent;
        switch (v.getId()) {
            case R.id.back://返回
                finish();
                break;

            case R.id.linearLayout1://资讯
                if (tag != TAG_INFOR) {
                    tag = TAG_INFOR;
                    selectPage();
                }
                break;

            case R.id.linearLayout2://商家
                if (tag != TAG_SHOP) {
                    tag = TAG_SHOP;
                    selectPage();
                }
                break;

            // Opens the full news list for the type id from the last news response; it does
            // nothing until that response has arrived.
            case R.id.title2://资讯more
                if (infor != null) {
                    intent = new Intent(context, InfoActivity.class);
                    intent.putExtra("TYPE_ID",infor.getPolinfoType());
                    startActivity(intent);
                }
                break;

            // Only showTop sets t1 to t3, so these slots do nothing until recommendations arrive.
            case R.id.list_item1://推荐1
                if (t1 != null) {
                    intent = new Intent(context, FoodShopInforActivity.class);
                    intent.putExtra("id", t1.getId());
                    startActivity(intent);
                }
                break;

            case R.id.list_item2://推荐2
                if (t2 != null) {
                    intent = new Intent(context, FoodShopInforActivity.class);
                    intent.putExtra("id", t2.getId());
                    startActivity(intent);
                }
                break;

            case R.id.list_item3://推荐3
                if (t3 != null) {
                    intent = new Intent(context, FoodShopInforActivity.class);
                    intent.putExtra("id", t3.getId());
                    startActivity(intent);
                }
                break;

            case R.id.right_image://地图
                if (markerList.size() > 0) {
                    ActivityUtil.startMapActivity(context, "美食", markerList);
                }
                break;

            case R.id.search_text://搜索
                AllSearchEntity.goToAllSearch(context);
                break;
        }
    }

    /**
     * Cancels requests still queued under LOG or LOG2 in the shared Volley queue when the screen
     * goes away.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG2);
    }

    /**
     * Applies tag to the header. The news page shows the title and the shop page the search box,
     * and colors and underlines mark the active tab. tag is used directly as the ViewPager index,
     * and any other value changes nothing.
     */
    private void selectPage() {
        if (tag == TAG_INFOR) {
            search.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            inforT.setTextColor(COLORS);
            shopT.setTextColor(COLORN);
            inforLine.setVisibility(View.VISIBLE);
            shopLine.setVisibility(View.INVISIBLE);
            viewpager.setCurrentItem(tag);

        } else if (tag == TAG_SHOP) {
            search.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            inforT.setTextColor(COLORN);
            shopT.setTextColor(COLORS);
            inforLine.setVisibility(View.INVISIBLE);
            shopLine.setVisibility(View.VISIBLE);
            viewpager.setCurrentItem(tag);
        }
    }

    /**
     * Receives shop pages, recommendations and filter options, told apart by what. Every message
     * dismisses the progress bar, and the block after the switch attaches the empty view on the
     * first message.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();//销毁progress
            List<ListFoodShopEntity> temp;
            switch (msg.what) {
                case 1://连接失败
                    // A failed pull-up gives back the page number it advanced, so the next pull-up
                    // retries the same page.
                    if (flag == 2 && PID > 1) {
                        PID--;
                    }
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2://成功
                    // arg1 is stored as max, which pull-up compares against data.size().
                    temp = (List<ListFoodShopEntity>) msg.obj;
                    max = msg.arg1;
                    int size = temp.size();
                    // An empty page steps PID back so the next pull-up asks for the same page
                    // again. Example: page 3 empty turns PID back to 2, and the next pull-up
                    // requests 3 again. A new query's empty page clears the rows and markers, so
                    // the empty text shows. Leaving the switch early still runs the empty-view setup below.
                    if (size < PSIZE && size == 0) {
                        if (PID > 1) {
                            PID--;
                        }
                        if (flag == 1) {
                            data.clear();
                            markerList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        ToastTools.show(context, "未请求到相关数据", 1500);
                        break;
                    }
                    // A fresh query replaces both rows and markers; a pull-up appends to both.
                    if (flag == 1) {//输入查询请求
                        data.clear();
                        markerList.clear();
                    } else if (flag == 2) {//向上加载请求
                        // Hides the recommendation panel once a second or later page has loaded.
                        if (PID > 1 && topV.getVisibility() == View.VISIBLE) {
                            topV.setVisibility(View.GONE);
                        }
                    }
                    handleDataMap(temp);
                    data.addAll(temp);
                    adapter.notifyDataSetChanged();
                    break;
                case 3://失败
                    if (flag == 2 && PID > 1) {
                        PID--;
                    }
                    String str = (String) msg.obj;
                    ToastTools.show(context, str, 1500);
                    break;

                case 18://推荐商家
                    // Only the first non-empty recommendation list is applied, since isTop blocks
                    // later ones; a null or empty list leaves the panel hidden.
                    List<TopRecommendEntity> topTemp = (List<TopRecommendEntity>) msg.obj;
                    if (topTemp != null && topTemp.size() > 0) {
                        if (!isTop) {
                            top.clear();
                            isTop = true;
                            top.addAll(topTemp);
                            showTop();
                        }
                    }
                    break;
                case 11://搜索成功
                    // The filter options arrive on this same handler, as what 11 on success and 12
                    // on failure.
                    allSearch = (ListSearchBean) msg.obj;
                    if (allSearch != null) {
                        handleSearcheData();
                    }
                    break;
                case 12://搜索失败
                    String errorMsg = (String) msg.obj;
                    ToastTools.show(context, errorMsg, 1500);
                    break;
            }
            if (!isEmpty) {
                list.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };

    /**
     * Builds the shop-list query from the current filters plus paging, location and common
     * parameters, signs it and sends it; the response goes to handler. Callers set PID and flag
     * first.
     */
    private void getData() {
        params.clear();

        if(SEARCHTHEME!=null){
            params.put("searchtheme",SEARCHTHEME.getValue1());
        }

        // "X00" is the key of the nearby entry built in handleSearcheData; with it, the sub-pick
        // goes out as distance. Any other area goes out as id_country, with its sub-pick sent as
        // business.
        if(selecteda!=null){
            if (selecteda.getValue1().equals("X00")) {
                if(selecteds!=null) {
                    params.put("distance",selecteds.getValue1());
                }
            } else {
                params.put("id_country",selecteda.getValue1());
                if(selecteds!=null) {
                    params.put("business",selecteds.getValue1());
                }
            }
        }

        if(PRICE!=null){
            params.put("seatchprice",PRICE.getValue1());
        }

        if(SORT!=null){
            // A sort value holds a key and a value joined by a comma; a value "k,v" adds the
            // parameter k with value v. A value without a comma adds nothing.
            String[] s=SORT.getValue1().split(",");
            if(s.length>1){
                String key=s[0];
                String value=s[1];
                params.put(key,value);
            }
        }

        LocationService locationService = LocationService.getInstance(context);
        // Paging, location and price fields are merged after the filters and the common fields
        // after those, so on a shared key the later values overwrite the earlier ones.
        params.putAll(MListTaskV.initListPrams(PID,PSIZE,locationService.getLng(),locationService.getLat(),KEYWORD,locationService.getUsedIdArea(),MINPRICE,MAXPRICE));
        params.putAll(API.initHttpPrams(context));
        // The sign is computed over the finished params map, so every parameter must be in place
        // before this line; the query string comes from the same map.
        url="http://203.0.113.10:7000/Interface/api/findFoodList"+"?sign="+SignUtil.getSign(params)+ MapTools.getUrl(params);
        MListTaskV<ListFoodShopEntity> task = new MListTaskV<ListFoodShopEntity>(url, context,
                handler, ListFoodShopEntity.class);
        task.getList(LOG);
    }

    /**
     * Requests the news page data; the result goes to handler2 under tag LOG.
     */
    private void getInfor() {
        MOneEntityTask<GZInforEntity> task = new MOneEntityTask<GZInforEntity>(
                "http://203.0.113.10:7000/Interface/api/findFoodPolinfoAndTSList", context,
                handler2, GZInforEntity.class);
        task.getData(LOG);
    }

    /**
     * Handles only the news response; a success with a non-null entity refills the page through
     * showInfor.
     */
    private Handler handler2 = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://连接失败
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2://成功
                    infor = (GZInforEntity) msg.obj;
                    if (infor != null) {
                        showInfor();
                    }
                    break;
                case 3://失败
                    ToastTools.show(context, "游玩资讯请求失败", 1500);
                    break;

            }
        }
    };

    /**
     * Replaces each of the three sections only when the response carries a non-empty list, so a
     * section with no data keeps what it showed before. The banner's pages and two-state indicator
     * are set only under that same condition.
     */
    private void showInfor(){
        List<GZInforActivity> temp1=infor.getImages();
        if(temp1!=null&&temp1.size()>0){
            cbData.clear();
            cbData.addAll(temp1);
            cBanner.setPages(new CBViewHolderCreator() {
                @Override
                public Holder createHolder(View itemView) {
                    return new ActivityBannerHolder(itemView);
                }

                @Override
                public int getLayoutId() {
                    return R.layout.item_loop_view;
                }
            }, cbData);
            cBanner.setPageIndicator(new int[]{
                    R.drawable.home_point_0, R.drawable.home_point_1});
        }

        List<SpecialFoodEntity> temp2=infor.getSpecialDishes();
        if(temp2!=null&&temp2.size()>0){
            restData.clear();
            restData.addAll(temp2);
            restAdapter.notifyDataSetChanged();
        }

        List<InfoItemEntity> temp3=infor.getPolinfoList();
        if(temp3!=null&&temp3.size()>0){
            inforData.clear();
            inforData.addAll(temp3);
            inforAdapter.notifyDataSetChanged();
        }
    }


    /**
     * Maps the recommendation list onto three fixed slots, repeating entries when fewer than three
     * exist. Example: two shops give t1 = first, t2 = second, t3 = first, and one shop fills all
     * three slots. handler calls it only with a non-empty list, so t1 to t3 are set before
     * showRecommend1 to 3 read them.
     */
    private void showTop() {
        int size = top.size();
        if (size > 0) {
            topV.setVisibility(View.VISIBLE);
        }
        if (size == 1) {
            t1 = top.get(0);
            t2 = top.get(0);
            t3 = top.get(0);
        }
        if (size == 2) {
            t1 = top.get(0);
            t2 = top.get(1);
            t3 = top.get(0);
        }
        if (size >= 3) {
            t1 = top.get(0);
            t2 = top.get(1);
            t3 = top.get(2);
        }
        showRecommend1();
        showRecommend2();
        showRecommend3();
    }

    /**
     * Fills slot 1 with image, name and product line; the next two methods do the same for slots 2
     * and 3.
     */
    private void showRecommend1() {
        BitmapUtil.displayImage(context, top1, t1.getImage(), BitmapUtil.getDisplayImageOptions2());
        MTextUtils.showText(t1.getName(), title1);
        MTextUtils.showText(t1.getPro_name(), sale1, 1);
    }

    private void showRecommend2() {
        BitmapUtil.displayImage(context, top2, t2.getImage(), BitmapUtil.getDisplayImageOptions2());
        MTextUtils.showText(t2.getName(), title2);
        MTextUtils.showText(t2.getPro_name(), sale2, 1);
    }

    private void showRecommend3() {
        BitmapUtil.displayImage(context, top3, t3.getImage(), BitmapUtil.getDisplayImageOptions2());
        MTextUtils.showText(t3.getName(), title3);
        MTextUtils.showText(t3.getPro_name(), sale3, 1);
    }

    /**
     * Appends one marker per shop with its name, address and distance, for the map screen.
     */
    private void handleDataMap(List<ListFoodShopEntity> temp) {
        for (ListFoodShopEntity bean : temp) {
            MapMarkerItemEntity item = new MapMarkerItemEntity();
            item.setName(bean.getName());
            item.setAddress(bean.getAddress());
            item.setDistance(bean.getDistance());
            markerList.add(item);
        }
    }

    /**
     * Restarts the shop list at page one as a fresh query behind a search progress bar; the filter
     * listeners call it after changing a pick.
     */
    private void search() {
        ProgressBarUtil.getinitstance().Dpbar(context, "搜索...");
        PID=1;
        flag=1;
        getData();
    }

    /**
     * Builds the three filter panels (theme, two-level area, sort) and installs them in
     * dropDownMenu with contentView below. It then requests the filter options, whose answer
     * reaches handler as what 11.
     */
    private void initSearchBar() {
        data1 = new ArrayList<>();
        adapter1 = new SearchListAdapter(context, data1);
        // Single-choice toggle. Tapping the picked theme clears it and restores the tab label;
        // tapping another clears the old mark through index_theme, marks the new one and shows its
        // label. In both cases the menu closes and the list reloads.
        pwv1=SearchBarTools.getListView(context, data1, adapter1,new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data1.get(position);
                if(item!=null){
                    if(item.isSelected()){
                        item.setSelected(false);
                        adapter1.notifyDataSetChanged();
                        index_theme = -1;
                        SEARCHTHEME=null;
                        dropDownMenu.setTabText(headers[0]);
                    }else{
                        if (index_theme != -1) {
                            data1.get(index_theme).setSelected(false);
                            adapter1.notifyDataSetChanged();
                            index_theme = -1;
                            SEARCHTHEME=null;
                        }
                        item.setSelected(true);
                        index_theme = position;
                        SEARCHTHEME=item;
                        adapter1.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                    }
                    dropDownMenu.closeMenu();
                    search();
                }
            }
        });

        data2a = new ArrayList<>();
        data2s = new ArrayList<>();
        adapter2a = new SearchListAdapter2(context, data2a);
        adapter2s = new SearchListAdapter3(context, data2s);
        // Area list. Deselecting clears the area and any sub-area, then reloads. Choosing a new
        // area first clears the old area and sub-area, then fills the sub-list from the new area's
        // items. With no sub-items, the tab shows the area and the list reloads at once; otherwise
        // the menu stays open for a sub-area pick.
        pwv2 = SearchBarTools.getListView2(context, data2a, adapter2a,new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data2a.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        indexa=-1;
                        selecteda=null;
                        adapter2a.notifyDataSetChanged();

                        if(indexs!=-1){
                            data2s.get(indexs).setSelected(false);
                            adapter2s.notifyDataSetChanged();
                            indexs=-1;
                            selecteds=null;
                        }

                        dropDownMenu.setTabText(headers[1]);
                        dropDownMenu.closeMenu();
                        search();

                    }else{
                        if(indexa!=-1){
                            data2a.get(indexa).setSelected(false);
                            adapter2a.notifyDataSetChanged();
                            indexa=-1;
                            selecteda=null;
                            if(indexs!=-1){
                                data2s.get(indexs).setSelected(false);
                                adapter2s.notifyDataSetChanged();
                                indexs=-1;
                                selecteds=null;
                            }
                        }

                        item.setSelected(true);
                        indexa=position;
                        selecteda=item;
                        adapter2a.notifyDataSetChanged();
                        List<SearchListItem> temp=item.getShangquan();
                        if(temp!=null&&temp.size()>0){
                            data2s.clear();
                            data2s.addAll(temp);
                            adapter2s.notifyDataSetChanged();
                            // The sub-list was just refilled, so any earlier sub-pick index no
                            // longer applies.
                            indexs=-1;
                            selecteds=null;
                        }else{
                            data2s.clear();
                            adapter2s.notifyDataSetChanged();
                            indexs=-1;
                            selecteds=null;

                            dropDownMenu.setTabText(item.getShow());
                            dropDownMenu.closeMenu();
                            search();
                        }
                    }
                }
            }
        },data2s,adapter2s,new SearchBarTools.MListItemListener() {
            // Sub-area list. Picking one sets the tab label, closes the menu and reloads. Tapping
            // the current pick only clears it: there is no reload, and the tab keeps its label.
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data2s.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter2s.notifyDataSetChanged();
                        indexs=-1;
                        selecteds=null;
                    }else{
                        if(indexs!=-1){
                            data2s.get(indexs).setSelected(false);
                            adapter2s.notifyDataSetChanged();
                            indexs=-1;
                            selecteds=null;
                        }

                        item.setSelected(true);
                        indexs=position;
                        selecteds=item;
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
        // Same toggle pattern as the theme panel, storing the pick in SORT for getData to split.
        pwv4=SearchBarTools.getListView(context, data4, adapter4, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data4.get(position);
                if(item!=null){
                    if(item.isSelected()){
                        item.setSelected(false);
                        adapter4.notifyDataSetChanged();
                        index_sort = -1;
                        SORT=null;
                        dropDownMenu.setTabText(headers[2]);
                    }else{
                        if (index_sort != -1) {
                            data4.get(index_sort).setSelected(false);
                            adapter4.notifyDataSetChanged();
                            index_sort = -1;
                            SORT=null;
                        }
                        item.setSelected(true);
                        index_sort = position;
                        SORT=item;
                        adapter4.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                    }
                    dropDownMenu.closeMenu();
                    search();
                }
            }
        });

        // This order must match headers: theme, area, sort.
        popupViews.add(pwv1);
        popupViews.add(pwv2);
        popupViews.add(pwv4);
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);

        LocationService instance = LocationService.getInstance(context);
        String uIdA=instance.getUsedIdArea();
        // Sends the filter-options request with the stored area id; the response comes back to
        // handler as what 11 or 12.
        MListSearchTask task = new MListSearchTask(context,handler,4,uIdA,ID_AREA);
        task.getSearch(LOG2);
    }

    /**
     * Turns the filter-options response into list items and appends them to the panel lists. THEME
     * feeds the theme panel, and RANGE becomes one area entry keyed "X00" whose sub-items are the
     * ranges. Each AREA entry becomes an area with its own sub-items, and SORT feeds the sort
     * panel.
     */
    private void handleSearcheData(){
        List<ListSearchEntity> data11=allSearch.getTHEME();
        if(data11!=null&&data11.size()>0){
            for(ListSearchEntity bean:data11){
                SearchListItem temp=new SearchListItem(bean.getThevalue(),bean.getThekey(),
                        -1,false);
                data1.add(temp);
            }
            adapter1.notifyDataSetChanged();
        }

        List<ListSearchEntity> data12=allSearch.getRANGE();
        if(data12!=null&&data12.size()>0){
            // Added before the AREA entries, so this nearby entry sits first in the area list.
            SearchListItem qb=new SearchListItem("附近","X00",-1,false);
            List<SearchListItem> sqL=new ArrayList<>();
            for(ListSearchEntity b:data12){
                SearchListItem sq=new SearchListItem(b.getThevalue(),b.getThekey(),-1,false);
                sqL.add(sq);
            }
            qb.setShangquan(sqL);
            data2a.add(qb);
        }

        List<ListSearchEntity> data13=allSearch.getAREA();
        if(data13!=null&&data13.size()>0){
            for(ListSearchEntity bean:data13){
                SearchListItem temp=new SearchListItem(bean.getThevalue(),bean.getThekey(),
                        -1,false);
                List<ListSearchEntity>  temp1=bean.getShangquan();
                if(temp1!=null&&temp1.size()>0){
                    List<SearchListItem> sqL=new ArrayList<>();
                    for(ListSearchEntity b:temp1){
                        SearchListItem sq=new SearchListItem(b.getThevalue(),b.getThekey(),-1,false);
                        sqL.add(sq);
                    }
                    temp.setShangquan(sqL);
                }
                data2a.add(temp);
            }
            adapter2a.notifyDataSetChanged();
        }

        List<ListSearchEntity> data14=allSearch.getSORT();
        if(data14!=null&&data14.size()>0){
            for(ListSearchEntity bean:data14){
                SearchListItem temp=new SearchListItem(bean.getThevalue(),bean.getThekey(),
                        -1,false);
                data4.add(temp);
            }
        }
        adapter4.notifyDataSetChanged();
    }

}
