/*
 * Shows a pull-to-refresh list of specialty products under an image banner and a four-tab
 * drop-down filter bar, loading pages from a signed HTTP query. initData loads page 1 and requests
 * the filter options, and setListener wires pull-down (back to page 1), pull-up (next page) and
 * row taps. Every refresh and filter tap sets PID and flag, then calls getData. The reply reaches
 * the shared handler, which uses flag to choose between replacing and appending rows and steps PID
 * back when a page fails or comes back empty. The filter lists stay empty until the options reply
 * arrives and handleSearcheData fills them.
 */
package com.solrovex.yjsx.ui.special;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListSpecialAdapter;
import com.solrovex.yjsx.adapter.SpecialConvenientBannerHolder;
import com.solrovex.yjsx.entity.ListSearchBean;
import com.solrovex.yjsx.entity.ListSearchEntity;
import com.solrovex.yjsx.entity.ListSpecialEntity;
import com.solrovex.yjsx.entity.SearchThemeEntity;
import com.solrovex.yjsx.entity.SpecialEntity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListSearchTask;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.common.BusinessDetailActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MDatabase;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;
import com.solrovex.yjsx.widget.popupwindow.SearchBarTools;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;
import com.solrovex.yjsx.widget.view.DropDownMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 特产列表页
 */
@Deprecated
public class SpecialListActivity extends BaseActivity implements View.OnClickListener {

    public static final String LOG = "SpecialHomeActivity";//http请求的tag
    /**
     * Tag for the filter-options request sent from initSearchBar; onDestroy cancels both tags.
     */
    public static final String LOG2 = "SpecialListActivity2";

    /**
     * Set by the first non-empty banner list the handler receives, so later banner lists are
     * ignored.
     */
    private boolean isFrist = false;//防止重刷.如果不加入此标识，handle的刷新机制需要手动控制send message的刷新来防止重刷数据

    private ConvenientBanner cBanner;
    /**
     * Container of the banner; hidden while paging past page 1 and shown again on pull-down.
     */
    private View cbView;

    /**
     * Inflated without a parent and later handed to dropDownMenu, so the list is shown inside the
     * menu's content area.
     */
    private View contentView;//下拉框的内容view
    private View pwv1;//上面搜索栏的pwv-1
    private View pwv2;//上面搜索栏的pwv-2
    private View pwv3;//上面搜索栏的pwv-3
    private View pwv4;//上面搜索栏的pwv-4

    private SearchListAdapter adapter1;//上面搜索栏列表的adapter-1
    private SearchListAdapter adapter2;//上面搜索栏列表的adapter-2
    private SearchListAdapter adapter3;//上面搜索栏列表的adapter-3
    private SearchListAdapter adapter4;//上面搜索栏列表的adapter-4

    private List<SearchListItem> data1; //上面搜索栏列表的list-1
    private List<SearchListItem> data2; //上面搜索栏列表的list-2
    private List<SearchListItem> data3; //上面搜索栏列表的list-3
    private List<SearchListItem> data4; //上面搜索栏列表的list-4

    /**
     * Rows shown by adapter; replaced on pull-down replies and appended to on pull-up replies.
     */
    private List<ListSpecialEntity> data;
    private ListSpecialAdapter adapter;

    private Context context;

    private Map<String, Object> params = new HashMap<>();
    private SharedPreferencesUtil tool;

    private LayoutInflater layoutInflater = null;
    private DropDownMenu dropDownMenu;

    private PullToRefreshListView list;
    private TextView title;
    private ImageView back;//返回
    private ImageView right;
    private ImageView right2;

    private List<SpecialEntity> cbData;//轮播数据

    private String url;//数据请求的全链接

    /**
     * Order matters: tab i opens popupViews entry i (pwv1 to pwv4 are added in this order), and
     * the listener of list i restores headers[i] when its item is deselected.
     */
    private String[] headers = {"特产类型", "区域选择", "价格", "智能排序"};
    private List<View> popupViews = new ArrayList<>();

    private List<SearchThemeEntity> themes = new ArrayList<>();
    private ListSearchBean allSearch;

    private TextView empty;
    /**
     * Lets the handler attach the empty view once, on the first reply, so the empty text is not
     * shown before any data has been requested back.
     */
    private boolean isEmpty = false;

