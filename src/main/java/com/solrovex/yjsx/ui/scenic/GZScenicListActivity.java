/*
 * Shows a two-page scenic screen: an info page with an activity banner and an info list, and a
 * ticket page with a four-tab filter menu, a paged pull-to-refresh list of scenic spots and a
 * three-slot recommendation block. initView inflates both pages into viewList, and initData wires
 * the adapters, picks the start page from a stored flag, then sends the info request, the first
 * list page and the filter-options request. Replies come back as messages: handler takes list,
 * filter-option and recommendation results, handler2 takes the info entity. getData and handler
 * share the paging state PID and flag, the filter selections, data and markerList. onDestroy
 * cancels requests by their tags and drops pending work on handler.
 */
package com.solrovex.yjsx.ui.scenic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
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
import com.solrovex.yjsx.adapter.ListScenicAdapter3;
import com.solrovex.yjsx.adapter.MyViewPagerAdapter;
import com.solrovex.yjsx.entity.AllSearchEntity;
import com.solrovex.yjsx.entity.GZInforActivity;
import com.solrovex.yjsx.entity.GZInforEntity;
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.entity.SearchThemeEntity;
import com.solrovex.yjsx.entity.TopRecommendEntity;
import com.solrovex.yjsx.mvp.data.network.model.InfoItemEntity;
import com.solrovex.yjsx.mvp.ui.main.info.InfoActivity;
import com.solrovex.yjsx.mvp.ui.main.info.detail.InfoDetailActivity;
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
 * 景区列表界面：游玩资讯与景区门票
 */
@SuppressWarnings("ALL")
@Deprecated
public class GZScenicListActivity extends BaseAppCompatActivity implements View.OnClickListener {


    /**
     * Request tag for the scenic list and info requests; LOG2 tags the filter-options request, and
     * onDestroy cancels both tags.
     */
    public static final String LOG = "GZScenicListActivity";
    public static final String LOG2 = "GZScenicListActivity2";
    private Context context;
    private Toolbar toolbar;

    private ImageView back;

    /**
     * Page indexes, used both as the tag value and as the ViewPager item, so they must match the
     * order rootV1 and rootV2 are added to viewList.
     */
    public static final int TAG_0 = 0;
    public static final int TAG_1 = 1;
    private LayoutInflater layoutInflater;

    private TextView title1;
    private TextView title2;
    private TextView title3;

    private TextView sale1;
    private TextView sale2;
    private TextView sale3;

    /**
     * Tab headers with their label and underline; selectPage recolours the label and shows one
     * underline per page.
     */
    private View tView1;
    private View tView2;
    private TextView tText1;
    private TextView tText2;
    private View tLine1;
    private View tLine2;


    private View rootV1;
    private View rootV2;

    /**
     * Views of the info page, rootV1: pull scroll container, banner, the "more" title row and the
     * info list.
     */
    private PullToRefreshScrollView inforS;
    private ConvenientBanner cBanner;
    private LinearLayout mLinearLayout2;
    private View cbView, titleV2;
    private TextView titleTV2, moreTV2;
    private SListView inforList;
    private AllInforAdapter inforAdapter;
    /**
     * Backing list of inforAdapter; showInfor replaces its contents only when the server returns a
     * nonempty list.
     */
    private List<InfoItemEntity> inforData;


    /**
     * Recommendation block on the ticket page: topV stays hidden until showTop fills t1 to t3 and
     * their three image and text slots.
     */
    private View topV, itemV1, itemV2, itemV3;
    private ImageView top1, top2, top3;
    private GZInforEntity infor;
    private List<GZInforActivity> cbData;
    private List<TopRecommendEntity> top;
    private TopRecommendEntity t1, t2, t3;
    /**
     * Unselected and selected tab text colours, read from resources in initData before selectPage
     * first runs.
     */
    private int COLORN = 0;
    private int COLORS = 0;

    private List<View> viewList;
    private MyViewPagerAdapter viewPagerAdapter;
    private MNoscrollViewPager viewpager;

    private TextView title;
    private ImageView right;

    /**
     * Stays -1 until initData picks a page; selectPage does nothing for any value other than TAG_0
     * or TAG_1.
     */
    private int tag = -1;

    private boolean isFrist = false;
    /**
     * Set once the first nonempty recommendation list is shown; later recommendation messages are
     * then ignored, and a pull-down only restores topV when this is true.
     */
    private boolean isTop = false;

