/*
 * Fragment form of the order list, one instance per status string passed to newInstance, with
 * pull-down reload and pull-up paging. initView sends the first request, getData signs it and
 * sends it through MListTask, and handler either replaces data (flag 1) or appends to it (flag 2).
 * PID tracks the page last requested. It is stepped back when a load-more reply is empty or fails,
 * so the next pull-up retries the same page. The LOG argument serves both as the tag given to
 * getList and as the preferences key for this list's last-refresh time.
 */
package com.solrovex.yjsx.ui.order;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.GZListOrderManagerAdapter;
import com.solrovex.yjsx.entity.ListOrderManagerEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.order.detail.OrderFoodDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderHotelDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderLineDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderScenicDetailActivity;
import com.solrovex.yjsx.ui.order.detail.OrderSpecialDetailActivity;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.MBaseFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListFragment extends MBaseFragment {

    private Context context;
    private View root = null;

    private TextView test;
    /**
     * Empty means no status filter, and getData then leaves order_status out of the request.
     */
    private String order_status = "";
    /**
     * Request tag and preferences key at once; it is filled from the "log" argument in
     * onCreateViews.
     */
    private String LOG = "";

    private SharedPreferencesUtil tool;

    private PullToRefreshListView list;
    private GZListOrderManagerAdapter adapter;
    private TextView empty;
    private boolean isEmpty = false;

    private int PSIZE = 10;
    private int PID;
    /**
     * 1 makes the next reply replace the rows; 2, set by pull-up, makes it append.
     */
    private int flag = 1;
    /**
     * Count from the last reply's arg1; pull-up compares the number of loaded rows with it to
     * decide whether more pages remain.
     */
    private int max = 0;
    private String url;

    private Map<String, Object> params = new HashMap<>();

    private List<ListOrderManagerEntity> data;

    private boolean isNew = false;

    public static OrderListFragment newInstance(String order_status, String LOG) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("order_status", order_status);
        args.putString("log", LOG);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(false);
    }

    @Override
    protected View onCreateViews(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments are read each time the view is created. isNew becomes true only when arguments
        // exist, and update does nothing otherwise.
        Bundle bundle = getArguments();
        if (bundle != null) {
            order_status = bundle.getString("order_status");
            LOG = bundle.getString("log");
            isNew = true;
        }
        // The inflated root is kept in a field and returned again on later view creations instead
        // of being inflated anew.
        if (root == null) {
            root = inflater.inflate(R.layout.order_refresh_listview_item, container, false);
        }
        return root;
    }

    @Override
    protected void initView(View view) {
        test = (TextView) view.findViewById(R.id.refresh_text);
        test.setText("全部");
        test.setVisibility(View.GONE);
        list = (PullToRefreshListView) view.findViewById(R.id.refresh_list);
        // BOTH enables pull-up, which is the only path that sets flag to 2 and requests further
        // pages.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        empty = (TextView) view.findViewById(android.R.id.empty);
        empty.setText("目前暂没有订单信息");
        PID = 1;
        flag = 1;
        getData();
    }

    @Override
    protected void initData() {
        tool = SharedPreferencesUtil.instance(context);
        data = new ArrayList<>();
        adapter = new GZListOrderManagerAdapter(context, data);
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {

        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PID = 1;
                        flag = 1;
                        getData();
                        // LOG is the preferences key, so each fragment with its own LOG keeps its
                        // own time. The value read here is the previous refresh time, which is
                        // overwritten below.
                        String label = tool.getString(LOG, "");
                        /**
                         * 更新显示
                         */
                        list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + label);
                        list.onRefreshComplete();
                        String now = DateTimeUtil.getNow();
                        tool.saveString(LOG, now);//本地缓存保存最新下来刷新的时间
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                int size = data.size();
                // Loads more while fewer rows than max are held. For example, with max 25 and 20
                // rows loaded on page 2, PID becomes 3 and flag 2, and the reply is appended; at
                // 25 rows the toast reports the last page instead. With no rows, paging restarts
                // at page 1 in append mode.
                if (size == 0 || size != max) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (size == 0) PID = 1;
                            else PID++;
                            flag = 2;
                            getData();
                            list.onRefreshComplete();
                        }
                    }, 300);
                } else {
                    // The refresh indicator is still closed, through a 1 ms post, even though no
                    // request is made.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            list.onRefreshComplete();
                        }
                    }, 1);
                    ToastTools.show(context, "最后一页，没有更多订单信息了", 1296);
                }
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position counts the header row at index 0, so subtracting one gives the index
                // into data.
                ListOrderManagerEntity order = data.get(position - 1);
                if (order != null) {
                    // 按订单类型选择详情页
                    int type = 0;
                    String ordertype = order.getType();
                    // Type codes map to pages: "1" scenic, "2" hotel, "4" and "6" food, "5" line,
                    // "7" special; any other code gives -1 and opens nothing.
                    switch (ordertype) {
                        case "1":
                            type = 5;
                            break;
                        case "2":
                            type = 2;
                            break;
                        case "4":
                            type = 0;
                            break;
                        case "5":
                            type = 4;
                            break;
                        case "6":
                            type = 1;
                            break;
                        case "7":
                            type = 3;
                            break;
                        default:
                            type = -1;
                            break;
                    }
                    switch (type) {
                        case 0:
                        case 1:
                            Intent food_intent = new Intent(context, OrderFoodDetailActivity.class);
                            food_intent.putExtra("order", order);
                            startActivity(food_intent);
                            break;
                        case 2:
                            Intent hotel_intent = new Intent(context, OrderHotelDetailActivity.class);
                            hotel_intent.putExtra("order", order);
                            startActivity(hotel_intent);
                            break;
                        case 3:
                            Intent special_intent = new Intent(context, OrderSpecialDetailActivity.class);
                            special_intent.putExtra("order", order);
                            startActivity(special_intent);
                            break;
                        case 4:
                            Intent line_intent = new Intent(context, OrderLineDetailActivity.class);
                            line_intent.putExtra("order", order);
                            startActivity(line_intent);
                            break;
                        case 5:
                            Intent scenic_intent = new Intent(context, OrderScenicDetailActivity.class);
                            scenic_intent.putExtra("order", order);
                            startActivity(scenic_intent);
                            break;
                        default:
                            break;
                    }
                }
            }
        });
    }

    private void getData() {
        params.clear();
        params.put("pid", PID);
        params.put("psize", PSIZE);
        params.put("id_user", MyApplication.userBean.getUserId());
        // An empty status is left out of the query entirely rather than sent as an empty value.
        if (!TextUtils.isEmpty(order_status)) params.put("order_status",order_status);
        params.putAll(API.initHttpPrams(context));
        // The sign covers the full map, including the shared parameters merged above, so params
        // must not change after getSign.
        url = "http://203.0.113.10:7000/Interface/api/getMyOrderList?sign=" + SignUtil.getSign(params) + MapTools.getUrl(params);
        new MListTask<ListOrderManagerEntity>(url, context, handler, ListOrderManagerEntity.class).getList(LOG);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 2: //获取数据
                    List<ListOrderManagerEntity> temp = (List<ListOrderManagerEntity>) msg.obj;
                    max = msg.arg1;
                    int size = temp.size();
                    // Only an empty page enters here. PID steps back first, so an empty page 3
                    // leaves PID at 2 and the next pull-up asks for page 3 again. Rows are cleared
                    // only on a reload (flag 1), so an empty extra page keeps what is already
                    // shown.
                    if (size < PSIZE && size == 0) {
                        if (PID > 1) PID--;
                        if (flag == 1) {
                            data.clear();
                            adapter.notifyDataSetChanged();
                        }
                        if (PID == 1) {
                            if (!isEmpty) {
                                list.setEmptyView(empty);
                                isEmpty = true;
                            }
                        }
                        return;
                    }
                    if (flag == 1) {
                        data.clear();
                    }
                    // On a reload the old rows were cleared just above; on a load-more the new
                    // page follows them.
                    data.addAll(temp);
                    adapter.notifyDataSetChanged();
                    break;
                case 1: //连接服务器失败
                    // A failed load-more undoes the PID increment made in onPullUpToRefresh; a
                    // failed reload leaves PID at 1.
                    if (flag == 2 && PID > 1) PID--;
                    break;
                case 3: //服务器返回的错误信息，不提示
                    if (flag == 2 && PID > 1) PID--;
                    String reason = (String) msg.obj;
                    break;
            }
            // Installed only after the first reply, so the empty text does not appear during the
            // first load; isEmpty keeps it from being set twice.
            if (!isEmpty) {
                list.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };

    public void update() {
        // Reloads only when arguments were supplied in onCreateViews; it clears the rows at once
        // and requests page 1 in replace mode.
        if (isNew) {
            PID = 1;
            flag = 1;
            data.clear();
            adapter.notifyDataSetChanged();
            getData();
        }
    }
}