    /**
     * PID is 1-based. It is reset to 1 on pull-down and moves back by one when a page comes back
     * empty or fails to load.
     */
    private int PID;//列表刷新参数，起始是第1页
    private int PSIZE = 10;//列表刷新参数，每次获取PSIZE条数据
    private int flag = 1;//列表定位标志 1:下拉刷新 2.上拉加载
    /**
     * Total row count taken from the reply's arg1; pull-up compares data.size() with it to decide
     * whether another page exists.
     */
    private int max = 0;// 返回数据的最大条数

    private String KEYWORD = "";//关键词搜索，留空则搜索全部
    private String ID_AREA = "";//区域条件，值为空则不按区域ID搜索
    private int MINPRICE = 0;//最低价
    private int MAXPRICE = 0;//最高价

    private String SEARCHTHEME = "";//特产类型（标签），值为空则不按类型搜索
    private String STAR = "";//评分等级
    // The picked sort entry, sent as value1=value3; null sends no sort.
    private SearchListItem SORT;

    @Override
    protected void onCreates(Bundle bundle) {
        setContentView(R.layout.special_list_activity);
    }

    @Override
    protected void initView() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.center_title);
        right = (ImageView) findViewById(R.id.right_image);
        right2 = (ImageView) findViewById(R.id.right_image2);
        cbView = findViewById(R.id.cbRel);
        cBanner = (ConvenientBanner) cbView.findViewById(R.id.convenientBanner);

        dropDownMenu = (DropDownMenu) findViewById(R.id.dropDownMenu);
        layoutInflater = LayoutInflater.from(this);
        // The refresh_text view is hidden so only the list and its empty view remain visible.
        contentView = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
        contentView.findViewById(R.id.refresh_text).setVisibility(View.GONE);
        list = (PullToRefreshListView) contentView.findViewById(R.id.refresh_list);
        // BOTH enables the two pull directions handled by the OnRefreshListener2 in setListener.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        empty = (TextView) contentView.findViewById(android.R.id.empty);
        empty.setText("目前暂没有相关信息");
    }

    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        title.setText(R.string.special);

        cbData = new ArrayList<>();
        // The banner starts with the pages from MDatabase.getSpecial(); handler message 18 can
        // append more later.
        cbData.addAll(MDatabase.getSpecial());
        cBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View view) {
                return new SpecialConvenientBannerHolder(view);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_loop_view;
            }
        }, cbData);
        cBanner.setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});

        data = new ArrayList<>();
        adapter = new ListSpecialAdapter(context, data);
        list.setAdapter(adapter);

        // Page 1 with flag 1 makes the first reply replace the list. The progress bar shown next
        // is closed by the handler on any message.
        PID = 1;
        flag = 1;
        ProgressBarUtil.getinitstance().Dpbar(context);
        getData();
        initSearchBar();
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        right.setOnClickListener(this);
        right2.setOnClickListener(this);
        cBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
            }
        });
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Pull-up hid the banner once PID went past 1, so a pull-down from a later
                        // page shows it again.
                        if (PID > 1 && cbView.getVisibility() == View.GONE) {
                            cbView.setVisibility(View.VISIBLE);
                        }
                        PID = 1;
                        flag = 1;//下拉
                        getData();
                        // The previous stamp is read before the new one is saved, so the label
                        // shows the time of the previous refresh. onRefreshComplete runs right
                        // after the request is sent, not when the reply arrives.
                        String oldToDate = tool.getString("list_special_update", "");
                        list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + oldToDate);
                        list.onRefreshComplete();
                        String toDate = DateTimeUtil.getNow();
                        tool.saveString("list_special_update", toDate);
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Size is taken when the gesture starts. Example: max 23 and 20 rows loaded makes
                // the runnable request PID+1; 23 rows loaded shows the last-page toast instead.
                final int size = data.size();
                //列表为空或还未加载完全部数据时继续加载，否则提示用户已是最后一页
                if (size == 0 || size != max) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (size == 0) {
                                // With no rows yet there is no page to move past, so the request
                                // starts over at page 1.
                                PID = 1;//列表为空时，需要从第一页开始搜索
                            } else {
                                PID++;
                            }
                            flag = 2;//上拉
                            getData();
                            list.onRefreshComplete();
                        }
                    }, 300);
                } else {//如果没有更多数据
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // Only ends the pull animation; no request is sent.
                            list.onRefreshComplete();
                        }
                    }, 1);
                    ToastTools.show(context, "最后一页，没有更多特产数据了", 1296);
                }
            }
        });
        list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Only ListSpecialEntity items open the detail screen; any other item is ignored.
                Object o = parent.getAdapter().getItem(position);
                Intent intent;
                if (o instanceof ListSpecialEntity) {
                    ListSpecialEntity it = (ListSpecialEntity) parent.getAdapter().getItem(position);
                    //用于判断跳转过去的界面
                    intent = new Intent();
                    intent.setClass(context, BusinessDetailActivity.class);
                    // Passes flag "7" and the item's S_ID. The start is skipped when
                    // ActivityUtil.resolveActivity returns false.
                    intent.putExtra("SELLER_OR_PRODUCT_FLAG", "7");
                    intent.putExtra("S_ID", it.getS_ID());
                    if (ActivityUtil.resolveActivity(context, intent))
                        startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the list requests (LOG) and the filter-options request (LOG2) still queued for
        // this screen.
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG2);
    }

    /**
     * 获取数据
     */
    private void getData() {
        // Params are rebuilt on every request. A theme, star or sort filter that was cleared
        // therefore does not linger from an earlier call.
        params.clear();

        // Theme, star and sort are only sent when set. An empty string or a null SORT leaves the
        // key out.
        if (!TextUtils.isEmpty(SEARCHTHEME))
            params.put("SEARCHTHEME", SEARCHTHEME);

        if (!TextUtils.isEmpty(STAR))
            params.put("STAR", STAR);

        // Example: a sort key "a,b" sent from handleSearcheData becomes the request parameter a=b.
        if (SORT != null)
            params.put(SORT.getValue1(), SORT.getValue3());

        // Adds paging, keyword, area and price; both prices are 0 when no price filter is picked.
        params.putAll(MListTaskV.initListPrams(PID, PSIZE, 104.068730, 30.681158, KEYWORD,
                ID_AREA, MINPRICE, MAXPRICE));

        params.putAll(API.initHttpPrams(context));
        // The picked area replaces the default area code that initHttpPrams puts in.
        if (!TextUtils.isEmpty(ID_AREA))
            params.put("id_area", ID_AREA);
        // SIGN is computed over the same map that MapTools.getUrl serializes, so a parameter put
        // into params after this line would be sent without being covered by the signature.
        url = "http://203.0.113.10:7000/Interface/api/findProductSpetialty?SIGN=" + SignUtil.getSign(params) +
                MapTools.getUrl(params);
        // The result is posted to handler as message 1, 2 or 3, and the request carries the LOG
        // tag.
        MListTaskV<ListSpecialEntity> task = new MListTaskV<>(url, context, handler,
                ListSpecialEntity.class);
        task.getList(LOG);
    }

    /**
     * 初始化搜索标签栏
     */
    private void initSearchBar() {
        data1 = new ArrayList<>();
        adapter1 = new SearchListAdapter(context, data1);
        pwv1 = SearchBarTools.getListView(context, data1, adapter1,
                new SearchBarTools.MListItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        // Tapping a selected item deselects it and restores the tab title. Tapping
                        // an unselected one deselects the others, selects it, copies its label to
                        // the tab and closes the menu. Either way the filter follows and page 1
                        // reloads. The other three lists behave the same way.
                        SearchListItem item = data1.get(position);
                        if (item != null) {
                            if (item.isSelected()) {
                                item.setSelected(false);
                                dropDownMenu.setTabText(headers[0]);
                            } else {
                                for (SearchListItem other : data1) other.setSelected(false);
                                item.setSelected(true);
                                dropDownMenu.setTabText(item.getShow());
                                dropDownMenu.closeMenu();
                            }
                            // A deselect clears the theme, so getData leaves SEARCHTHEME out of
                            // the request.
                            SEARCHTHEME = item.isSelected() ? item.getValue1() : "";
                            PID = 1;
                            flag = 1;
                            getData();
                        }
                    }
                });

        data2 = new ArrayList<>();
        adapter2 = new SearchListAdapter(context, data2);
        pwv2 = SearchBarTools.getListView(context, data2, adapter2,
                new SearchBarTools.MListItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        SearchListItem item = data2.get(position);
                        if (item != null) {
                            if (item.isSelected()) {
                                item.setSelected(false);
                                dropDownMenu.setTabText(headers[1]);
                            } else {
                                for (SearchListItem other : data2) other.setSelected(false);
                                item.setSelected(true);
                                dropDownMenu.setTabText(item.getShow());
                                dropDownMenu.closeMenu();
                            }
                            // Holds the area key; getData also sends it as id_area, which replaces
                            // the default area code.
                            ID_AREA = item.isSelected() ? item.getValue1() : "";
                            PID = 1;
                            flag = 1;
                            getData();
                        }
                    }
                });

        data3 = new ArrayList<>();
        adapter3 = new SearchListAdapter(context, data3);
        pwv3 = SearchBarTools.getListView(context, data3, adapter3,
                new SearchBarTools.MListItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        SearchListItem item = data3.get(position);
                        if (item != null) {
                            if (item.isSelected()) {
                                item.setSelected(false);
                                dropDownMenu.setTabText(headers[2]);
                            } else {
                                for (SearchListItem other : data3) other.setSelected(false);
                                item.setSelected(true);
                                dropDownMenu.setTabText(item.getShow());
                                dropDownMenu.closeMenu();
                            }
                            // Deselecting sets both bounds to 0. A selected range uses value2 and
                            // value4 from handleSearcheData, for example 100 and 10000 for key
                            // "100,*".
                            MINPRICE = item.isSelected() ? item.getValue2() : 0;
                            MAXPRICE = item.isSelected() ? item.getValue4() : 0;
                            PID = 1;
                            flag = 1;
                            getData();
                        }
                    }
                });

        data4 = new ArrayList<>();
        adapter4 = new SearchListAdapter(context, data4);
        pwv4 = SearchBarTools.getListView(context, data4, adapter4,
                new SearchBarTools.MListItemListener() {
                    @Override
                    public void onItemClick(int position) {
                        SearchListItem item = data4.get(position);
                        if (item != null) {
                            if (item.isSelected()) {
                                item.setSelected(false);
                                dropDownMenu.setTabText(headers[3]);
                            } else {
                                for (SearchListItem other : data4) other.setSelected(false);
                                item.setSelected(true);
                                dropDownMenu.setTabText(item.getShow());
                                dropDownMenu.closeMenu();
                            }
                            // The whole item is kept because getData needs both its value1 (name)
                            // and value3 (value).
                            SORT = item.isSelected() ? item : null;
                            PID = 1;
                            flag = 1;
                            getData();
                        }
                    }
                });

        // The popups must be added in header order so each tab opens its own list.
        popupViews.add(pwv1);
        popupViews.add(pwv2);
        popupViews.add(pwv3);
        popupViews.add(pwv4);

        dropDownMenu.setDropDownMenu(Arrays.asList(headers), popupViews, contentView);
        // Requests the filter options with the LOG2 tag; the reply comes back as message 11.
        // ID_AREA is still empty on this first call.
        new MListSearchTask(context, handler, 7, "510100", ID_AREA).getSearch(LOG2);
    }

    /**
     * 处理搜索数据
     */
    private void handleSearcheData() {
        //特产类型
        List<ListSearchEntity> themes = allSearch.getTHEME();
        if (themes != null && themes.size() > 0) {
            for (ListSearchEntity temp : themes) {
                // Each entry shows thevalue and keeps thekey in value1, which the listener copies
                // into SEARCHTHEME.
                data1.add(new SearchListItem(temp.getThevalue(), temp.getThekey(), -1, false));
            }
            adapter1.notifyDataSetChanged();
        }
        //区域
        List<ListSearchEntity> areas = allSearch.getAREA();
        if (areas != null && areas.size() > 0) {
            for (ListSearchEntity temp : areas) {
                // Area entries follow the same pattern; thekey becomes ID_AREA when selected.
                data2.add(new SearchListItem(temp.getThevalue(), temp.getThekey(), -1, false));
            }
            adapter2.notifyDataSetChanged();
        }
        //价格
        List<ListSearchEntity> prices = allSearch.getPRICE();
        if (prices != null && prices.size() > 0) {
            for (ListSearchEntity temp : prices) {
                SearchListItem item = new SearchListItem(temp.getThevalue(),
                        temp.getThekey(), -1, false);
                // Keys are read as "min,max". Example: "50,100" gives 50 and 100, and "100,*"
                // gives 100 with the upper bound set to 10000. A key that lacks the comma or holds
                // non-numeric parts throws here.
                String[] arrays = temp.getThekey().split(",");
                item.setValue2(Integer.parseInt(arrays[0]));
                if (arrays[1].equals("*"))
                    item.setValue4(10000);
                else
                    item.setValue4(Integer.parseInt(arrays[1]));
                data3.add(item);
            }
            adapter3.notifyDataSetChanged();
        }
        //排序
        List<ListSearchEntity> sorts = allSearch.getSORT();
        if (sorts != null && sorts.size() > 0) {
            for (ListSearchEntity temp : sorts) {
                SearchListItem item = new SearchListItem(temp.getThevalue(),
                        temp.getThekey(), -1, false);
                // Example: key "a,b" sets value1 to a and value3 to b, which getData later sends
                // as a=b. The key must contain a comma.
                String[] arrays = temp.getThekey().split(",");
                item.setValue1(arrays[0]);
                item.setValue3(arrays[1]);
                data4.add(item);
            }
        }
        // Unlike the other three adapters, this one is notified even when no sort entries arrived.
        adapter4.notifyDataSetChanged();
    }

    private Handler handler = new Handler() {
        @Override
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            // Closes the progress bar opened in initData, whatever message arrives.
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 3:
                    // Error replies carry text in obj. Only a failed pull-up steps PID back, so
                    // the next pull-up asks for the same page again; a pull-down stays at page 1.
                    if (flag == 2 && PID > 1) {
                        PID--;
                    }
                    String errorInfo = (String) msg.obj;
                    ToastTools.show(context, errorInfo, 1500);
                    break;
                case 1:
                    if (flag == 2 && PID > 1) {
                        // Connection failure: PID is stepped back the same way as for an error
                        // reply.
                        PID--;
                    }
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    List<ListSpecialEntity> tempData = (List<ListSpecialEntity>) msg.obj;
                    // The page list is in obj and the total row count in arg1.
                    max = msg.arg1;//保存总条数，用于判断是否无更多数据
                    int size = tempData.size();//保存当前页面的data size，用于判断刷新
                    // Only an empty page is rejected. Example with PSIZE 10: a page 3 holding 4
                    // rows falls through and is appended, giving 24 rows.
                    if (size < PSIZE) {
                        //返回数据为空时，页数退回上一页，可能的原因：
                        //  1.因指定了无数据的类型导致返回的所有row都是无效的空数目
                        //  2.请求的页数超过了最大值
                        if (size == 0) {
                            if (PID > 1) {
                                PID--;
                            }
                            // On pull-down the old rows are cleared so results from an earlier
                            // filter do not stay. The return also skips the empty-view setup at
                            // the end of this method.
                            if (flag == 1) {
                                data.clear();
                                adapter.notifyDataSetChanged();
                            }
                            ToastTools.show(context, "未请求到相关数据", 1500);
                            return;
                        }
                    }

                    //1.判断轮播的展开与否
                    if (flag == 1) {//执行的是下拉刷新，直接清理掉原有的data数据
                        data.clear();
                    } else if (flag == 2) {//如果是上拉加载状态，轮播图就需要收回去
                        // Appending a page past the first hides the banner to leave more room for
                        // the list.
                        if (PID > 1 && cbView.getVisibility() == View.VISIBLE) {
                            cbView.setVisibility(View.GONE);
                        }
                    }
                    //2.加入新请求的数据
                    data.addAll(tempData);
                    adapter.notifyDataSetChanged();
                    break;
                case 18:
                    List<SpecialEntity> myAD = (List<SpecialEntity>) msg.obj;
                    //只在第一次收到轮播数据时加入
                    if (myAD != null && myAD.size() > 0 && !isFrist) {
                        isFrist = true;
                        cbData.addAll(myAD);
                        cBanner.notifyDataSetChanged();
                    }
                    break;
                case 11://解析出检索数据，进行页面刷新
                    // A null bean leaves the filter lists unchanged.
                    allSearch = (ListSearchBean) msg.obj;
                    if (allSearch != null) {
                        handleSearcheData();
                    }
                    break;
            }
            // Runs after every message except an empty page 2 reply, which returns before this
            // point.
            if (!isEmpty) {
                list.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };
}
