/*
 * Lists the user's notices ten per page, with pull-down refresh and pull-up paging, and tells the
 * server when an unread notice is tapped. PID holds the current page, and flag tells the shared
 * handler whether a reply replaces the rows (1) or is appended to them (2). The pull listeners set
 * both fields before calling getData, and the handler reads flag and stores the server's total
 * count in max. The pull-up listener compares that total with the loaded row count to detect the
 * last page. A tap sends the read mark through the same handler and flips the entry's status
 * locally.
 */
package com.solrovex.yjsx.ui.myself;

import android.content.Context;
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
import com.solrovex.yjsx.adapter.ListNoticeAdapter;
import com.solrovex.yjsx.entity.ListNoticeEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.task.SubmitTask;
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

public class NoticeListActivity extends BaseActivity implements View.OnClickListener {

    public static final String LOG = "NoticeListActivity";

    private Toolbar toolbar;
    private LayoutInflater layoutInflater;
    private View titleV;
    private ImageView back;
    private TextView title;
    private TextView empty;

    private PullToRefreshListView list;
    private boolean isEmpty = false;
    private SharedPreferencesUtil tool;
    private Context context;

    private List<ListNoticeEntity> data;
    private ListNoticeAdapter adapter;

    private Map<String, Object> params = new HashMap<>();
    private Map<String, String> params2 = new HashMap<>();
    private String url;

    /**
     * Page numbers start at 1. initData and pull-down reset the page to 1, pull-up advances it,
     * and an empty page steps it back.
     */
    private int PID;//当前页
    private int PSIZE = 10;//每页条数
    private int flag = 1;//1刷新,2加载更多
    /**
     * Total item count reported by the server in arg1 of each list reply; it stays 0 until the
     * first reply arrives.
     */
    private int max = 0;//数据大小

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler treats what 1 as a connection failure, 2 as a page of entities in obj
            // with the total in arg1, and 3 as a server message string.
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    List<ListNoticeEntity> data2 = (List<ListNoticeEntity>) msg.obj;
                    // arg1 is stored even for an empty page, so max always reflects the latest
                    // reply.
                    max = msg.arg1;
                    int size = data2.size();
                    // An empty page undoes the page advance. For example, pull-up moves PID from 3
                    // to 4; if page 4 comes back empty, PID returns to 3, so the next pull-up asks
                    // for page 4 again. On a refresh the old rows are also cleared. The return
                    // skips the empty-view step below.
                    if(size < PSIZE && size == 0) {
                        if(PID > 1) {
                            PID--;
                        }
                        if(flag == 1) {
                            data.clear();
                            adapter.notifyDataSetChanged();
                        }
                        ToastTools.show(context, "未请求到相关数据", 1500);
                        return;
                    }
                    // A refresh replaces the rows and load-more appends to them. For example, page
                    // 1 gives 10 rows; pull-up then fetches page 2 with flag 2, and 10 more rows
                    // are added, for 20.
                    if(flag == 1) {
                        data.clear();
                    }
                    data.addAll(data2);
                    adapter.notifyDataSetChanged();
                    break;
                case 3:
                    String msgTemp = (String) msg.obj;
                    ToastTools.show(context, msgTemp, 1500);
                    break;
            }
            // The empty view is attached after the first reply that reaches this point, so the
            // empty text does not show while the first page loads.
            if (!isEmpty) {
                list.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.notice_list_activity);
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
        list.setMode(PullToRefreshBase.Mode.BOTH);
        empty = (TextView) findViewById(android.R.id.empty);
    }

    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);

        title.setText(R.string.notice);

        data = new ArrayList<>();
        adapter = new ListNoticeAdapter(context, data);
        list.setAdapter(adapter);

        PID = 1;
        flag = 1;
        getData();
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);

        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                // The refresh work runs 300 ms later on the main-thread handler.
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        PID = 1;
                        flag = 1;
                        getData();
                        // The label shows the time saved by the previous refresh, which is read
                        // before the new time is stored, so it tells when the list was last
                        // updated before this pull.
                        String nowT_tmp = tool.getString("list_notice_update", "");
                        list.getLoadingLayoutProxy().setLastUpdatedLabel("更新于：" + nowT_tmp);
                        // The indicator is hidden right after the request is queued, not when the
                        // reply arrives.
                        list.onRefreshComplete();//隐藏提示框
                        String nowT = DateTimeUtil.getNow();
                        tool.saveString("list_notice_update", nowT);
                    }
                }, 300);
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // size is captured now and is also used inside the delayed task below.
                final int size = data.size();
                // The last page is reached when the loaded rows equal the server total, for
                // example max 23 and 23 rows. Nothing is requested then, and the indicator is
                // closed from a posted task rather than inside this callback. An empty list never
                // counts as the end, even if max is 0.
                if(size != 0 && size == max) {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            list.onRefreshComplete();
                        }
                    }, 1);
                    ToastTools.show(context, "最后一页，没有更多消息了", 1296);
                    return;
                }
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // An empty list starts over at page 1; flag 2 then appends to nothing,
                        // which gives the same result as a refresh.
                        if(size == 0) {
                            PID = 1;
                        } else {
                            PID = PID+1;
                        }
                        flag = 2;
                        getData();
                        list.onRefreshComplete();//隐藏提示框
                    }
                }, 300);
            }
        });

        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is one higher than the data index, because the pull-to-refresh list
                // counts a leading row.
                ListNoticeEntity entity = data.get(position-1);
                if(entity != null) {
                    // STATUS 0 is treated as unread: the server is told once, and the local entity
                    // is set to 1 so later taps send nothing.
                    if(entity.getSTATUS() == 0) {
                        noticeServerReaded(entity.getMSG_ID());
                        entity.setSTATUS(1);
                    }
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back) {
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels this screen's tagged requests, including a pending read mark.
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
    }

    /**
     * 请求数据
     */
    private void getData() {
        // PID and PSIZE go into the signed map along with the user ID, so each page request is
        // signed separately. Callers must set PID, and flag for the handler, before calling this
        // method.
        params.clear();
        params.put("PID", PID);
        params.put("PSIZE", PSIZE);
        params.put("ID_USER", MyApplication.userBean.getUserId());
        params.putAll(API.initHttpPrams(context));
        url =  "http://203.0.113.10:7000/Interface/api/getMyMsg?SIGN="
                + SignUtil.getSign(params) + MapTools.getUrl(params);
        new MListTask<>(url, context, handler, ListNoticeEntity.class)
                .getList(LOG);
    }

    /**
     * Sends the read mark with its own string map, without a sign or the common fields, and reuses
     * the url field. The reply codes 4, 5 and 6 match no case in the handler, so a reply only
     * reaches the empty-view step.
     */
    private void noticeServerReaded(String id) {
        params2.clear();
        params2.put("ID", id);
        params2.put("ID_USER", MyApplication.userBean.getUserId());
        url =  "http://203.0.113.10:7000/Interface/api/clickMsg";
        new SubmitTask<>(url, context, handler, params2, ListNoticeEntity.class)
                .submit(LOG, 4, 5, 6);
    }
}
