/*
 * Shows the signed-in user's orders in a five-page pager (all, to pay, to review, unused, used),
 * with a matching tab strip above it. initView inflates five identical pull-to-refresh pages,
 * initData wires a list and adapter to each, highlights the first tab and requests page 1, and
 * setListener connects the tabs, pager swipes and pull-down refreshes. Every request fetches the
 * same order list into the handler; handleData then copies each order from the "all" list into a
 * tab list by its status. Tabs and pager are kept in step through tag_select and tag_select_old.
 */
package com.solrovex.yjsx.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.GZListOrderManagerAdapter;
import com.solrovex.yjsx.adapter.MyViewPagerAdapter;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.order.detail.OrderScenicDetailActivity;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * initView reads views from the layout set in onCreates, initData needs the views and viewList
 * built by initView, and the refresh runnables in setListener use the preferences tool that
 * initData creates, so the three steps depend on that order.
 */
public class OrderManagerActivity extends BaseActivity implements View.OnClickListener {

    public static final String LOG = "OrderManagerActivity";

    private ImageView back;
    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private TextView title;
    private ViewPager viewpager;
    private Context context;
    private View titleV;

    /**
     * Pages are handed over in the order added to viewList, so pager index n is the page of tab n.
     */
    private MyViewPagerAdapter adapter;
    private List<View> viewList;

    /**
     * tag_select is the highlighted tab and tag_select_old the one to un-highlight on the next
     * change; -1 matches no case in markingSearchBar or cancleSearchBar, so either call is a no-op
     * until initData sets a real index.
     */
    private int tag_select = -1;
    private int tag_select_old = -1;
    /**
     * These values double as pager indices: viewList holds the pages in the order all, pay,
     * checking, unused, used, so TAG_SELECT_PAY = 1 is page 1.
     */
    private final int TAG_SELECT_ALL = 0;
    private final int TAG_SELECT_PAY = 1;
    private final int TAG_SELECT_CHECKING = 2;
    private final int TAG_SELECT_UNUSED = 3;
    private final int TAG_SELECT_USED = 4;

    private RelativeLayout sr1, sr2, sr3, sr4, sr5;
    private TextView st1, st2, st3, st4, st5;
    /**
     * Selected and unselected tab text colours; both stay 0 until initData reads them from
     * resources, so the tab bar must not be marked before that.
     */
    private int COLOR_SEARCHS = 0;
    private int COLOR_SEARCHN = 0;
    private View sline1, sline2, sline3;
    private View sline4, sline5;

    private View vAll, vPay, vChecking, vUnused, vUsed;
    private PullToRefreshListView lAll, lPay, lChecking, lUnused, lUsed;
    /**
     * Each list is the backing store of one adapter; they are cleared and refilled in place and
     * never reassigned, so the adapters keep seeing their contents.
     */
    private List<ListOrderManagerEntity> dAll, dPay, dChecking, dUnused, dUsed;
    private GZListOrderManagerAdapter aAll, aPay, aChecking, aUnused, aUsed;
    private TextView test1, test2, test3, test4, test5;
    private TextView lAllEmpty, lPayEmpty, lCheckingEmpty, lUnusedEmpty, lUsedEmpty;
    private boolean isEmpty1 = false, isEmpty2 = false, isEmpty3 = false, isEmpty4 = false, isEmpty5 = false;//标识是否显示了空对象

    /**
     * PID is the page number sent to the server and PSIZE the page size; with flag 1 a response
     * replaces all lists, while flag 2 keeps the old rows.
     */
    private int PID, PSIZE = 10, flag = 1;// flag=1为下拉刷新
    private int max = 0;

    private String SEARCHTYPE = "";


    /**
     * Reused for every request; getData clears it first so keys from the last call cannot leak
     * into the next signature.
     */
    private Map<String, Object> params = new HashMap<>();
    private String url;
    private SharedPreferencesUtil tool;


    /**
     * Only sets the content view; every findViewById in initView depends on this layout being in
     * place.
     */
    @Override
    protected void onCreates(Bundle savedInstanceState) {

        setContentView(R.layout.order_manager_activity);
    }

