/*
 * Shows a paged, pull-to-refresh list of recommended route products and lets the user open a
 * product's detail screen, open the trip-type screen, or submit the trip id received in the launch
 * intent. Both network paths report to one Handler: getThemeList builds a signed query from PID
 * and PSIZE and hands it to MListTaskV, while submitCustom queues a Volley request whose success
 * arrives as message 56 and failure as 33. PID, flag and max carry paging state between the
 * refresh listeners that set them and handleMessage, which reads them; flag 1 replaces the list
 * and flag 2 appends to it. onDestroy cancels queued requests and drops pending messages.
 */
package com.solrovex.yjsx.ui.route;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListThemeAdapter;
import com.solrovex.yjsx.entity.ItemCommonEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.ui.main.route.type.RouteTypeActivity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.theme.ThemeDetailsActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.DateTimeUtil;
import com.solrovex.yjsx.util.LogUtil;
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

public class RouteRecommendActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG = "RouteRecommendActivity";
    private Context context;

    /**
     * Set when the submit view is tapped; the next message of any kind clears it and re-enables
     * that view.
     */
    private boolean isCustomClicked;

    private ListThemeAdapter adapter;
    private List<ItemCommonEntity> datas;
    /**
     * Turns true after the first handled message, so the empty view is attached once a response
     * has arrived rather than while the first load is still running.
     */
    private boolean isEmpty = false;

    private ImageView back;
    private TextView title;
    private PullToRefreshListView list;
    private TextView empty;

    private SharedPreferencesUtil tool;

    /**
     * 1-based page number sent as PID. It is incremented on pull-up and stepped back when a page
     * comes back empty or fails.
     */
    private int PID;
    private int PSIZE=10;
    /**
     * 1 means the next page result replaces datas; 2 means it is appended.
     */
    private int flag=1;


    private String url;
    /**
     * Total item count from the last page response (arg1 of message 2). Pull-up stops requesting
     * once datas.size() equals it.
     */
    private int max=0;
    /**
     * Reused for every page request and cleared first, so no keys from a previous request end up
     * in the signature.
     */
    private Map<String,Object> params = new HashMap<>();

    private View vSelectTrip;
    private View vCustomSubmit;

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.route_recommend_activity);
    }

    @Override
    protected void initView() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.center_title);
        list = (PullToRefreshListView) findViewById(R.id.refresh_list);
        // BOTH enables pull-down, which reloads page 1, and pull-up, which loads the next page.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        empty = (TextView) findViewById(android.R.id.empty);
        empty.setText("未找到与你相关的行程");
        vSelectTrip = findViewById(R.id.mlinearlayout1);
        vCustomSubmit = findViewById(R.id.mlinearlayout2);
    }

    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        title.setText(R.string.recommend_route);

        datas = new ArrayList<>();
        adapter = new ListThemeAdapter(context, datas);
        list.setAdapter(adapter);
        PID = 1;
        flag = 1;
        // Shows a progress indicator before the first load; handleMessage closes it on any
        // message.
        ProgressBarUtil.getinitstance().Dpbar(context);
        getThemeList();
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        vSelectTrip.setOnClickListener(this);
        vCustomSubmit.setOnClickListener(this);

        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(
                    PullToRefreshBase<ListView> refreshView) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PID = 1;
                        flag = 1;
                        getThemeList();
                        // The label shows the time of the previous refresh, because it is read
                        // before the current time is saved under the same key.
                        String label = tool.getString("list_theme_update2", "");
                        list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + label);
                        // The refresh indicator is closed right after the request starts; the data
                        // arrives later through the handler.
                        list.onRefreshComplete();
                        String now = DateTimeUtil.getNow();
                        tool.saveString("list_theme_update2", now);
                    }
                }, 300);

            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                final int size = datas.size();
                // Example: with max 25 and 25 rows loaded, this only closes the indicator and
                // shows a toast, with no request. An empty list always retries, because size 0 is
                // excluded.
                if (size != 0 && size == max) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            list.onRefreshComplete();
                        }
                    }, 1);
                    ToastTools.show(context, "最后一页，没有更多相关信息了", 1296);
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // An empty list restarts from page 1 instead of moving to a later
                            // page.
                            if (size == 0) {
                                PID = 1;
                            } else {
                                PID++;
                            }
                            flag = 2;
                            getThemeList();
                            list.onRefreshComplete();
                        }
                    }, 300);
                }
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Only ItemCommonEntity rows open details; any other item the adapter returns is
                // ignored.
                if((parent.getAdapter().getItem(position) instanceof ItemCommonEntity)){
                    ItemCommonEntity entity = (ItemCommonEntity) parent.getAdapter().getItem(position);
                    long s_id = entity.getS_id();
                    long pro_id = entity.getPro_id();
                    Intent intent=new Intent();
                    intent.setClass(context, ThemeDetailsActivity.class);
                    intent.putExtra("S_ID",s_id);
                    // pro_id is sent as a String while S_ID stays a long, so the receiving screen
                    // must read each one with the matching type.
                    intent.putExtra("pro_id",String.valueOf(pro_id));
                    if (ActivityUtil.resolveActivity(RouteRecommendActivity.this, intent)) {
                        startActivity(intent);
                    }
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
            case R.id.mlinearlayout1:
                startActivity(new Intent(context, RouteTypeActivity.class));
                break;
            case R.id.mlinearlayout2:
                isCustomClicked = true;
                // Stays disabled until handleMessage receives a message, which blocks repeated
                // submits while a request is pending.
                vCustomSubmit.setClickable(false);
                submitCustom();


                break;
        }
    }

    private void submitCustom() {
        // The trip id comes from the launching intent; if it is absent or empty, a toast is shown
        // and nothing is sent.
        String id = getIntent().getStringExtra("id");
        if (TextUtils.isEmpty(id)) {
            ToastTools.showToast(context, "亲，还没有添加行程...");
            return;
        }
        HashMap<String, String> map = API.initHttpPrams2(this);
        map.put("id".toLowerCase(), id);
        map.put("triptype".toLowerCase(), "3");

        ProgressBarUtil.getinitstance().Dpbar(context);
        String HOST = "http://203.0.113.10:7000/Interface/api/addTripPlan";
        // Success is delivered to the handler as what 56, whose case expects a HashMap in msg.obj;
        // a network error is posted as 33 with a text message.
        CustomRequest request = new CustomRequest(HOST, map, new SuccessListener(handler, null, 56),
        new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError volleyError) {
                handler.obtainMessage(33, "请检查网络设置...").sendToTarget();
            }
        });


        // Tagged with LOG, the same string onDestroy passes to cancelAll, so the request is
        // dropped if the screen closes first.
        VolleyUtil.getInstance(context).addToRequestQueue(
                request, LOG);
    }

    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Runs for every message type, including the log-only 32, so the progress indicator
            // closes on both success and error paths.
            ProgressBarUtil.getinitstance().Cdpbar();
            //防重复点击
            if (isCustomClicked) {
                isCustomClicked = false;
                vCustomSubmit.setClickable(true);
            }
            switch (msg.what) {
                case 56:
                    HashMap res = (HashMap) msg.obj;
                    // A missing msg entry produces an empty toast rather than a
                    // NullPointerException.
                    String string = res.get("msg") == null?"":res.get("msg").toString();
                    ToastTools.showToast(context, string);
                    break;
                case 2:

                    List<ItemCommonEntity> tdatas = (List<ItemCommonEntity>) msg.obj;
                    // arg1 of a page message is the server's total count, which the pull-up check
                    // compares against.
                    max = msg.arg1;
                    int size = tdatas.size();
                    // True whenever size is nonzero; for example, a page of 3 items takes this
                    // branch and a page of 0 goes to else.
                    if (!(size < PSIZE && size == 0)) {
                        if (flag == 1) {
                            datas.clear();
                        } else if(flag == 2){}
                        datas.addAll(tdatas);
                        adapter.notifyDataSetChanged();
                    }else{
                        // An empty page steps PID back so the next pull-up asks for the same page
                        // again; for example, empty page 4 gives PID 3, and the next pull-up gives
                        // 4.
                        if(PID>1) PID--;
                        if (flag == 1) {
                            datas.clear();
                            adapter.notifyDataSetChanged();
                        }
                        ToastTools.show(context, "未请求到相关数据", 1500);
                        // Returning here skips the empty-view attachment below for this message.
                        return;
                    }
                    break;
                case 3:
                    // PID is rolled back only in append mode; a failed pull-down keeps PID at 1.
                    if(flag == 2 && PID>1) PID--;
                    String result= (String) msg.obj;
                    ToastTools.show(context, result, 1500);
                    break;
                case 1:
                    if(flag == 2 && PID>1) PID--;
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 32: LogUtil.e(LOG, "" + msg.obj.toString()); break;
                case 33:  LogUtil.e(LOG, "" + msg.obj.toString());
                    ToastTools.showToast(context, msg.obj.toString());
                    break;

            }
            if (!isEmpty) {
                list.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll("RouteRecommendActivity");
        // Removes pending postDelayed refresh runnables and undelivered messages, so none of them
        // runs against the destroyed screen.
        handler.removeCallbacksAndMessages(null);
    }

    private void getThemeList() {
        // The signature is computed over PID, PSIZE and the common parameters together, and then
        // the same map is appended as the query string, so both come from one set of values.
        params.clear();
        params.put("PID", PID);
        params.put("PSIZE", PSIZE);
        params.putAll(API.initHttpPrams(context));
        url = "http://203.0.113.10:7000/Interface/api/findProductDetList?SIGN=" + SignUtil.getSign(params) + MapTools.getUrl(params);
        // MListTaskV reports its result to the same handler, where handleMessage reads it as a
        // page (2), an error text (3) or a connection failure (1).
        MListTaskV<ItemCommonEntity> task_list = new MListTaskV<ItemCommonEntity>(url, context, handler, ItemCommonEntity.class);

        task_list.getList(LOG);
    }

}
