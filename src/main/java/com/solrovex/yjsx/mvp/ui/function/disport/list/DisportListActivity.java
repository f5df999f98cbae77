/*
 * Shows a pageable, filterable list of entertainment venues for the area id passed in the start
 * intent, above a horizontal strip of top recommendations. On start it asks the presenter for
 * filter options; updateCondition fills the three drop-down menus, marks the filters loaded and
 * then triggers the first list request through getData. Each menu pick, pull-to-refresh or
 * load-more sets requestPid and calls getData, which sends the current theme, price and sort
 * picks. updateList then commits the page number and either replaces or appends rows. The
 * presenter is attached in onCreate and detached in onDestroy.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.ListTopRecomendEntity;
import com.solrovex.yjsx.entity.MapMarkerItemEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.disport.detail.DisportDetailActivity;
import com.solrovex.yjsx.mvp.ui.map.MapActivity;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.recycle.adapter.MainFoodRecommendAdapter;
import com.solrovex.yjsx.recycle.adapter.adapter3.HomeDisportListAdapter;
import com.solrovex.yjsx.recycle.listener.OnRecyclerViewItemClickListener2;
import com.solrovex.yjsx.ui.disport.bean.ListDisportShopEntity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.widget.popupwindow.SearchBarTools;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;
import com.solrovex.yjsx.widget.view.DropDownMenuR;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

@SuppressWarnings({"unused", "StatementWithEmptyBody"})
public class DisportListActivity extends BaseActivity implements View.OnClickListener, DisportListMvpView {
    public static final String LOG = "DisportListActivity";

    // Builds the launch intent; the area id it carries is read back in initData and sent with
    // every presenter request.
    public static Intent getStartIntent(Context context, String id_area) {
        Intent intent = new Intent(context, DisportListActivity.class);
        intent.putExtra("id_area", id_area);
        return intent;
    }

    @Inject
    DisportListMvpPresenter<DisportListMvpView> mPresenter;
    private Context context;
    private SharedPreferencesUtil tool;
    private ImageView back, right;
    private EditText searchet;
    private PtrClassicFrameLayout mRefresh;
    private RecyclerView disportList;
    private LinearLayoutManager listLM;
    private AppBarLayout appbarlayout;
    private Toolbar toolbar;
    // Set once updateCondition has filled the menus; until then getData asks for filter codes
    // instead of list data.
    boolean isFilterLoaded;
    /**主界面顶部推荐相关控件们**/
    private View top_recommend_rootV;//顶部推荐根源
    private View recommendV;
    private TextView recommendTV1, recommendTV2;
    private ImageView recommendIV;
    private RecyclerView toplist = null;
    private MainFoodRecommendAdapter topadapter;
    private List<ListTopRecomendEntity> topdata;
    private LinearLayoutManager LM;
    /**主界面点击菜单相关控件们**/
    private DropDownMenuR dropDownMenu;
    private String[] headers = {"娱乐类型", "价    格", "智能排序"};
    private View pwv1;private List<SearchListItem> data1;private SearchListAdapter adapter1;
    private View pwv2;private List<SearchListItem> data2;private SearchListAdapter adapter2;
    private View pwv3;private List<SearchListItem> data3;private SearchListAdapter adapter3;
    private View pwv4;private List<SearchListItem> data4;private SearchListAdapter adapter4;
    private List<View> popupViews = new ArrayList<>();//菜单内容填充视图
    /**主界面ListView相关控件们**/
    private List<ListDisportShopEntity> data;
    private HomeDisportListAdapter adapter;
    private TextView empty;
    private boolean isAdapter = false;
    private boolean isEmpty = false;
    private ArrayList<MapMarkerItemEntity> markerList = new ArrayList<MapMarkerItemEntity>();
    /**请求的数据**/
    private int pid = 1;
    // Page size; updateList treats any page shorter than this as the last one.
    private int psize = 10;
    private int requestPid = 1;
    private int SHOW = 4;
    private int max = 0;//请求得到数据的总页数
    private String KEYWORD = "";//搜索关键字
    private String ID_AREA = "";
    private int MINPRICE = 0;//0为默认
    private int MAXPRICE = 0;//0为默认
    private SearchListItem SEARCHTHEME;//选中的主题类型
    private SearchListItem PRICE;//选中的价格类型
    private SearchListItem SORT;//选中的智能排序类型
    // Each index is the position of the picked row in its menu list, or -1 when nothing is picked;
    // the click handlers use it to clear the previous pick.
    private int index_theme = -1;//主题类型索引
    private int index_price = -1;//价格类型索引
    private int index_sort = -1;//智能排序类型索引
    private String STAR = "";//评分
    /**搜索条件**/
    private ListSearchBean allSearch;
    private Map<String, Object> params = new HashMap<>();
    double lat = 0.0;
    double lng = 0.0;
    private boolean appbar_is_show = true;//顶部的appbar是否显示
    private Intent come = null;
    String type;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.food_home_list_activityn);
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);

        // setUp must finish before getData, since the presenter's answer reaches updateCondition,
        // which writes into the menu lists created in initSearchBar.
        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        // Order matters: initView finds the views that initData writes to, and initData sets
        // context and creates the adapters that initSearchBar and setListener use.
        initView();
        initData();
        setUpRefresh();
        initSearchBar();
        setListener();
    }

    protected void initView() {
        appbarlayout = (AppBarLayout) findViewById(R.id.appbarlayout);
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        back = (ImageView) toolbar.findViewById(R.id.back);
        right = (ImageView) toolbar.findViewById(R.id.right_image);
        searchet = (EditText) toolbar.findViewById(R.id.searchet);

        /**顶部推荐相关控件们**/
        top_recommend_rootV = findViewById(R.id.top_recommend_root);
        top_recommend_rootV.setVisibility(View.GONE);
        recommendV = findViewById(R.id.type_linearlayout);
        recommendTV1 = (TextView) recommendV.findViewById(R.id.type_name);
        recommendTV2 = (TextView) recommendV.findViewById(R.id.type_text);
        recommendIV = (ImageView) recommendV.findViewById(R.id.type_image);
        toplist = (RecyclerView) findViewById(R.id.top_recyclerview);

        /**初始化搜索框**/
        dropDownMenu = (DropDownMenuR) findViewById(R.id.dropDownMenu);//下拉菜单

        /**列表**/
        mRefresh = (PtrClassicFrameLayout) findViewById(R.id.in_ptr_container);
        disportList = (RecyclerView) findViewById(R.id.in_recycler_view);//娱乐列表
        /** Empty **/
        empty = (TextView) findViewById(android.R.id.empty);
        empty.setText("目前暂没有相关信息");

    }


    private void setUpRefresh() {
        // Starts in pull-down-only mode; updateList switches to BOTH once a full page arrives,
        // which is what enables load-more.
        mRefresh.disableWhenHorizontalMove(true);
        mRefresh.setLastUpdateTimeRelateObject(this);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                requestPid = 1;//进行第一页搜索，刷新
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Load-more is only reachable in BOTH mode, which updateList sets after a full
                // page. pid advances when the page arrives.
                requestPid = pid + 1;//搜索下一页，加载更多
                getData();
            }
        });
    }

    private void initSearchBar() {
        data1 = new ArrayList<>();
        adapter1 = new SearchListAdapter(context, data1);
        // Theme menu with single-pick toggle: tapping the picked row clears it and restores the
        // header text, tapping another row moves the pick. Example: with row 2 picked, tapping row
        // 5 unselects row 2, sets index_theme to 5 and shows row 5's label on the tab. Either way
        // the menu closes and search restarts from page 1.
        pwv1 = SearchBarTools.getListView(context, data1, adapter1, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data1.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);//状态变化
                        adapter1.notifyDataSetChanged();//显示
                        index_theme = -1;//索引
                        SEARCHTHEME = null;//值
                        dropDownMenu.setTabText(headers[0]);//菜单栏变化
                    } else {
                        if (index_theme != -1) {
                            data1.get(index_theme).setSelected(false);
                            adapter1.notifyDataSetChanged();//上次显示记录去除
                            index_theme = -1;//索引
                            SEARCHTHEME = null;//值
                        }
                        item.setSelected(true);
                        index_theme = position;//索引
                        SEARCHTHEME = item;//值
                        adapter1.notifyDataSetChanged();//本次显示记录更新
                        dropDownMenu.setTabText(item.getShow());//菜单栏变化
                    }
                    dropDownMenu.closeMenu();//关闭
                    search();
                }
            }
        });
        data3 = new ArrayList<>();
        adapter3 = new SearchListAdapter(context, data3);
        // Price menu, with the same single-pick toggle as the theme menu, tracked by index_price
        // and PRICE.
        pwv3 = SearchBarTools.getListView(context, data3, adapter3, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data3.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);//状态变化
                        adapter3.notifyDataSetChanged();//显示
                        index_price = -1;//索引
                        PRICE = null;//值
                        dropDownMenu.setTabText(headers[1]);//菜单栏变化
                    } else {
                        if (index_price != -1) {
                            data3.get(index_price).setSelected(false);
                            adapter3.notifyDataSetChanged();//上次显示记录去除
                            index_price = -1;//索引
                            PRICE = null;//值
                        }
                        item.setSelected(true);
                        index_price = position;//索引
                        PRICE = item;//值
                        adapter3.notifyDataSetChanged();//本次显示记录更新
                        dropDownMenu.setTabText(item.getShow());//菜单栏变化
                    }
                    dropDownMenu.closeMenu();//关闭
                    search();
                }
            }
        });
        data4 = new ArrayList<>();
        adapter4 = new SearchListAdapter(context, data4);
        // Sort menu, with the same single-pick toggle, tracked by index_sort and SORT.
        pwv4 = SearchBarTools.getListView(context, data4, adapter4, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data4.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);//状态变化
                        adapter4.notifyDataSetChanged();//显示
                        index_sort = -1;//索引
                        SORT = null;//值
                        dropDownMenu.setTabText(headers[2]);//菜单栏变化
                    } else {
                        if (index_sort != -1) {
                            data4.get(index_sort).setSelected(false);
                            adapter4.notifyDataSetChanged();//上次显示记录去除
                            index_sort = -1;//索引
                            SORT = null;//值
                        }
                        item.setSelected(true);
                        index_sort = position;//索引
                        SORT = item;//值
                        adapter4.notifyDataSetChanged();//本次显示记录更新
                        dropDownMenu.setTabText(item.getShow());//菜单栏变化
                    }
                    dropDownMenu.closeMenu();//关闭
                    search();
                }
            }
        });

        // Views are added in the same order as headers: theme, price, sort.
        popupViews.add(pwv1);//主题
        popupViews.add(pwv3);//价格
        popupViews.add(pwv4);//智能排序

        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews);
    }

    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        // The extra may be absent, so the isEmpty check comes before equals; for the all-areas
        // code the map button is hidden.
        ID_AREA = come.getStringExtra("id_area");
        if ((!TextUtils.isEmpty(ID_AREA)) && ID_AREA.equals(AppConstants.DEF_AREA_CODE_ALL))
            right.setVisibility(View.INVISIBLE);

        searchet.setText(R.string.disport);
        recommendTV1.setText(R.string.disport_recommend);//顶级推荐

        /**顶部推荐相关控件们**/
        topdata = new ArrayList<>();
        topadapter = new MainFoodRecommendAdapter(context, topdata);
        LM = new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false);
        toplist.setLayoutManager(LM);
        toplist.setAdapter(topadapter);
        /**主界面ListView相关控件们**/
        data = new ArrayList<>();
        adapter = new HomeDisportListAdapter(context, data);
        listLM = new LinearLayoutManager(context);
        disportList.setLayoutManager(listLM);

        // Category code handed to the search screen when the search box is tapped.
        type = "M100";

    }

    protected void setListener() {
        back.setOnClickListener(this);
        searchet.setOnClickListener(this);
        right.setOnClickListener(this);
        // Only logs the app bar height, the toolbar height and the scroll offset; it changes no
        // state.
        appbarlayout.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                int offset = appBarLayout.getHeight() - toolbar.getHeight();
                int h1 = appBarLayout.getHeight();
                int h2 = toolbar.getHeight();
                Log.i("aa", "appBarLayout height=" + h1 + ",toolbarh height=" + h2);
                Log.i("aa", "offset=" + offset + ",verticalOffset=" + verticalOffset);
            }
        });
        adapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                // position indexes data, which updateList keeps in step with what the adapter
                // shows.
                ListDisportShopEntity item = data.get(position);
                startActivity(DisportDetailActivity.getStartIntent(context, item.getId()));
            }
        });
        topadapter.setOnItemClickListener(new OnRecyclerViewItemClickListener2() {
            @Override
            public void onItemClick(View view, int position) {
                ListTopRecomendEntity entity = topdata.get(position);
                startActivity(DisportDetailActivity.getStartIntent(context, entity.getM_id()));
            }
        });
        if (topdata.size() > 0) {
            top_recommend_rootV.setVisibility(View.VISIBLE);
        } else {
            top_recommend_rootV.setVisibility(View.GONE);
        }

    }

    private void search() {
        // Any filter change starts again at page 1, so updateList replaces the rows instead of
        // appending.
        requestPid = 1;
        getData();
    }

    private void getData() {
        // Before filters load, this asks for filter codes; updateCondition later calls back here
        // to fetch the list.
        if (!isFilterLoaded) {
            mPresenter.onGetQueryCode(ID_AREA);
        } else {
            // A missing pick, or an item whose value1 is D00000, sends an empty string for that
            // filter.
            String theme = SEARCHTHEME != null && !"D00000".equals(SEARCHTHEME.getValue1()) ? SEARCHTHEME.getValue1() : "";
            String price = PRICE != null && !"D00000".equals(PRICE.getValue1()) ? PRICE.getValue1() : "";
            String sort = SORT != null && !"D00000".equals(SORT.getValue1()) ? SORT.getValue1() : "";
            mPresenter.onGetDisportList(requestPid, psize, ID_AREA, theme, price, sort);
        }
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter attached in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_image:
                // The presenter decides what to open; openMapActivity is the view callback that
                // starts the map screen.
                mPresenter.onMapClick();
                break;
            case R.id.searchet:
                ActivityUtil.startSearch(context, type);
                break;
        }
    }

    @Override
    public void onCompleteRefresh() {
        // Ends the pull animation only if one is running, so after a load-more or the first
        // automatic load this does nothing.
        if (mRefresh != null && mRefresh.isRefreshing())
            mRefresh.refreshComplete();
    }

    @Override
    public void updateCondition(ListSearchBean allSearch) {
        // Returns early on repeat calls so the menus do not get their rows appended a second time.
        if (isFilterLoaded) {
            return;
        }
        this.allSearch = allSearch;

        List<ListSearchEntity> theme = this.allSearch.getTHEME();
        if (null != theme && theme.size() > 0) {
            // Each menu starts with a default row from SearchListItem, then one row per server
            // entry, shown by thevalue and keyed by thekey.
            data1.add(SearchListItem.getDefaultType());
            for (ListSearchEntity item : theme) {
                data1.add(new SearchListItem(item.getThevalue(), item.getThekey(), -1, false));
            }
            adapter1.notifyDataSetChanged();
        }

        List<ListSearchEntity> price = this.allSearch.getPRICE();
        if (null != price && price.size() > 0) {
            data3.add(SearchListItem.getPriceType());
            for (ListSearchEntity item : price) {
                SearchListItem i = new SearchListItem(item.getThevalue(), item.getThekey(), -1, false);
                // Price keys are "min,max" and a max of "*" becomes 10000. Example: "50,200" gives
                // 50 and 200, and "300,*" gives 300 and 10000. A key without a comma throws
                // ArrayIndexOutOfBoundsException; a non-numeric part throws NumberFormatException.
                String[] ss = item.getThekey().split(",");
                i.setValue2(Integer.parseInt(ss[0]));
                if (ss[1].equals("*")) {
                    i.setValue4(10000);
                } else {
                    i.setValue4(Integer.parseInt(ss[1]));
                }
                data3.add(i);
            }
            adapter3.notifyDataSetChanged();
        }

        List<ListSearchEntity> sort = this.allSearch.getSORT();
        if (null != sort && sort.size() > 0) {
            data4.add(SearchListItem.getSortType());
            for (ListSearchEntity item : sort) {
                SearchListItem i = new SearchListItem(item.getThevalue(), item.getThekey(), -1, false);
                data4.add(i);
            }
        }
        adapter4.notifyDataSetChanged();

        // The flag is set before getData, so that call requests page requestPid of the list rather
        // than the filter codes again.
        isFilterLoaded = true;
        getData();
    }

    @Override
    public void updateTopRecommend(List<ListTopRecomendEntity> list) {
        // Replaces the whole strip and shows its container only when there is at least one entry.
        topdata.clear();
        topdata.addAll(list);
        topadapter.notifyDataSetChanged();

        if (topdata.size() > 0) {
            top_recommend_rootV.setVisibility(View.VISIBLE);
        } else {
            top_recommend_rootV.setVisibility(View.GONE);
        }
    }

    @Override
    public void updateList(List<ListDisportShopEntity> list) {
        /**如果不足十条，那么说明全部加载完**/
        if (list.size() < psize) {
            // Example with psize 10: 10 rows enable load-more; 7 rows mean the last page, so only
            // pull-down stays.
            mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mRefresh.setMode(PtrFrameLayout.Mode.BOTH);
        }

        // The page is committed only on arrival; page 1 clears old rows and markers, and later
        // pages append.
        pid = requestPid;
        if (1 == pid) {
            data.clear();
            markerList.clear();
        }
        data.addAll(list);
        adapter.notifyDataSetChanged();
        //设置Adapter
        if (!isAdapter) {
            // The adapter is attached on the first response, so the list has no adapter until data
            // arrives.
            disportList.setAdapter(adapter);
            isAdapter = true;
        }
    }

    // Opens MapActivity with category M100 and the area's coordinates.
    @Override
    public void openMapActivity(double ID_AREA_LAT, double ID_AREA_LNG) {
        //MapActivity
        startActivity(MapActivity.getStartIntent(this, "M100", ID_AREA_LNG, ID_AREA_LAT));
    }
}
