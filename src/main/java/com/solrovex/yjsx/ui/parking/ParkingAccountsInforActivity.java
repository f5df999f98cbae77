/*
 * Shows the orders of one parking settlement, received as a serialized ParkingAccountsEntity under
 * the "accounts" extra, in a pull-to-refresh list that loads page by page. The pull listeners set
 * the page number PID and the mode flag, then getData sends a signed request. The reply reaches
 * the handler, which replaces or extends data and moves PID back after a failure or an empty page.
 * PID, flag and max are shared by the listeners and the handler, so both must be set before each
 * request.
 */
package com.solrovex.yjsx.ui.parking;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ParkingOrderAdapter2;
import com.solrovex.yjsx.entity.ParkingAccountsEntity;
import com.solrovex.yjsx.entity.ParkingOrderEntity2;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.SignUtil;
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

/**
 *   个人我的结算列表具体内容
 */
public class ParkingAccountsInforActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Also used as the request tag: getList receives it, and onDestroy cancels that tag on the
     * Volley queue.
     */
    public final static String LOG = "ParkingAccountsInforActivity";
    public final static String ACCOUNTS = "accounts";
    private Context context;

    private ImageView back;
    private TextView title;
    private TextView noTV;

    private PullToRefreshListView list;
    private TextView empty;
    private TextView submit;

    private ParkingAccountsEntity accounts;
    private List<ParkingOrderEntity2> data;
    private ParkingOrderAdapter2 adapter;
    private boolean isEmpty = false;
    private SharedPreferencesUtil tool;
    private Intent come;
    private int PID;
    private int PSIZE = 10;
    private int flag = 1;
    private String url;
    //flag ，1表示，page = 1,刷新；2表示，page + 1 : 加载新的page
    // max 为数据总条数，已加载条数与其相等时表示没有更多数据
    private int max = 0;
    /**
     * Reused for every request and cleared in getData, so values from the previous page do not
     * carry into the next signature.
     */
    private Map<String, Object> params = new HashMap<>();
    private Map<String, String> params2 = new HashMap<>();

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.parking_accounts_infor_activity);
    }

    @Override
    protected void initView() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.center_title);
        noTV = (TextView) findViewById(R.id.accounts_no);
        list = (PullToRefreshListView) findViewById(R.id.refresh_list);
        list.setMode(PullToRefreshBase.Mode.BOTH);
        empty = (TextView) findViewById(android.R.id.empty);
        submit = (TextView) findViewById(R.id.submit);

    }

    /**
     * Reads the settlement from the intent and fills the views found in initView, so it relies on
     * initView having run first. It then shows the progress bar and asks for page 1 in refresh
     * mode.
     */
    @Override
    protected void initData() {
        this.context = this;
        this.tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        accounts = (ParkingAccountsEntity) come.getSerializableExtra(ACCOUNTS);
        title.setText(R.string.parking_accounts_infor);
        noTV.setText("结算单号：" + accounts.getACCOUNT_NO());

        String status = accounts.getSTATUS();
        // A status of "1" hides the settlement button; any other or empty status shows it with the
        // account amount in its label.
        if (!TextUtils.isEmpty(status) && status.equals("1")) {
            submit.setVisibility(View.GONE);
        } else {
            submit.setText("申请结算（ " + accounts.getACCOUNT_MONEY() + " )");
            submit.setVisibility(View.VISIBLE);
        }

        data = new ArrayList<>();
        adapter = new ParkingOrderAdapter2(context, data);
        list.setAdapter(adapter);
        PID = 1;
        flag = 1;
        ProgressBarUtil.getinitstance().Dpbar(context);
        getData();

    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // After a 300 ms delay, resets to page 1 in refresh mode and fetches. The label
                // shows the time saved by the previous refresh, and the current time is stored
                // afterwards for the next one.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PID = 1;
                        flag = 1;
                        getData();
                        String update = tool.getString("list_parking_account_detail", "");

                        list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + update);
                        // The refresh indicator closes as soon as the request is sent, not when
                        // its reply arrives.
                        list.onRefreshComplete();
                        String content = DateTimeUtil.getNow();
                        tool.saveString("list_parking_account_detail", content);
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                final int size = data.size();
                // max is the total item count from the last reply. With max 23 and pages of 10,
                // pages 1 to 3 bring data to 23 items, and any further pull-up only closes the
                // indicator and shows the last-page toast.
                if (size != 0 && size == max) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            list.onRefreshComplete();
                        }
                    }, 1);
                    ToastTools.show(context, "最后一页，没有更多数据了", 1296);
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // An empty list starts again at page 1; otherwise the next page is
                        // requested, and flag 2 tells the handler to append.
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

        submit.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.submit:
                // The submit button only shows a toast here.
                ToastTools.show(context, "申请结算", 1500);

                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
    }

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every reply first dismisses the progress bar shown before the request.
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    // Code 1 is a connection failure. A failed load-more takes back its PID
                    // increment, so the next pull-up asks for the same page again.
                    if (flag == 2 && PID > 1) {
                        PID--;
                    }
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    // Code 2 carries the page items in obj and the total count in arg1, which
                    // becomes max.
                    List tempList = (List) msg.obj;
                    max = msg.arg1;
                    int size = tempList.size();
                    // Only an empty page takes this branch. For example, a load-more for page 3
                    // that returns nothing sets PID back to 2. In refresh mode the old rows are
                    // also cleared.
                    if (size < PSIZE && size == 0) {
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
                    // Refresh mode replaces the rows, while load-more adds the new page after the
                    // existing ones.
                    if (flag == 1) {
                        data.clear();
                    }
                    data.addAll(tempList);
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    // Code 3 carries a server error text in obj, and PID is rolled back as after a
                    // connection failure.
                    if (flag == 2 && PID > 1) {
                        PID--;
                    }
                    String err = (String) msg.obj;
                    ToastTools.show(context, err, 1500);
                    break;
                default:
                    break;
            }
            // The empty view is attached at the first handled reply, so the empty text does not
            // appear while the first page is still loading.
            if (!isEmpty) {
                list.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };

    /**
     * Sends the settlement number, page and page size together with the common parameters from
     * API.initHttpPrams. SignUtil signs that whole map, the SIGN value comes first in the query,
     * and MapTools.getUrl appends the parameters after it. The reply comes back through handler.
     */
    private void getData() {
        params.clear();
        params.put("ACCOUNT_NO", accounts.getACCOUNT_NO());
        params.put("PID", PID);
        params.put("PSIZE", PSIZE);
        params.putAll(API.initHttpPrams(context));
        url = "http://203.0.113.10:7000/Interface/api/getMyAccountDetailList?SIGN=" + SignUtil.getSign(params) + MapTools.getUrl(params);
        new MListTaskV<ParkingOrderEntity2>(url, context, handler, ParkingOrderEntity2.class).getList(LOG);
    }

}
