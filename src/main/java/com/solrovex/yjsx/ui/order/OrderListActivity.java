/*
 * Shows one list of the user's orders, filtered by a status chosen through the intent extra built
 * in getStartIntent. initData maps that extra to a title and a server status code. getData then
 * builds a signed query and hands it to MListTask, whose result comes back to handler as a
 * Message. handler hides the progress bar, fills the adapter's shared data list with the page and
 * installs the empty-state view once. Pull-down refresh and the public update method both reset to
 * page 1 and call getData again. Tapping a row opens the detail activity picked from the order's
 * type.
 */
package com.solrovex.yjsx.ui.order;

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
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class OrderListActivity extends BaseActivity implements View.OnClickListener {

    public static final String LOG = "OrderListActivity";
    public static final String ORDER_STATUS = "order_status";
    /**
     * Set to the live instance in initData and cleared in onDestroy only while it still points at
     * that instance, so destroying an older instance does not clear a newer one.
     */
    public static OrderListActivity activity;

    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private View titleV;
    private ImageView back;
    private TextView title;
    private PullToRefreshListView list;
    private GZListOrderManagerAdapter adapter;
    private TextView empty;
    private boolean isEmpty = false;
    private Context context;
    private SharedPreferencesUtil tool;
    private Intent come;
    /**
     * Read from the intent in initData; -1 when the extra is absent, which matches no case of the
     * switch and leaves both the title and status untouched.
     */
    private int order_status = -1;
    private List<ListOrderManagerEntity> data;

    /**
     * Server status code sent as order_status; it stays empty when order_status matches no case,
     * and getData still sends it in that case.
     */
    private String status = "";
    private String url;
    /**
     * Rows per page, sent as psize; handler also compares each reply's size with it.
     */
    private int PSIZE = 10;
    /**
     * Page index, starting at 1, sent as pid.
     */
    private int PID;
    /**
     * 1 means the next reply replaces the rows; any other value makes it append.
     */
    private int flag = 1;
    private int max = 0;
    private String SEARCHTYPE = "";

    /**
     * Reused for every request and cleared at the start of getData, so no parameter from an
     * earlier call carries over.
     */
    private Map<String, Object> params = new HashMap<>();


    /**
     * order_status 0 to 3 select the pay, unused, comment and refund lists in initData; any other
     * value gives an untitled list with an empty status.
     */
    public static Intent getStartIntent(Context context, int order_status) {
        Intent intent = new Intent(context, OrderListActivity.class);
        intent.putExtra(ORDER_STATUS, order_status);
        return intent;
    }


    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.android_refresh_list_activity2);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        list = (PullToRefreshListView) findViewById(R.id.refresh_list);
        // Only pull-down is enabled, so the pull-up callback below is never reached and flag stays
        // 1, which makes every reply replace the list.
        list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);

        empty = (TextView) findViewById(android.R.id.empty);
        empty.setText("目前暂没有订单信息");

    }

    @Override
    protected void initData() {
        context = this;
        activity = this;
        tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        order_status = come.getIntExtra(ORDER_STATUS, -1);
        data = new ArrayList<ListOrderManagerEntity>();

        // The adapter wraps the same list instance that handler and update clear and fill, so that
        // list must be changed in place and followed by notifyDataSetChanged, not replaced with a
        // new list.
        adapter = new GZListOrderManagerAdapter(context, data);
        list.setAdapter(adapter);

        // For example, extra 3 shows the refund title and sends status "7"; extras 1 and 2 both
        // send "2" and differ only in their title.
        switch (order_status){
            case 0:
                //待付款
                title.setText(R.string.order_pay);
                status = "3";
                break;
            case 1:
                //待使用
                title.setText(R.string.order_unused);
                status = "2";
                break;
            case 2:
                //待评价
                title.setText(R.string.order_comment);
                status = "2";
                break;
            case 3:
                //退款/售后
                title.setText(R.string.order_refund);
                status = "7";
                break;
            default:
                break;

        }

        PID = 1;
        flag = 1;

        // The progress bar shown here is hidden at the top of handleMessage, whatever the reply's
        // what code.
        ProgressBarUtil.getinitstance().Dpbar(context);
        getData();

    }

    @Override
    protected void setListener() {

        /*******************************************************
         *     点击
         *******************************************************
         */

        back.setOnClickListener(this);

        /*******************************************************
         *     下拉刷新
         *******************************************************
         */
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // Runs on handler after a 300 ms delay. The refresh indicator is closed as soon as
                // the request is sent, not when handler receives the reply.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PID = 1;
                        flag = 1;
                        getData();
                        // The label is read before the new time is saved below, so it shows when
                        // the previous pull-down happened; on the first pull the stored default is
                        // empty and only the prefix appears.
                        String label = tool.getString("list_order_update", "");
                        /**
                         * 更新显示
                         */
                        list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + label);
                        list.onRefreshComplete();
                        String now = DateTimeUtil.getNow();
                        tool.saveString("list_order_update", now);//本地缓存保存最新下来刷新的时间
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
            }
        });

        /*******************************************************
         *     ItemClick事件
         *******************************************************
         */

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Position counts the pull-to-refresh header row at index 0, so subtracting one
                // gives the index into data.
                ListOrderManagerEntity order = data.get(position - 1);
                if (order != null) {
                    // 按订单类型选择详情页
                    int type = 0;
                    String ordertype = order.getType();
                    // Order type codes are first mapped to a page number. Types "4" and "6" both
                    // lead to the food page, and any code other than 1, 2 and 4 to 7 gives -1,
                    // which opens nothing. For example, type "5" gives 4 and opens the line detail
                    // page.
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
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.back) finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels Volley requests tagged with LOG, the same string getData passes to getList.
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
        if (activity == this) {
            activity = null;
        }
    }


    /*******************************************************
     *     网络请求获取数据
     *******************************************************
     */

    private void getData() {
        params.clear();
        params.put("pid", PID);
        params.put("psize", PSIZE);
        params.put("id_user", MyApplication.userBean.getUserId());
        params.put("order_status", status);
        // Shared parameters are merged after the page and filter keys, so a shared key with the
        // same name would replace one of them.
        params.putAll(API.initHttpPrams(context));
        // The sign is computed over the complete map before MapTools appends that same map to the
        // URL, so every change to params must happen before getSign.
        url = "http://203.0.113.10:7000/Interface/api/getMyOrderList?sign=" + SignUtil.getSign(params) + MapTools.getUrl(params);
        // The reply reaches handler asynchronously as what 1 (connection failure), 2 (a page list,
        // with a count in arg1) or 3 (a server error string).
        new MListTask<ListOrderManagerEntity>(url, context, handler, ListOrderManagerEntity.class).getList(LOG);
    }

    /*******************************************************
     *     处理handler发来的消息
     *******************************************************
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2: //获取数据
                    List<ListOrderManagerEntity> temp = (List<ListOrderManagerEntity>) msg.obj;
                    max = msg.arg1;
                    int size = temp.size();
                    // The test holds only for an empty page. Page 1 empties the list, a later page
                    // steps PID back so the same page is requested again next time, and the method
                    // returns before the common empty-view step at the end.
                    if (size < PSIZE && size == 0) {
                        if (PID == 1) data.clear();
                        adapter.notifyDataSetChanged();
                        if (PID > 1) PID--;
                        if (PID == 1) {
                            if (!isEmpty) {
                                list.setEmptyView(empty);
                                isEmpty = true;
                            }
                        }
                        return;
                    }
                    // With flag 1 the previous rows are dropped, so a reload never shows stale
                    // orders above the new page.
                    if (flag == 1) data.clear();
                    data.addAll(temp);
                    adapter.notifyDataSetChanged();
                    break;
                case 3: //解析服务器返回的错误信息
                    String reason = (String) msg.obj;
                    ToastTools.show(context, reason, 1500);
                    break;
            }
            // Installed only after the first reply of any kind, so the empty text does not appear
            // during the first load; isEmpty keeps it from being set again.
            if (!isEmpty) {
                list.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };


    /*******************************************************
     *     界面刷新
     *******************************************************
     */

    public void update() {
        // Clears the rows at once, so the list shows nothing until the page-1 reply arrives at
        // handler.
        PID = 1;
        flag = 1;
        data.clear();
        adapter.notifyDataSetChanged();
        getData();
    }
}