    /**
     * Default tab texts in the same order as popupViews; a tab falls back to its entry here when
     * its selection is cleared.
     */
    private String[] headers = {"景区等级", "主题类型", "区域选择", "智能排序"};
    private TextView search;
    private View positionV;
    private List<View> popupViews = new ArrayList<>();
    private PullToRefreshListView list;
    /**
     * Backing list of the ticket adapter: a flag 1 reply replaces it, a flag 2 reply appends to
     * it.
     */
    private List<GZListScenicEntity> data;
    private ListScenicAdapter3 adapter;

    private SearchListAdapter adapter1;
    private SearchListAdapter adapter2;

    private SearchListAdapter2 adapter2a;
    private SearchListAdapter3 adapter2s;
    private DropDownMenu dropDownMenu;

    private SearchListAdapter adapter3;
    private SearchListAdapter adapter4;

    private SharedPreferencesUtil tool;
    private View contentView;
    private View pwv1, pwv2, pwv3, pwv4;
    private View sView;


    /**
     * Option lists behind the star, theme and sort menus; data3 and adapter3 are not filled in
     * this class.
     */
    private List<SearchListItem> data1, data2, data3, data4;
    /**
     * Two-level area menu: data2a holds first-level entries, including the nearby entry with value
     * X00, and data2s holds the children of the selected first-level entry.
     */
    private List<SearchListItem> data2a, data2s;
    private TextView empty;
    private ListSearchBean allSearch;
    private List<SearchThemeEntity> themes = new ArrayList<>();
    /**
     * Positions of the selected entries in data2a and data2s, or -1 when nothing is selected at
     * that level.
     */
    private int indexa = -1;
    private int indexs = -1;
    /**
     * Guards the empty view so it is attached once, on the first message handler receives.
     */
    private boolean isEmpty = false;
    /**
     * Map markers built from each page added to data, so it holds one marker per loaded row; the
     * map icon only opens the map when it is nonempty.
     */
    private ArrayList<MapMarkerItemEntity> markerList = new ArrayList<>();

    /**
     * PSIZE is the page size sent with each request; SHOW is the row count above which a pull-up
     * hides the recommendation block.
     */
    private int PSIZE = 10;
    private int SHOW = 4;
    /**
     * Current 1-based page; a pull-up raises it before the request and failure or empty replies
     * lower it again.
     */
    private int PID;
    /**
     * 1 means the next reply replaces the list (first load, pull-down or new filter), 2 means it
     * is appended (pull-up).
     */
    private int flag = 1;
    /**
     * Total row count from the last list reply's arg1; once data holds exactly this many rows,
     * pull-up stops requesting.
     */
    private int max = 0;
    private String url;
    /**
     * Not reassigned in this class, so every request sends these initial values.
     */
    private String KEYWORD = "";
    private String ID_AREA = "";
    private int MINPRICE = 0;
    private int MAXPRICE = 0;

