/*
 * Shows the signed-in user's own comments in a pull-to-refresh list, which is reloaded from the
 * server when the screen opens and on every pull in either direction. initData builds an empty
 * list and adapter and calls getData. getData signs the request parameters and gives a list task
 * the shared handler. The handler later copies the returned items into that same list and redraws
 * it. The toolbar back image closes the screen, and the right-hand image opens the comment publish
 * screen.
 */
package com.solrovex.yjsx.ui.myself;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListCommentAdapter2;
import com.solrovex.yjsx.entity.ListCommentEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.ui.function.comment.publish.PublishCommentActivity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTaskV;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentListActivity2 extends BaseActivity implements View.OnClickListener {

    /**
     * Used as the request tag passed to getList, so onDestroy can cancel exactly this screen's
     * requests.
     */
    public static final String LOG = "MCommentListActivity";

    private Toolbar toolbar;
    private LayoutInflater layoutInflater;
    private View titleV;
    private ImageView back;
    private ImageView right;
    private TextView title;
    private TextView empty;
    private PullToRefreshListView list;

    /**
     * Becomes true once the empty view is attached, so it is attached only after the first server
     * reply and the empty text does not show during the initial load.
     */
    private boolean isEmpty = false;
    private SharedPreferencesUtil tool;
    private Context context;

    private List<ListCommentEntity> data;
    private ListCommentAdapter2 adapter;

    /**
     * Reused by every getData call; it is cleared first so keys from an earlier request never leak
     * into a new signature.
     */
    private Map<String, Object> params = new HashMap<>();
    private String url;

    /**
     * 主线程Handler，及消息处理
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // The handler treats what 1 as a connection failure, 2 as a list of entities in obj,
            // and 3 as a server message string in obj.
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    List<ListCommentEntity> data2 = (List<ListCommentEntity>) msg.obj;
                    // A null list leaves the current rows untouched, while a non-null one, even an
                    // empty one, replaces them all, because this screen has no paging.
                    if (data2 != null) {
                        data.clear();
                        data.addAll(data2);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    String msgTemp2 = (String) msg.obj;
                    ToastTools.show(context, msgTemp2, 1500);
                    break;
            }
            // Runs after every message, including failures, so the pull indicator is always
            // dismissed.
            list.onRefreshComplete();
            if (!isEmpty) {
                list.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.comment_list_activity2);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);

        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);

        // The add image is looked up from the activity rather than the toolbar and made visible;
        // clicks on it open PublishCommentActivity.
        right = (ImageView) findViewById(R.id.right_image);
        right.setBackgroundResource(R.drawable.add_address);
        right.setVisibility(View.VISIBLE);

        list = (PullToRefreshListView) findViewById(R.id.refresh_list);
        // BOTH lets a pull down or a pull up trigger the same full reload set up in setListener.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        empty = (TextView) findViewById(android.R.id.empty);
        empty.setText("您还未发布任何评价");
    }

    @Override
    protected void initData() {
        // Depends on initView having run first, because title and list are used here.
        context = this;
        tool = SharedPreferencesUtil.instance(context);

        title.setText(R.string.my_comment);

        data = new ArrayList<>();
        adapter = new ListCommentAdapter2(context, data);
        list.setAdapter(adapter);

        getData();
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        right.setOnClickListener(this);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                getData();
            }
        });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if(id == R.id.back) {
            finish();
        } else if(id == R.id.right_image) {
            startActivity(new Intent(context, PublishCommentActivity.class));
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels queued requests tagged with LOG so that no reply reaches the handler after the
        // screen is gone.
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
    }

    /**
     * 请求数据
     */
    private void getData() {
        // Requires MyApplication.userBean to be non-null. The sign and the MapTools.getUrl suffix
        // are both built from the same filled map, which holds the user ID plus the common fields
        // from API.initHttpPrams.
        params.clear();
        params.put("ID_USER", MyApplication.userBean.getUserId());
        params.putAll(API.initHttpPrams(context));
        url =  "http://203.0.113.10:7000/Interface/api/getMyEvaluation?SIGN="
                + SignUtil.getSign(params) + MapTools.getUrl(params);
        new MListTaskV<>(url, context, handler, ListCommentEntity.class)
                .getList(LOG);
    }

}
