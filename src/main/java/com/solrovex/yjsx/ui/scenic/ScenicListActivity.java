/*
 * Shows a paged list of scenic ticket entries under an image banner, with a four-tab filter bar
 * that swaps the content of one shared popup and a list that refreshes on pull-down and loads more
 * on pull-up. initView finds the views, and initData then uses them to build the banner, the four
 * popup lists, the tab highlight and the list adapter, and issues the first request. getData signs
 * and sends a request through ListScenicTask, whose replies come back to the handler as message
 * codes 1, 2, 3 or 18. The paging fields PID, flag and max are shared between the refresh
 * callbacks and the handler, which advance the page, roll it back or reset it, and decide whether
 * a reply replaces or extends the shared data list.
 */
package com.solrovex.yjsx.ui.scenic;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ConvenientBannerHolder2;
import com.solrovex.yjsx.adapter.ListScenicAdapter;
import com.solrovex.yjsx.entity.ListScenicEntity;
import com.solrovex.yjsx.entity.SearchThemeEntity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.ListScenicTask;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.popupwindow.SearchBarTools;
import com.solrovex.yjsx.widget.popupwindow.SearchListAdapter;
import com.solrovex.yjsx.widget.popupwindow.SearchListItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 景点目录列表
 */
@Deprecated
public class ScenicListActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Passed as the tag to every getList call, and onDestroy cancels all Volley requests carrying
     * this tag, so requests from this screen are dropped together.
     */
    public static final String LOG = "ScenicListActivity";

    /**
     * Only inflates the layout; the views are looked up later in initView.
     */
    @Override
    protected void onCreates(Bundle savedInstanceState) {
        this.setContentView(R.layout.scenic_list_activity);
    }

    private ImageView back, right, right2;
    private TextView title;
    private ConvenientBanner cBanner;
    private List<String> cbData;
    private View cbView;
    /**
     * Anchor view below which the shared popup drops down.
     */
    private View sroot;//搜索工具
    /**
     * The four tabs, their labels and their underlines, matched by number to TAG_SELECT_ALL
     * through TAG_SELECT_SORT.
     */
    private RelativeLayout sr1, sr2, sr3, sr4;
    private TextView st1, st2, st3, st4;
    private View sline1, sline2, sline3, sline4;
    private PullToRefreshListView list;
    private TextView empty;

    /**
     * Only the first tab label is set here; the other three keep the text from the layout.
     */
    @Override
    protected void initView() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.center_title);
        right = (ImageView) findViewById(R.id.right_image);
        right2 = (ImageView) findViewById(R.id.right_image2);
        cbView = findViewById(R.id.cbRel);
        cBanner = (ConvenientBanner) cbView.findViewById(R.id.convenientBanner);
        sroot = findViewById(R.id.select_bar);
        sr1 = (RelativeLayout) findViewById(R.id.select_r1);
        st1 = (TextView) sr1.findViewById(R.id.select_text1);
        st1.setText(R.string.scenic_t1);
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
        list = (PullToRefreshListView) findViewById(R.id.refresh_list);
        // BOTH enables pull-down and pull-up, so both callbacks of the OnRefreshListener2 set in
        // setListener can fire.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        // The empty view is only found here; the handler attaches it after the first reply, so the
        // empty text does not show before any data has arrived.
        empty = (TextView) findViewById(android.R.id.empty);
    }

    private SearchListAdapter adapter1, adapter2, adapter3, adapter4;
    private PopupWindow popupWindow;
    private View pwv1, pwv2, pwv3, pwv4;
    private Context context;
    private SharedPreferencesUtil tool;

    /**
     * Relies on the fields found in initView, and its order matters: colors first, then the popup,
     * then the tab marking that uses both.
     */
    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        title.setText("买门票");

        // Fixed list of three banner image addresses.
        cbData = new ArrayList<String>();
        cbData.add("http://desk.fd.zol-img.com.cn/t_s960x600c5/g5/M00/01/0E/ChMkJlbKwhKIXmKmABXUcO-fCzIAALGiQKzwv4AFdSI694.jpg");
        cbData.add("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_24.jpg");
        cbData.add("http://203.0.113.11:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg");
        // Each banner page is built as a ConvenientBannerHolder2 on an item_loop_view layout.
        cBanner.setPages(new CBViewHolderCreator() {
            @Override
            public Holder createHolder(View itemView) {
                return new ConvenientBannerHolder2(itemView);
            }

            @Override
            public int getLayoutId() {
                return R.layout.item_loop_view;
            }
        }, cbData);
        cBanner.setPageIndicator(new int[]{R.drawable.home_point_0, R.drawable.home_point_1});
        // Read before markingSearchBar runs; left at their initial 0, the tab text would be given
        // a fully transparent color.
        COLOR_SEARCHS = context.getResources().getColor(R.color.color_777);
        COLOR_SEARCHN = context.getResources().getColor(R.color.color_999);
        // Must come before markingSearchBar, which calls popupWindow.setContentView and would fail
        // on a null popup.
        initPopupWindow();
        // Marks the first tab as active, which also sets pwv1 as the popup content, records it as
        // the old tab and greys out the other three.
        tag_search = TAG_SELECT_ALL;
        markingSearchBar(tag_search);
        tag_search_old = tag_search;
        cancleSearchBar(TAG_SELECT_THEME);
        cancleSearchBar(TAG_SELECT_AREA);
        cancleSearchBar(TAG_SELECT_SORT);

        // The adapter holds this same list, so the handler changes data and then only notifies the
        // adapter.
        data = new ArrayList<ListScenicEntity>();
        adapter = new ListScenicAdapter(context, data);
        list.setAdapter(adapter);
        // Page 1 with flag 1 means the reply replaces the list contents.
        PID = 1;
        flag = 1;
        getData();
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        right.setOnClickListener(this);
        right2.setOnClickListener(this);
        sr1.setOnClickListener(this);
        sr2.setOnClickListener(this);
        sr3.setOnClickListener(this);
        sr4.setOnClickListener(this);

        // Banner clicks are received but do nothing.
        cBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // Posted on the shared handler after 300 ms; onDestroy removes pending runnables,
                // so a pull just before leaving does not run later.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //下拉刷新
                        PID = 1;
                        flag = 1;
                        getData();
                        // The label shows the time saved by the previous pull, and the current
                        // time is stored afterwards; a pull at 10:05 after one at 10:00 shows
                        // 10:00 and saves 10:05. The spinner closes as soon as the request is
                        // issued, without waiting for the handler's reply.
                        String lastUpdate = tool.getString("list_scenic_update", "");
                        list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + lastUpdate);
                        list.onRefreshComplete();
                        String now = DateTimeUtil.getNow();
                        tool.saveString("list_scenic_update", now);
                    }
                }, 300);


            }

            @Override
            public void onPullUpToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                // max is the total taken from arg1 of the last successful reply; only an exact
                // match stops loading. For example, with max 23 and 23 rows loaded, the pull ends
                // with a toast and no request is sent.
                final int size = data.size();
                if (size != 0 && size == max) {
                    // Completion is posted to the handler rather than run inside the callback.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            list.onRefreshComplete();
                        }
                    }, 1);
                    ToastTools.show(context, "最后一页，没有更多门票信息了", 1296);
                    return;
                }

                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        //上拉加载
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
            }
        });
        list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the parent's adapter rather than from data, so the
                // position is read through whatever adapter the list view holds.
                ListScenicEntity entity = (ListScenicEntity) parent.getAdapter().getItem(position);
                Intent intent = new Intent();
                intent.setClass(context, ScenicDetailsActivity.class);
                intent.putExtra("S_ID", entity.getS_ID());
                // The details screen opens only if an activity resolves for the intent; otherwise
                // a short toast is shown.
                if (ActivityUtil.resolveActivity(context, intent)) {
                    startActivity(intent);
                } else {
                    Toast.makeText(context, "不能启动", Toast.LENGTH_SHORT).show();
                }
            }
        });
    }

    /**
     * A click on a different tab greys out the old tab, highlights the new one, records it and
     * opens the popup if it is hidden. A second click on the theme, area or sort tab toggles the
     * popup; a second click on the first tab does nothing.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            // Both right-hand icons are wired up but have no action.
            case R.id.right_image:
            case R.id.right_image2:
                break;
            case R.id.select_r1:
                if (tag_search != TAG_SELECT_ALL) {
                    tag_search = TAG_SELECT_ALL;
                    cancleSearchBar(tag_search_old);
                    markingSearchBar(tag_search);
                    tag_search_old = tag_search;
                    if (!popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(sroot);
                    }
                }
                break;
            case R.id.select_r2:
                if (tag_search != TAG_SELECT_THEME) {
                    tag_search = TAG_SELECT_THEME;
                    cancleSearchBar(tag_search_old);
                    markingSearchBar(tag_search);
                    tag_search_old = tag_search;
                    if (!popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(sroot);
                    }
                } else {
                    // Logs the popup state under the tag "AA" before toggling it.
                    boolean ok = popupWindow.isShowing();
                    Log.i("AA", "OK=" + ok);
                    if (ok) {
                        popupWindow.dismiss();
                        Log.i("AA", "1");
                    } else {
                        popupWindow.showAsDropDown(sroot);
                        Log.i("AA", "2");
                    }
                }
                break;
            case R.id.select_r3:
                if (tag_search != TAG_SELECT_AREA) {
                    tag_search = TAG_SELECT_AREA;
                    cancleSearchBar(tag_search_old);
                    markingSearchBar(tag_search);
                    tag_search_old = tag_search;
                    if (!popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(sroot);
                    }
                } else {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        popupWindow.showAsDropDown(sroot);
                    }
                }
                break;
            case R.id.select_r4:
                if (tag_search != TAG_SELECT_SORT) {
                    tag_search = TAG_SELECT_SORT;
                    cancleSearchBar(tag_search_old);
                    markingSearchBar(tag_search);
                    tag_search_old = tag_search;
                    if (!popupWindow.isShowing()) {
                        popupWindow.showAsDropDown(sroot);
                    }
                } else {
                    if (popupWindow.isShowing()) {
                        popupWindow.dismiss();
                    } else {
                        popupWindow.showAsDropDown(sroot);
                    }
                }
                break;
        }
    }

    /**
     * Cancels every queued request tagged LOG and, with the null token, removes all pending
     * runnables and messages, so no reply or delayed refresh touches the views after the activity
     * is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * Tab indices in the same order as sr1 to sr4 and pwv1 to pwv4.
     */
    private final int TAG_SELECT_ALL = 0;
    private final int TAG_SELECT_THEME = 1;
    private final int TAG_SELECT_AREA = 2;
    private final int TAG_SELECT_SORT = 3;

    /**
     * -1 until initData selects the first tab; onClick compares against it to tell a new tab from
     * a repeated one.
     */
    private int tag_search = -1;//搜索索引
    private int tag_search_old = -1;//旧的搜索索引

    /**
     * COLOR_SEARCHS is the highlighted tab color (color_777) and COLOR_SEARCHN the normal one
     * (color_999); both are filled in initData.
     */
    private int COLOR_SEARCHS = 0;
    private int COLOR_SEARCHN = 0;

    /**
     * Highlights one tab, shows its underline and swaps the popup content to that tab's list view;
     * an index outside 0 to 3 changes nothing.
     */
    private void markingSearchBar(int index) {
        switch (index) {
            case TAG_SELECT_ALL:
                st1.setTextColor(COLOR_SEARCHS);
                sline1.setVisibility(View.VISIBLE);
                popupWindow.setContentView(pwv1);
                break;
            case TAG_SELECT_THEME:
                st2.setTextColor(COLOR_SEARCHS);
                sline2.setVisibility(View.VISIBLE);
                popupWindow.setContentView(pwv2);
                break;
            case TAG_SELECT_AREA:
                st3.setTextColor(COLOR_SEARCHS);
                sline3.setVisibility(View.VISIBLE);
                popupWindow.setContentView(pwv3);
                break;
            case TAG_SELECT_SORT:
                st4.setTextColor(COLOR_SEARCHS);
                sline4.setVisibility(View.VISIBLE);
                popupWindow.setContentView(pwv4);
                break;
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the underline's space, so the tab bar does not shift when
     * the selection moves.
     */
    private void cancleSearchBar(int index) {
        switch (index) {
            case TAG_SELECT_ALL:
                st1.setTextColor(COLOR_SEARCHN);
                sline1.setVisibility(View.INVISIBLE);
                break;
            case TAG_SELECT_THEME:
                st2.setTextColor(COLOR_SEARCHN);
                sline2.setVisibility(View.INVISIBLE);
                break;
            case TAG_SELECT_AREA:
                st3.setTextColor(COLOR_SEARCHN);
                sline3.setVisibility(View.INVISIBLE);
                break;
            case TAG_SELECT_SORT:
                st4.setTextColor(COLOR_SEARCHN);
                sline4.setVisibility(View.INVISIBLE);
                break;
        }
    }

    /**
     * Backing lists of the four popup list views; each is shared with its own SearchListAdapter.
     */
    private List<SearchListItem> data1, data2, data3, data4;

    /**
     * Builds one list view per tab through SearchBarTools. In each one, tapping an unselected item
     * marks it and closes the popup, while tapping a selected item only unmarks it and leaves the
     * popup open. These taps only change item state and the popup; none of them calls getData.
     */
    private void initPopupWindow() {
        /** 1.按主题搜索 */
        data1 = new ArrayList<SearchListItem>();
        // The first tab's choices come from SearchListItem.getScenicA.
        data1.addAll(SearchListItem.getScenicA());
        adapter1 = new SearchListAdapter(context, data1);
        pwv1 = SearchBarTools.getListView(context, data1, adapter1, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data1.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                    } else {
                        item.setSelected(true);
                        popupWindow.dismiss();
                    }
                }
            }
        });

        /** 2.按特色主题搜索 */
        data2 = new ArrayList<SearchListItem>();
        // The theme list starts empty and is filled by setSearchTheme when a message with code 18
        // arrives.
        adapter2 = new SearchListAdapter(context, data2);
        pwv2 = SearchBarTools.getListView(context, data2, adapter2, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data2.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                    } else {
                        item.setSelected(true);
                        popupWindow.dismiss();
                    }
                }
            }
        });

        /** 3.按地区搜索 */
        data3 = new ArrayList<SearchListItem>();
        data3.addAll(SearchListItem.getArea());
        adapter3 = new SearchListAdapter(context, data3);
        pwv3 = SearchBarTools.getListView(context, data3, adapter3, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data3.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                    } else {
                        item.setSelected(true);
                        popupWindow.dismiss();
                    }
                }
            }
        });

        /** 4.按排序搜索 */
        data4 = new ArrayList<SearchListItem>();
        data4.addAll(SearchListItem.getSort());
        adapter4 = new SearchListAdapter(context, data4);
        pwv4 = SearchBarTools.getListView(context, data4, adapter4, new SearchBarTools.MListItemListener() {
            @Override
            public void onItemClick(int position) {
                SearchListItem item = data4.get(position);
                if (item != null) {
                    if (item.isSelected()) {
                        item.setSelected(false);
                    } else {
                        item.setSelected(true);
                        popupWindow.dismiss();
                    }
                }
            }
        });

        // The popup starts with the first tab's view, full width and as tall as its content.
        popupWindow = new PopupWindow(pwv1, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Not focusable, so key and touch focus stay with the activity window.
        popupWindow.setFocusable(false);
        // A background drawable is set together with outside touch, so a tap outside the popup
        // dismisses it.
        popupWindow.setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(R.color.color_0000)));
        popupWindow.setOutsideTouchable(true);
    }

    private List<ListScenicEntity> data;
    private ListScenicAdapter adapter;
    /**
     * Filled at most once, from the first non-empty theme list that reaches the handler.
     */
    private List<SearchThemeEntity> themes = new ArrayList<SearchThemeEntity>();
    /**
     * Ensures the empty view is attached only once.
     */
    private boolean isEmpty = false;
    /* 分页尺寸 */
    private int PSIZE = 10;
    /* 分页索引 */
    private int PID;
    /* 请求标记 */
    private int flag = 1;
    /* 最大数据量 */
    private int max = 0;
    /* 请求参数 */
    private String KEYWORD = "";//关键字

    /**
     * Area, price range, theme and star filters sent with every request; SEARCHTHEME and STAR are
     * left out of params while they are empty.
     */
    private String ID_AREA = "";//美景地区id
    private int MINPRICE = 0;//美景搜索栏－》最小票价范围
    private int MAXPRICE = 0;//美景搜索栏－》最大票价范围
    private String SEARCHTHEME = "";//美景搜索栏－》主题
    private String STAR = "";//美景搜索栏－》等级

    /**
     * Reused for every request and cleared at the start of getData, so no parameter carries over
     * from one request to the next.
     */
    private Map<String, Object> params = new HashMap<String, Object>();
    /**
     * Receives replies from ListScenicTask: 1 is a connection error, 2 a page of entries with the
     * total in arg1, 3 a message text from the server, and 18 a theme list.
     */
    private Handler handler = new Handler() {
        @SuppressWarnings("unchecked")
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1://error
                    // A failed load-more undoes the page increment, so the next pull asks for the
                    // same page again; for example, PID 3 goes back to 2, and the next pull-up
                    // makes it 3 again.
                    if (flag == 2 && PID > 1) {
                        PID--;
                    }
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2://ok
                    List<ListScenicEntity> plist = (List<ListScenicEntity>) msg.obj;
                    // Stores the total for the pull-up check even when the page turns out to be
                    // empty.
                    max = msg.arg1;
                    final int NUM = plist.size();//本次获得的个数
                    // Because NUM == 0 implies NUM < PSIZE, only an empty page enters here. An
                    // empty page 4 moves PID back to 3. On a refresh the old rows are cleared, so
                    // stale entries do not remain. The return also skips attaching the empty view
                    // below.
                    if (NUM < PSIZE && NUM == 0) {//没有更多信息了
                        if (PID > 1) {
                            PID--;
                        }
                        if (flag == 1) {
                            data.clear();
                            adapter.notifyDataSetChanged();
                        }
                        ToastTools.show(context, "未请求到相关数据", 1500);
                        return;
                    }
                    // A refresh replaces the rows; a load-more keeps them and appends the new
                    // page.
                    if (flag == 1) {
                        data.clear();
                    }
                    data.addAll(plist);
                    adapter.notifyDataSetChanged();
                    break;
                case 3://服务器返回了消息
                    // Same rollback as the error case: the server declined the load-more, so the
                    // page is not counted.
                    if (flag == 2 && PID > 1) {
                        PID--;
                    }
                    String serverMsg = (String) msg.obj;
                    ToastTools.show(context, serverMsg, 1500);
                    break;
                case 18://主题列表
                    List<SearchThemeEntity> stlist = (List<SearchThemeEntity>) msg.obj;
                    // Later theme lists are ignored once themes holds entries, so setSearchTheme
                    // never adds duplicates to data2.
                    if (stlist.size() > 0) {
                        if (themes.size() == 0) {
                            themes.addAll(stlist);
                            setSearchTheme();
                        }
                    }
                    break;
            }
            // Runs after every case except the empty-page return, so the empty view is attached
            // after the first reply that gets this far.
            if (!isEmpty) {
                list.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };

    /**
     * 默认请求+搜索重载下拉
     */
    private String url;

    /**
     * Adds the theme and star only when set, then the paging and filter parameters from MListTaskV
     * (page, PSIZE, two fixed numbers, keyword, area, prices), then the common parameters from
     * API. The sign is computed only after every parameter has been added, so it covers the full
     * map, and the same map is appended as the query string. The reply goes to the handler, which
     * uses flag and PID to merge it.
     */
    private void getData() {
        params.clear();
        if (!TextUtils.isEmpty(SEARCHTHEME))
            params.put("SEARCHTHEME", SEARCHTHEME);
        if (!TextUtils.isEmpty(STAR))
            params.put("STAR", STAR);
        params.putAll(MListTaskV.initListPrams(PID, PSIZE, 104.06873, 30.681158, KEYWORD, ID_AREA, MINPRICE, MAXPRICE));

        params.putAll(API.initHttpPrams(context));
        url = "http://203.0.113.10:7000/Interface/api/showViewsByPage?SIGN=";
        url += SignUtil.getSign(params) + MapTools.getUrl(params);
        new ListScenicTask<ListScenicEntity>(url, context, handler, ListScenicEntity.class).getList(LOG);
    }

    /**
     * Turns each theme into an unselected SearchListItem made from its VALUE and CODE and appends
     * it to data2. Calling this twice would list each theme twice, which the themes.size() check
     * in the handler prevents.
     */
    private void setSearchTheme() {
        for (SearchThemeEntity st : themes) {
            SearchListItem item = new SearchListItem(st.getVALUE(), st.getCODE(), 0, false);
            data2.add(item);
        }
        adapter2.notifyDataSetChanged();
    }
}