    /**
     * Selected star entry and its position in data1, both cleared together when the selection is
     * removed.
     */
    private SearchListItem SEARCHSTAR;
    private int index_star = -1;
    private SearchListItem SEARCHTHEME;
    private int index_theme = -1;
    /**
     * Selected sort entry, whose value1 is split on a comma into a request key and value.
     */
    private SearchListItem SORT;
    private int index_sort = -1;
    private SearchListItem selecteda, selecteds;
    private String STAR = "";
    /**
     * Reused request map, cleared at the start of each getData so no filter from the previous
     * request remains.
     */
    private Map<String, Object> params = new HashMap<>();


    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.scenic_list_activity_gz);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The custom title bar is inflated into the toolbar, so back, search, title and map icon
        // are looked up inside the toolbar.
        sView = layoutInflater.inflate(R.layout.android_title_gz, null);
        toolbar.addView(sView);
        back = (ImageView) toolbar.findViewById(R.id.back);
        search = (TextView) toolbar.findViewById(R.id.search_text);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        right = (ImageView) toolbar.findViewById(R.id.right_image);
        right.setBackgroundResource(R.drawable.title_map);
        right.setVisibility(View.VISIBLE);
        tView1 = findViewById(R.id.linearLayout1);
        tView2 = findViewById(R.id.linearLayout2);
        tText1 = (TextView) tView1.findViewById(R.id.select_text1);
        tText1.setText("游玩资讯");
        tLine1 = tView1.findViewById(R.id.select_line1);
        tText2 = (TextView) tView2.findViewById(R.id.select_text2);
        tText2.setText("景区门票");
        tLine2 = tView2.findViewById(R.id.select_line2);
        viewpager = (MNoscrollViewPager) findViewById(R.id.viewpager);


        // Both pages are inflated without a parent; the ViewPager adapter attaches them from
        // viewList.
        rootV1 = layoutInflater.inflate(R.layout.scenic_list_infor, null);
        rootV2 = layoutInflater.inflate(R.layout.scenic_list_ticket, null);

        inforS = (PullToRefreshScrollView) rootV1.findViewById(R.id.pScrollView);
        // Pulling is disabled, so the info page is loaded once and never refreshed by gesture.
        inforS.setMode(PullToRefreshBase.Mode.DISABLED);
        cbView = rootV1.findViewById(R.id.cbRel);
        cBanner = (ConvenientBanner) cbView.findViewById(R.id.convenientBanner);


        mLinearLayout2 = (LinearLayout) rootV1.findViewById(R.id.linfor);
        titleV2 = mLinearLayout2.findViewById(R.id.title2);
        titleV2.setBackgroundColor(getResources().getColor(android.R.color.white));
        titleTV2 = (TextView) titleV2.findViewById(R.id.item_group_title_name);
        titleTV2.setText("游玩资讯");
        moreTV2 = (TextView) titleV2.findViewById(R.id.item_group_title_desc);
        moreTV2.setText("查看更多");
        moreTV2.setVisibility(View.VISIBLE);
        inforList = (SListView) mLinearLayout2.findViewById(R.id.inforlist);


        topV = rootV2.findViewById(R.id.root);
        // Hidden until the first nonempty recommendation reply reaches showTop.
        topV.setVisibility(View.GONE);
        recommend = (ImageView) rootV2.findViewById(R.id.recommend_image);
        itemV1 = rootV2.findViewById(R.id.list_item1);
        top1 = (ImageView) rootV2.findViewById(R.id.list_item1_img);
        title1 = (TextView) rootV2.findViewById(R.id.list_item1_text1);
        sale1 = (TextView) rootV2.findViewById(R.id.list_item1_text2);

        itemV2 = rootV2.findViewById(R.id.list_item2);
        top2 = (ImageView) rootV2.findViewById(R.id.list_item2_img);
        title2 = (TextView) rootV2.findViewById(R.id.list_item2_text1);
        sale2 = (TextView) rootV2.findViewById(R.id.list_item2_text2);

        itemV3 = rootV2.findViewById(R.id.list_item3);
        top3 = (ImageView) rootV2.findViewById(R.id.list_item3_img);
        title3 = (TextView) rootV2.findViewById(R.id.list_item3_text1);
        sale3 = (TextView) rootV2.findViewById(R.id.list_item3_text2);

        dropDownMenu = (DropDownMenu) rootV2.findViewById(R.id.dropDownMenu);
        // Holds the ticket list and empty text; setDropDownMenu later places it under the filter
        // tabs.
        contentView = layoutInflater.inflate(R.layout.dropmenu_content, null);
        positionV = contentView.findViewById(R.id.positionV);
        positionV.setVisibility(View.GONE);
        list = (PullToRefreshListView) contentView.findViewById(R.id.refresh_list);
        // Both directions are handled in setListener: pull-down reloads page 1, pull-up fetches
        // the next page.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        empty = (TextView) contentView.findViewById(android.R.id.empty);
        // Shown only after handler attaches it as the list's empty view, so it does not appear
        // before the first reply.
        empty.setText("目前暂没有相关信息");

        viewList = new ArrayList<>();
        viewList.add(rootV1);
        viewList.add(rootV2);
    }

    @Override
    protected void initData() {
        // Kept as a field because adapters, tasks, handlers and click listeners all take it.
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        search.setText("搜索景点");
        title.setText(R.string.scenic_apprecitate);
        viewPagerAdapter = new MyViewPagerAdapter(viewList);
        viewpager.setAdapter(viewPagerAdapter);
        COLORN = getResources().getColor(R.color.color_777);
        COLORS = getResources().getColor(R.color.color_06c1ae);

        // The stored flag defaults to true, so the first visit opens the info page and the flag is
        // then saved false; every later visit opens the ticket page.
        if (tool.getBoolean("scenic", true)) {
            tag = TAG_0;
            selectPage();
            tool.saveBoolean("scenic", false);
        } else {
            tag = TAG_1;
            selectPage();
        }


        // Lists and adapters are created before any request is sent, so reply handlers always find
        // them in place.
        cbData = new ArrayList<>();
        inforData = new ArrayList<>();
        inforAdapter = new AllInforAdapter(context, inforData);
        inforList.setAdapter(inforAdapter);

        top = new ArrayList<>();
        data = new ArrayList<>();
        adapter = new ListScenicAdapter3(context, data);
        list.setAdapter(adapter);

        // Info reply goes to handler2, independent of the list paging state.
        getInfor();

        // First load: page 1 in replace mode; the progress dialog is closed at the top of handler
        // for any message.
        PID = 1;
        flag = 1;
        //首次打开页面
        ProgressBarUtil.getinitstance().Dpbar(context);
        getData();

        // Builds the four filter menus, then requests their options; the reply arrives as message
        // 11 or 12.
        initSearchBar();

    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        search.setOnClickListener(this);
        right.setOnClickListener(this);
        tView1.setOnClickListener(this);
        tView2.setOnClickListener(this);


        // The info section title row opens the full info list once infor has loaded.
        titleV2.setOnClickListener(this);
        cBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int i) {
            }
        });
        // Positions index inforData directly, and the entity's p_id is passed as the detail
        // screen's id.
        inforList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, final int position, long id) {
                InfoItemEntity item = inforData.get(position);
                if (item != null) {
                    Intent it = new Intent(context, InfoDetailActivity.class);
                    it.putExtra("id", item.getP_id());
                    startActivity(it);
                }
            }
        });

        itemV1.setOnClickListener(this);
        itemV2.setOnClickListener(this);
        itemV3.setOnClickListener(this);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {

            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // After 300 ms the list is reset to page 1 in replace mode; the refresh indicator
                // is completed right after the request is sent, not when the reply arrives.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Brings back the recommendation block a pull-up may have hidden, but only
                        // if recommendations were ever loaded.
                        if (isTop && topV.getVisibility() == View.GONE) {
                            topV.setVisibility(View.VISIBLE);
                        }
                        PID = 1;
                        flag = 1;
                        getData();
                        // The label shows the time of the previous pull-down, then the current
                        // time is stored for the next one.
                        String dt = tool.getString("list_scenic_update", "");

                        // Update the LastUpdatedLabel
                        list.getLoadingLayoutProxy()
                                .setLastUpdatedLabel("更新于：" + dt);
                        list.onRefreshComplete();
                        String now = DateTimeUtil.getNow();
                        tool.saveString("list_scenic_update", now);
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Row count is captured before the delayed runnable, so the page choice below uses
                // the size at the moment of the gesture.
                final int size = data.size();
                // With more than SHOW (4) rows loaded, the recommendation block is hidden to leave
                // room for the list.
                if (size > SHOW) {
                    if (topV.getVisibility() == View.VISIBLE) {
                        topV.setVisibility(View.GONE);
                    }
                }
                //已加载全部数据，不做操作
                if (size != 0 && size == max) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            list
                                    .onRefreshComplete();
                        }
                    }, 1);
                    String string = "最后一页，没有更多门票信息了";
                    ToastTools.show(context, string, 0x510);
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // An empty list asks for page 1 again; otherwise the next page, e.g. 20
                        // rows at PSIZE 10 with PID 2 asks page 3, appended because flag is 2.
                        if (size == 0) {
                            PID = 1;
                        } else {
                            PID = PID + 1;
                        }
                        flag = 2;
                        getData();
                        list
                                .onRefreshComplete();
                    }
                }, 300);

            }
        });
        list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, final View view, final int position, long id) {
                // The row comes from the AdapterView's own adapter rather than from data by
                // position, so any header rows the pull list adds do not shift the index.
                GZListScenicEntity item = (GZListScenicEntity) adapterView.getAdapter().getItem(position);
                Intent it = new Intent(context, ScenicInforActivity.class);
                it.putExtra("id", item.getId());
                startActivity(it);
            }
        });
    }

    @Override
    public void onClick(View view) {
        // Dispatches by view id for every view registered in setListener.
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            // Switching tabs only acts when the other page is chosen; tapping the current tab does
            // nothing.
            case R.id.linearLayout1:
                if (tag != TAG_0) {
                    tag = TAG_0;
                    selectPage();
                }
                break;
            case R.id.linearLayout2:
                if (tag != TAG_1) {
                    tag = TAG_1;
                    selectPage();
                }
                break;
            // Does nothing until the info entity has arrived; its type id picks the list
            // InfoActivity shows.
            case R.id.title2:
                if (infor != null) {
                    Intent it = new Intent(context, InfoActivity.class);
                    it.putExtra("TYPE_ID", infor.getPolinfoType());
                    startActivity(it);
                }
                break;
            // t1 to t3 stay null until showTop, so taps on the recommendation slots before then
            // are ignored.
            case R.id.list_item1:
                if (t1 != null) {
                    Intent it1 = new Intent(context, ScenicInforActivity.class);
                    it1.putExtra("id", t1.getId());
                    startActivity(it1);
                }
                break;
            case R.id.list_item2:
                if (t2 != null) {
                    Intent it2 = new Intent(context, ScenicInforActivity.class);
                    it2.putExtra("id", t2.getId());
                    startActivity(it2);
                }
                break;
            case R.id.list_item3:
                if (t3 != null) {
                    Intent it3 = new Intent(context, ScenicInforActivity.class);
                    it3.putExtra("id", t3.getId());
                    startActivity(it3);
                }
                break;
            // Opens the map with every marker collected from the loaded pages, only when at least
            // one exists.
            case R.id.right_image:
                if (markerList.size() > 0) {
                    ActivityUtil.startMapActivity(context, "景区", markerList);
                }
                break;
            case R.id.search_text:
                AllSearchEntity.goToAllSearch(context);
                break;
        }
    }


    @Override
    protected void onDestroy() {
        // Pending requests under both tags are cancelled and every queued runnable and message on
        // handler is removed, so delayed refresh runnables cannot run after the screen is gone.
        super.onDestroy();
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG2);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * The info page shows the plain title and the ticket page shows the search field, and the
     * selected tab gets COLORS and a visible underline.
     */
    private void selectPage() {
        if (tag == TAG_0) {
            search.setVisibility(View.GONE);
            title.setVisibility(View.VISIBLE);
            tText1.setTextColor(COLORS);
            tText2.setTextColor(COLORN);
            tLine1.setVisibility(View.VISIBLE);
            tLine2.setVisibility(View.INVISIBLE);
            viewpager.setCurrentItem(tag);
        } else if (tag == TAG_1) {
            search.setVisibility(View.VISIBLE);
            title.setVisibility(View.GONE);
            tText1.setTextColor(COLORN);
            tText2.setTextColor(COLORS);
            tLine1.setVisibility(View.INVISIBLE);
            tLine2.setVisibility(View.VISIBLE);
            viewpager.setCurrentItem(tag);
        }

    }

    /**
     * Rebuilds the request from the current filters and paging state and sends it; the reply
     * reaches handler as message 1, 2 or 3 under tag LOG.
     */
    private void getData() {
        params.clear();
        if (SEARCHSTAR != null) {
            params.put("star", SEARCHSTAR.getValue1());
        }
        if (SEARCHTHEME != null) {
            params.put("searchtheme", SEARCHTHEME.getValue1());
        }
        // Area rule: a real first-level area sends id_country plus business if a child is picked;
        // the nearby entry X00 sends only distance from its child, and X00 without a child adds
        // nothing.
        if (selecteda != null) {
            if (!selecteda.getValue1().equals("X00")) {
                params.put("id_country", selecteda.getValue1());
                if (selecteds != null) {
                    params.put("business", selecteds.getValue1());
                }
            } else if (selecteds != null) {//附近
                params.put("distance", selecteds.getValue1());
            }
        }
        // Sort value1 has the form "key,value", e.g. "a,b" puts a=b; a value without a comma adds
        // no sort parameter.
        if (SORT != null) {
            String s = SORT.getValue1();
            String[] split = s.split(",");
            if (split.length > 1) {
                String key = split[0];
                String value = split[1];
                params.put(key, value);
            }
        }

        LocationService instance = LocationService.getInstance(context);

        // Paging, location, keyword, area and price fields are merged first, then the common HTTP
        // fields, so every field is present before the signature is computed.
        params.putAll(MListTaskV.initListPrams(PID, PSIZE, instance.getLng(), instance.getLat(), KEYWORD, instance.getUsedIdArea(), MINPRICE, MAXPRICE));
        params.putAll(API.initHttpPrams(context));
        url = "http://203.0.113.10:7000/Interface/api/showViewsByPage";
        // The signature is computed over the complete params map, and the same map is appended as
        // the query, so any parameter added after this line would not be covered by the sign.
        url += "?sign=" + SignUtil.getSign(params) + MapTools.getUrl(params);

        new MListTaskV<GZListScenicEntity>(url, context, handler, GZListScenicEntity.class).getList(LOG);


    }

    /**
     * Any filter change restarts at page 1 in replace mode, with a progress dialog that handler
     * closes on the reply.
     */
    private void search() {
        ProgressBarUtil.getinitstance().Dpbar(context, "搜索...");
        PID = 1;
        flag = 1;
        getData();
    }

    /**
     * 初始化popuwindow
     */
    private void initSearchBar() {

        data1 = new ArrayList<>();
        adapter1 = new SearchListAdapter(context, data1);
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
                        // Only the previously selected entry is unmarked, found by its stored
                        // position, before the new one is marked.
                        if (index_star != -1) {
                            SearchListItem item2 = data1.get(index_star);
                            item2.setSelected(false);
                            adapter1.notifyDataSetChanged();
                            index_star = -1;
                            SEARCHSTAR = null;
                        }
                        item.setSelected(true);
                        index_star = position;
                        SEARCHSTAR = item;
                        adapter1.notifyDataSetChanged();
                        dropDownMenu.setTabText(item.getShow());
                    }
                    dropDownMenu.closeMenu();
                    search();
                }

            }
        });


        data2 = new ArrayList<>();
        adapter2 = new SearchListAdapter(context, data2);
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
                            SearchListItem item2 = data2.get(index_theme);
                            item2.setSelected(false);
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
                    search();
                }


            }
        });


        data2a = new ArrayList<>();
        data2s = new ArrayList<>();
        adapter2a = new SearchListAdapter2(context, data2a);
        adapter2s = new SearchListAdapter3(context, data2s);
        pwv3 = SearchBarTools.getListView2(context, data2a, adapter2a,
                new SearchBarTools.MListItemListener() {
                    @Override
                    public void onItemClick(int position) {

                        SearchListItem item = data2a.get(position);

                        if (item != null) {
                            // Deselecting the current first-level entry also clears any child
                            // selection and empties the child list, then searches without any area
                            // filter.
                            if (item.isSelected()) {//当前选中的一级，则二级都清除！！！
                                item.setSelected(false);
                                indexa = -1;
                                selecteda = null;
                                adapter2a.notifyDataSetChanged();
                                if (indexs != -1) {
                                    SearchListItem item2 = data2s.get(indexs);
                                    item2.setSelected(false);
                                    adapter2s.notifyDataSetChanged();
                                    indexs = -1;
                                    selecteds = null;
                                }
                                data2s.clear();
                                adapter2s.notifyDataSetChanged();
                                dropDownMenu.setTabText(headers[2]);
                                dropDownMenu.closeMenu();
                                search();
                            } else {//非当前选中的一级，则二级都清除！再判断是否有二级条目
                                // Choosing a different first-level entry drops the old first-level
                                // and child selections before marking the new one.
                                if (indexa != -1) {
                                    SearchListItem item2 = data2a.get(indexa);
                                    item2.setSelected(false);
                                    adapter2a.notifyDataSetChanged();
                                    indexa = -1;
                                    selecteda = null;
                                    if (indexs != -1) {
                                        SearchListItem item4 = data2s.get(indexs);
                                        item4.setSelected(false);
                                        adapter2s.notifyDataSetChanged();
                                        indexs = -1;
                                        selecteds = null;
                                    }
                                }

                                item.setSelected(true);
                                indexa = position;
                                selecteda = item;
                                adapter2a.notifyDataSetChanged();
                                List<SearchListItem> list = item.getShangquan();
                                // With children, the child list is filled and the menu stays open
                                // for a second choice; without children, the first-level choice
                                // alone is searched and the menu closes.
                                if (list != null && list.size() > 0) {
                                    data2s.clear();
                                    data2s.addAll(list);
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
                }, data2s, adapter2s,
                new SearchBarTools.MListItemListener() {
                    @Override
                    public void onItemClick(int position) {

                        SearchListItem item = data2s.get(position);

                        if (item != null) {
                            // Deselecting a child leaves the menu open and sends no new search, so
                            // the list keeps the previous results until another choice is made.
                            if (item.isSelected()) {
                                item.setSelected(false);
                                adapter2s.notifyDataSetChanged();
                                indexs = -1;
                                selecteds = null;
                            } else {
                                if (indexs != -1) {
                                    SearchListItem item2 = data2s.get(indexs);
                                    item2.setSelected(false);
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

                SearchListItem item = data4.get(position);

                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                        adapter4.notifyDataSetChanged();
                        index_sort = -1;
                        SORT = null;
                        dropDownMenu.setTabText(headers[3]);
                    } else {
                        if (index_sort != -1) {
                            SearchListItem item2 = data4.get(index_sort);
                            item2.setSelected(false);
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


        // Order must match headers, since setDropDownMenu pairs each tab title with the popup at
        // the same index.
        popupViews.add(pwv1);
        popupViews.add(pwv2);
        popupViews.add(pwv3);
        popupViews.add(pwv4);
        // init dropdownview
        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews,
                contentView);
        LocationService instance = LocationService.getInstance(context);
        // The options reply arrives on handler as message 11 with a ListSearchBean or 12 with an
        // error text.
        new MListSearchTask(context, handler, 1, instance.getUsedIdArea(), ID_AREA).getSearch(LOG2);
    }

    /**
     * Appends one theme menu entry per item in themes, with the entity's code as the value sent to
     * the server.
     */
    private void setSearchTheme() {

        for (SearchThemeEntity entity : themes) {
            SearchListItem item = new SearchListItem(entity.getVALUE(), entity.getCODE(), 0, false);
            data2.add(item);
        }
        adapter2.notifyDataSetChanged();
    }

    //搜索数据处理
    private void handleSearcheData() {

        List<ListSearchEntity> GRADE = allSearch.getGRADE();
        if (GRADE != null && GRADE.size() > 0) {
            for (ListSearchEntity entity : GRADE) {
                SearchListItem item = new SearchListItem(entity.getThevalue(), entity.getThekey(), -1, false);
                data1.add(item);
            }
            adapter1.notifyDataSetChanged();
        }

        List<ListSearchEntity> THEME = allSearch.getTHEME();
        if (THEME != null && THEME.size() > 0) {
            for (ListSearchEntity entity : THEME) {
                SearchListItem item = new SearchListItem(entity.getThevalue(), entity.getThekey(), -1, false);
                data2.add(item);
            }
            adapter2.notifyDataSetChanged();
        }

        // Range values become the children of a single synthetic nearby entry with value X00,
        // added before the areas so it is the first area choice.
        List<ListSearchEntity> RANGE = allSearch.getRANGE();
        if (RANGE != null && RANGE.size() > 0) {
            SearchListItem mItem = new SearchListItem("附近", "X00", -1, false);
            List<SearchListItem> listitem = new ArrayList<>();
            for (ListSearchEntity entity : RANGE) {
                SearchListItem item = new SearchListItem(entity.getThevalue(), entity.getThekey(), -1, false);
                listitem.add(item);
            }
            mItem.setShangquan(listitem);
            data2a.add(mItem);
        }

        List<ListSearchEntity> AREA = allSearch.getAREA();
        if (AREA != null && AREA.size() > 0) {
            for (ListSearchEntity entity : AREA) {
                SearchListItem item = new SearchListItem(entity.getThevalue(), entity.getThekey(), -1, false);
                // Each area's sub-areas become its child entries, which the area menu copies into
                // data2s when that area is tapped.
                List<ListSearchEntity> list = entity.getShangquan();
                if (list != null && list.size() > 0) {
                    List<SearchListItem> listitem = new ArrayList<>();
                    for (ListSearchEntity entity2 : list) {
                        SearchListItem item2 = new SearchListItem(entity2.getThevalue(), entity2.getThekey(), -1, false);
                        listitem.add(item2);
                    }
                    item.setShangquan(listitem);
                }
                data2a.add(item);
            }
            adapter2a.notifyDataSetChanged();
        }


        List<ListSearchEntity> SORT = allSearch.getSORT();
        if (SORT != null && SORT.size() > 0) {
            for (ListSearchEntity entity : SORT) {
                SearchListItem item = new SearchListItem(entity.getThevalue(), entity.getThekey(), -1, false);
                data4.add(item);
            }
        }
        adapter4.notifyDataSetChanged();

    }


    private ImageView recommend;

    /**
     * 游玩资讯
     */
    private void getInfor() {
        // One-entity request whose reply goes to handler2 under tag LOG.
        new MOneEntityTask<GZInforEntity>("http://203.0.113.10:7000/Interface/api/showScenicByPolinfoList", context, handler2, GZInforEntity.class).getData(LOG);
    }

    /**
     * Called only with infor set; fills the banner and the info list from the entity.
     */
    private void showInfor() {
        List<GZInforActivity> activityList = infor.getActivityList();
        if (activityList != null && activityList.size() > 0) {
            cbData.clear();
            cbData.addAll(activityList);

            // Each banner page is built by ActivityBannerHolder from item_loop_view, with a
            // two-state dot indicator; without activities the banner is hidden instead.
            cBanner.setPages(
                    new CBViewHolderCreator() {
                        @Override
                        public Holder createHolder(View itemView) {
                            return new ActivityBannerHolder(itemView);
                        }

                        @Override
                        public int getLayoutId() {
                            return R.layout.item_loop_view;
                        }
                    }, cbData)
                    .setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});
        } else {
            cBanner.setVisibility(View.GONE);
        }


        List<InfoItemEntity> itemList = infor.getPolinfoList();

        if (itemList != null && itemList.size() > 0) {
            inforData.clear();
            inforData.addAll(itemList);
            inforAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Called only with a nonempty top list; with fewer than three entries slots repeat them, e.g.
     * one entry fills all three slots, two entries give slots 0, 1, 0.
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
     * Each slot shows its entity's image, name and pro_name in the matching image and text views.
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
     * Handler:跟新UI
     */
    private Handler handler = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 11://搜索数据
                    allSearch = (ListSearchBean) msg.obj;
                    if (allSearch != null) {
                        handleSearcheData();
                    }
                    break;
                case 12://搜索没有数据或报错

                    String infos = (String) msg.obj;
                    ToastTools.show(context, infos, 1500);
                    break;
                case 1:
                    // A failed pull-up already raised PID, so it is lowered back, e.g. failing
                    // page 3 leaves PID 2 and the next pull-up asks page 3 again.
                    if (flag == 2 && PID > 1) {
                        PID--;
                    }
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;

                case 2://门票

                    List<GZListScenicEntity> GZs = (List<GZListScenicEntity>) msg.obj;
                    // arg1 carries the total row count, which pull-up compares with data.size() to
                    // stop paging.
                    max = msg.arg1;
                    int size2 = GZs.size();
                    // A page with no rows rolls PID back by one, so the next pull-up asks for the
                    // same page again instead of skipping it. A new filter's empty page (flag 1)
                    // clears data and markerList, so the empty text shows; a pull-up's keeps
                    // them. The early return also skips the empty-view setup at the end of
                    // handleMessage for this message.
                    if (size2 < PSIZE && size2 == 0) {//没有数据
                        if (PID > 1) {
                            PID--;
                        }
                        if (flag == 1) {
                            data.clear();
                            markerList.clear();
                            adapter.notifyDataSetChanged();
                        }
                        ToastTools.show(context, "未请求到相关数据", 1500);
                        return;
                    }
                    // Replace mode clears rows and markers together so they stay in step; append
                    // mode hides the recommendation block once beyond page 1.
                    if (flag == 1) {
                        data.clear();
                        markerList.clear();
                    } else if (flag == 2) {
                        if (PID > 1 && topV.getVisibility() == View.VISIBLE) {
                            topV.setVisibility(View.GONE);
                        }
                    }
                    //处理数据：地图显示
                    handleDataMap(GZs);

                    data.addAll(GZs);
                    adapter.notifyDataSetChanged();
                    break;
                case 3://门票
                    // Server-side failure carrying a message text; a pull-up's page number is
                    // rolled back as for a connection failure.
                    if (flag == 2 && PID > 1) {
                        PID--;
                    }
                    String in = (String) msg.obj;
                    ToastTools.show(context, in, 1500);
                    break;


                case 18://推荐
                    // Only the first nonempty recommendation list is used, since isTop then stays
                    // true.
                    List<TopRecommendEntity> top2 = (List<TopRecommendEntity>) msg.obj;
                    if (top2 != null && top2.size() > 0 && !isTop) {
                        top.clear();
                        isTop = true;
                        top.addAll(top2);
                        showTop();
                    }
                    break;
                default:
                    break;
            }
            // The empty view is attached after the first reply, so the empty text does not show
            // while the first page is still loading.
            if (!isEmpty) {
                list.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };

    /**
     * Handles only the info request: 2 carries the entity, 1 and 3 report failures by toast.
     */
    private Handler handler2 = new Handler() {

        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    infor = (GZInforEntity) msg.obj;
                    if (infor != null) {
                        showInfor();
                    }
                    break;
                case 3:
                    ToastTools.show(context, "游玩资讯请求失败", 1500);
                    break;
            }
        }
    };

    //处理数据为MapMarkerItemEntity类
    private void handleDataMap(List<GZListScenicEntity> list) {
        for (GZListScenicEntity entity : list) {
            MapMarkerItemEntity mapEntity = new MapMarkerItemEntity();
            mapEntity.setName(entity.getName());
            mapEntity.setAddress(entity.getAddress());
            LatLng latLng = new LatLng(entity.getLat(), entity.getLng());
            mapEntity.setLng(latLng);
            mapEntity.setDistance(entity.getDistance());
            markerList.add(mapEntity);
        }


    }


}