    /**
     * Builds the toolbar title and the five tab cells, then inflates the same page layout five
     * times, each with its own list and empty-state text.
     */
    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);

        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk,
                null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);

        sr1 = (RelativeLayout) findViewById(R.id.select_r1);
        st1 = (TextView) sr1.findViewById(R.id.select_text1);
        sline1 = findViewById(R.id.select_line1);
        sr2 = (RelativeLayout) findViewById(R.id.select_r2);
        st2 = (TextView) sr2.findViewById(R.id.select_text2);
        sline2 = findViewById(R.id.select_line2);
        sr3 = (RelativeLayout) findViewById(R.id.select_r3);
        st3 = (TextView) sr3.findViewById(R.id.select_text3);
        sline3 = findViewById(R.id.select_line3);
        sr4 = (RelativeLayout) findViewById(R.id.select_r4);
        st4 = (TextView) sr4.findViewById(R.id.select_text4);
        sline4 = findViewById(R.id.select_line4);
        sr5 = (RelativeLayout) findViewById(R.id.select_r5);
        st5 = (TextView) sr5.findViewById(R.id.select_text5);
        sline5 = findViewById(R.id.select_line5);

        viewpager = (ViewPager) findViewById(R.id.order_viewpager);
        vAll = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
        test1 = (TextView) vAll.findViewById(R.id.refresh_text);
        test1.setText("全部");
        test1.setVisibility(View.GONE);
        lAll = (PullToRefreshListView) vAll.findViewById(R.id.refresh_list);
        // Only pull-down is enabled, which matches the empty onPullUpToRefresh handlers below.
        lAll.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The empty-state text is found here but attached to the list only after the first handler
        // message, so nothing "no orders" shows before a response arrives.
        lAllEmpty = (TextView) vAll.findViewById(android.R.id.empty);
        lAllEmpty.setText("目前暂没有订单信息");
        vPay = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
        test2 = (TextView) vPay.findViewById(R.id.refresh_text);
        test2.setText("待付款");
        test2.setVisibility(View.GONE);
        lPay = (PullToRefreshListView) vPay.findViewById(R.id.refresh_list);
        lPay.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lPayEmpty = (TextView) vPay.findViewById(android.R.id.empty);
        lPayEmpty.setText("目前暂没有待付款订单信息");
        vChecking = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
        test3 = (TextView) vChecking.findViewById(R.id.refresh_text);
        test3.setText("待审核");
        test3.setVisibility(View.GONE);
        lChecking = (PullToRefreshListView) vChecking.findViewById(R.id.refresh_list);
        lChecking.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lCheckingEmpty = (TextView) vChecking.findViewById(android.R.id.empty);
        lCheckingEmpty.setText("目前暂没有待审核订单信息");
        vUnused = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
        test4 = (TextView) vUnused.findViewById(R.id.refresh_text);
        test4.setText("未使用");
        test4.setVisibility(View.GONE);
        lUnused = (PullToRefreshListView) vUnused.findViewById(R.id.refresh_list);
        lUnused.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lUnusedEmpty = (TextView) vUnused.findViewById(android.R.id.empty);
        lUnusedEmpty.setText("目前暂没有未使用订单信息");
        vUsed = layoutInflater.inflate(R.layout.order_refresh_listview_item, null);
        test5 = (TextView) vUsed.findViewById(R.id.refresh_text);
        test5.setText("待审核");
        test5.setVisibility(View.GONE);
        lUsed = (PullToRefreshListView) vUsed.findViewById(R.id.refresh_list);
        lUsed.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        lUsedEmpty = (TextView) vUsed.findViewById(android.R.id.empty);
        lUsedEmpty.setText("目前暂没有已使用订单信息");

        // Insertion order sets the page index and must stay in step with the TAG_SELECT constants.
        viewList = new ArrayList<View>();
        viewList.add(vAll);
        viewList.add(vPay);
        viewList.add(vChecking);
        viewList.add(vUnused);
        viewList.add(vUsed);

    }

    /**
     * Sets up the pager, the initial tab state and the five list adapters, then starts the first
     * load of page 1.
     */
    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);

        title.setText(R.string.order_mananger);
        adapter = new MyViewPagerAdapter(viewList);
        viewpager.setAdapter(adapter);

        // Colours are loaded before markingSearchBar runs, since it paints with them.
        COLOR_SEARCHS = context.getResources().getColor(R.color.color_777);
        COLOR_SEARCHN = context.getResources().getColor(R.color.color_999);
        tag_select = TAG_SELECT_ALL;
        markingSearchBar(tag_select);
        tag_select_old = tag_select;

        // The other four tabs are set to the unselected colour with their underline hidden, so the
        // strip starts with exactly one tab marked.
        cancleSearchBar(TAG_SELECT_PAY);
        cancleSearchBar(TAG_SELECT_CHECKING);
        cancleSearchBar(TAG_SELECT_UNUSED);
        cancleSearchBar(TAG_SELECT_USED);

        dAll = new ArrayList<ListOrderManagerEntity>();
        aAll = new GZListOrderManagerAdapter(context, dAll);
        lAll.setAdapter(aAll);

        dPay = new ArrayList<ListOrderManagerEntity>();
        aPay = new GZListOrderManagerAdapter(context, dPay);
        lPay.setAdapter(aPay);

        dChecking = new ArrayList<ListOrderManagerEntity>();
        aChecking = new GZListOrderManagerAdapter(context, dChecking);
        lChecking.setAdapter(aChecking);

        dUnused = new ArrayList<ListOrderManagerEntity>();
        aUnused = new GZListOrderManagerAdapter(context, dUnused);
        lUnused.setAdapter(aUnused);

        dUsed = new ArrayList<ListOrderManagerEntity>();
        aUsed = new GZListOrderManagerAdapter(context, dUsed);
        lUsed.setAdapter(aUsed);


        // A fresh screen always starts as a refresh of page 1, so the first response clears and
        // fills the lists.
        PID = 1;
        flag = 1;//下拉刷新
        getData();
    }


    /**
     * Binds back and tab clicks to onClick, pager swipes to the tab strip, and for each list a
     * delayed pull-down refresh and a row click.
     */
    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        sr1.setOnClickListener(this);
        sr2.setOnClickListener(this);
        sr3.setOnClickListener(this);
        sr4.setOnClickListener(this);
        sr5.setOnClickListener(this);

        viewpager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset,
                                       int positionOffsetPixels) {
            }

            // Marks the new tab, then un-marks the old one; old is read before tag_select_old is
            // overwritten, or the previous tab would stay highlighted.
            @Override
            public void onPageSelected(int position) {
                tag_select = position;
                markingSearchBar(tag_select);
                viewpager.setCurrentItem(tag_select);
                int old = tag_select_old;
                tag_select_old = tag_select;
                cancleSearchBar(old);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        // The five refresh listeners differ only in their list and preference key; each one
        // reloads the whole order set, since every request is the same query whatever page is
        // shown.
        lAll.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                // The reload runs after 300 ms on the activity's handler, which is also the
                // handler the response is delivered to.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        PID = 1;
                        flag = 1;
                        getData();

                        // The label shows the time saved by the previous refresh of this tab
                        // (empty on the first), and the current time is then saved for the next
                        // one; each tab has its own key, list_orderm1 to list_orderm5.
                        String up = tool.getString("list_orderm1_update", "");
                        lAll.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + up);
                        // The spinner is stopped right after the request is queued, not when its
                        // response arrives.
                        lAll.onRefreshComplete();
                        String now = DateTimeUtil.getNow();
                        tool.saveString("list_orderm1_update", now);
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        // Every row, in every tab, opens the same detail screen; the clicked position is not used.
        lAll.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goOrderInfor();
            }
        });

        // Same steps as the "all" refresh, with the pay list and key list_orderm2_update.
        lPay.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        PID = 1;
                        flag = 1;
                        getData();

                        String up = tool.getString("list_orderm2_update", "");
                        lPay.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + up);
                        lPay.onRefreshComplete();
                        String now = DateTimeUtil.getNow();
                        tool.saveString("list_orderm2_update", now);
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        lPay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goOrderInfor();
            }
        });

        // Same steps as the "all" refresh, with the checking list and key list_orderm3_update.
        lChecking.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        PID = 1;
                        flag = 1;
                        getData();

                        String up = tool.getString("list_orderm3_update", "");
                        lChecking.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + up);
                        lChecking.onRefreshComplete();
                        String now = DateTimeUtil.getNow();
                        tool.saveString("list_orderm3_update", now);
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        lChecking.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goOrderInfor();
            }
        });


        // Same steps as the "all" refresh, with the unused list and key list_orderm4_update.
        lUnused.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        PID = 1;
                        flag = 1;
                        getData();

                        String up = tool.getString("list_orderm4_update", "");
                        lUnused.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + up);
                        lUnused.onRefreshComplete();
                        String now = DateTimeUtil.getNow();
                        tool.saveString("list_orderm4_update", now);
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        lUnused.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goOrderInfor();
            }
        });

        // Same steps as the "all" refresh, with the used list and key list_orderm5_update.
        lUsed.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        PID = 1;
                        flag = 1;
                        getData();

                        String up = tool.getString("list_orderm5_update", "");
                        lUsed.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + up);
                        lUsed.onRefreshComplete();
                        String now = DateTimeUtil.getNow();
                        tool.saveString("list_orderm5_update", now);
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {

            }
        });
        lUsed.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                goOrderInfor();
            }
        });
    }


    /**
     * Back closes the screen; a tab click on a tab not already selected moves the highlight and
     * the pager to that index. Here the old tab is un-marked before the new one is marked, so the
     * steps agree even if setCurrentItem calls onPageSelected along the way, which repeats the
     * same marking.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // The guard makes a click on the current tab do nothing.
            case R.id.select_r1:
                if (tag_select != TAG_SELECT_ALL) {
                    tag_select = TAG_SELECT_ALL;
                    cancleSearchBar(tag_select_old);
                    markingSearchBar(tag_select);
                    viewpager.setCurrentItem(tag_select);
                    tag_select_old = tag_select;
                }
                break;
            case R.id.select_r2:
                if (tag_select != TAG_SELECT_PAY) {
                    tag_select = TAG_SELECT_PAY;
                    cancleSearchBar(tag_select_old);
                    markingSearchBar(tag_select);
                    viewpager.setCurrentItem(tag_select);
                    tag_select_old = tag_select;
                }
                break;
            case R.id.select_r3:
                if (tag_select != TAG_SELECT_CHECKING) {
                    tag_select = TAG_SELECT_CHECKING;
                    cancleSearchBar(tag_select_old);
                    markingSearchBar(tag_select);
                    viewpager.setCurrentItem(tag_select);
                    tag_select_old = tag_select;
                }
                break;
            case R.id.select_r4:
                if (tag_select != TAG_SELECT_UNUSED) {
                    tag_select = TAG_SELECT_UNUSED;
                    cancleSearchBar(tag_select_old);
                    markingSearchBar(tag_select);
                    viewpager.setCurrentItem(tag_select);
                    tag_select_old = tag_select;
                }
                break;
            case R.id.select_r5:
                if (tag_select != TAG_SELECT_USED) {
                    tag_select = TAG_SELECT_USED;
                    cancleSearchBar(tag_select_old);
                    markingSearchBar(tag_select);
                    viewpager.setCurrentItem(tag_select);
                    tag_select_old = tag_select;
                }
                break;
        }

    }

    /**
     * Highlights tab now (0 to 4) with the selected colour and its underline; any other value
     * changes nothing.
     */
    private void markingSearchBar(int now) {
        switch (now) {
            case TAG_SELECT_ALL:
                st1.setTextColor(COLOR_SEARCHS);
                sline1.setVisibility(View.VISIBLE);
                break;
            case TAG_SELECT_PAY:
                st2.setTextColor(COLOR_SEARCHS);
                sline2.setVisibility(View.VISIBLE);
                break;
            case TAG_SELECT_CHECKING:
                st3.setTextColor(COLOR_SEARCHS);
                sline3.setVisibility(View.VISIBLE);
                break;
            case TAG_SELECT_UNUSED:
                st4.setTextColor(COLOR_SEARCHS);
                sline4.setVisibility(View.VISIBLE);
                break;
            case TAG_SELECT_USED:
                st5.setTextColor(COLOR_SEARCHS);
                sline5.setVisibility(View.VISIBLE);
                break;
        }
    }

    /**
     * Reverses markingSearchBar for tab old; -1 or any value outside 0 to 4 is ignored, which is
     * why the first change after start-up needs no special case.
     */
    private void cancleSearchBar(int old) {
        switch (old) {
            case TAG_SELECT_ALL:
                st1.setTextColor(COLOR_SEARCHN);
                sline1.setVisibility(View.INVISIBLE);
                break;
            case TAG_SELECT_PAY:
                st2.setTextColor(COLOR_SEARCHN);
                sline2.setVisibility(View.INVISIBLE);
                break;
            case TAG_SELECT_CHECKING:
                st3.setTextColor(COLOR_SEARCHN);
                sline3.setVisibility(View.INVISIBLE);
                break;
            case TAG_SELECT_UNUSED:
                st4.setTextColor(COLOR_SEARCHN);
                sline4.setVisibility(View.INVISIBLE);
                break;
            case TAG_SELECT_USED:
                st5.setTextColor(COLOR_SEARCHN);
                sline5.setVisibility(View.INVISIBLE);
                break;
        }
    }


    /**
     * Requests from getData carry the LOG tag, so this cancels any still in flight before their
     * responses reach a destroyed screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
    }

    /**
     * Builds the query for page PID from the user id, page size and search type, adds the shared
     * parameters, signs the whole map and hands the request to MListTask together with this
     * activity's handler.
     */
    private void getData() {
        params.clear();
        params.put("PID", PID);
        params.put("PSIZE", PSIZE);
        params.put("ID_USER", MyApplication.userBean.getUserId());
        params.put("SEARCHTYPE", SEARCHTYPE);

        // The shared parameters are merged before signing, so SIGN covers every value sent in the
        // query.
        params.putAll(API.initHttpPrams(context));
        url = "http://203.0.113.10:7000/Interface/api/getMyOrderList?SIGN=" + SignUtil.getSign(params) + MapTools.getUrl(params);
        // The request is tagged with LOG, the tag onDestroy cancels by.
        new MListTask<ListOrderManagerEntity>(url, context, handler, ListOrderManagerEntity.class).getList(LOG);
    }


    /**
     * Receives the outcome of getData: what 1 shows a connection failure, 2 carries the parsed
     * list with arg1 stored in max, and 3 carries an error text; after any of them the empty views
     * are attached.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    // The list is replaced or extended in dAll only, and handleData derives the
                    // four tab lists from it.
                    List<ListOrderManagerEntity> data = (List<ListOrderManagerEntity>) msg.obj;
                    max = msg.arg1;

                    int curSize = data.size();
                    // The first test adds nothing, so this branch runs only on an empty page. It
                    // steps PID back so the next request asks for the same page again. For
                    // example, an empty page 3 leaves PID at 2. A refresh that finds nothing
                    // empties all five lists, and the break still reaches the empty-view setup at
                    // the end of this method.
                    if (curSize < PSIZE && curSize == 0) {
                        if (PID > 1) {
                            PID--;
                        }
                        if (flag == 1) {
                            dAll.clear();
                            dPay.clear();
                            dChecking.clear();
                            dUnused.clear();
                            dUsed.clear();
                            handleData();
                        }
                        ToastTools.show(context, "未请求到相关数据", 1500);
                        break;
                    }

                    // A refresh clears every list first; without this the tab lists would keep
                    // orders from the previous response next to the new ones.
                    if (flag == 1) {//下拉刷新
                        dAll.clear();
                        dPay.clear();
                        dChecking.clear();
                        dUnused.clear();
                        dUsed.clear();
                    } else if (flag == 2) {

                    }

                    // For example, a refresh returning ten orders leaves dAll with ten rows, and
                    // handleData then copies each one into at most one tab list.
                    dAll.addAll(data);
                    handleData();

                    break;
                // The error text is shown as is; the lists are left unchanged.
                case 3:
                    String error = (String) msg.obj;
                    ToastTools.show(context, error, 1500);
                    break;
            }

            // Each empty view is attached once, on the first message of any kind, and the isEmpty
            // flags keep later messages from attaching it again.
            if (!isEmpty1) {
                lAll.setEmptyView(lAllEmpty);
                isEmpty1 = true;
            }
            if (!isEmpty2) {
                lPay.setEmptyView(lPayEmpty);
                isEmpty2 = true;
            }
            if (!isEmpty3) {
                lChecking.setEmptyView(lCheckingEmpty);
                isEmpty3 = true;
            }
            if (!isEmpty4) {
                lUnused.setEmptyView(lUnusedEmpty);
                isEmpty4 = true;
            }
            if (!isEmpty5) {
                lUsed.setEmptyView(lUsedEmpty);
                isEmpty5 = true;
            }

        }
    };


    // sorts every loaded order into the tab lists by its status
    private void handleData() {
        // Walks dAll and appends each order to a tab list by its status code: "3" to pay, "2" to
        // unused, "4" and "6" both to checking, "7" to used. Orders with "1", "5" or any other
        // code stay only in the "all" tab. Because the tab lists are appended to, not rebuilt, the
        // caller must clear them first, as the refresh paths do. Finally all five adapters are
        // told to redraw.
        for (ListOrderManagerEntity entity : dAll) {
            switch (entity.getStatus()) {
                case "1":
                    break;
                case "2":
                    dUnused.add(entity);
                    break;
                case "3":
                    dPay.add(entity);
                    break;
                case "4":
                    dChecking.add(entity);
                    break;
                case "5":
                    break;
                case "6":
                    dChecking.add(entity);
                    break;
                case "7":
                    dUsed.add(entity);
                    break;

            }
        }

        // All five adapters are notified, since a single response can change every tab.
        aAll.notifyDataSetChanged();
        aPay.notifyDataSetChanged();
        aChecking.notifyDataSetChanged();
        aUnused.notifyDataSetChanged();
        aUsed.notifyDataSetChanged();
    }

    /**
     * Opens the scenic order detail screen; the intent carries no extras, so which order was
     * tapped is not passed on.
     */
    private void goOrderInfor() {
        startActivity(new Intent(context, OrderScenicDetailActivity.class));
    }
}
