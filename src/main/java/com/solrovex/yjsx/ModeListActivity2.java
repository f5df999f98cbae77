/*
 * List screen that combines a run-time toolbar title with a pull-to-refresh list. onCreates sets
 * the list layout. initView adds an inflated title layout to the toolbar and finds the back
 * button, title and list. initData sets the title from a string resource. A back tap finishes the
 * screen, and a handler shows a connection-failure toast for message code 1.
 */
package com.solrovex.yjsx;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;

/**
 * 列表页
 */

public class ModeListActivity2 extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = "ModeListActivity";

    private Toolbar toolbar;
    private ImageView back;
    private TextView title, empty;
    private View titleV;
    private LayoutInflater layoutInflater;
    private PullToRefreshListView list;
    private Context context;
    private SharedPreferencesUtil tool;

    /**
     * Only what == 1 acts, and context is null until initData runs.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                default:
                    break;
            }
        }
    };

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        // Must come before initView, which looks up the toolbar and the list in this layout.
        setContentView(R.layout.android_refresh_list_activity2);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Inflated with no parent, so the root params are dropped and addView applies the
        // toolbar's defaults.
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        // Found inside the toolbar, so these ids must come from the added title layout.
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);
        list = (PullToRefreshListView) findViewById(R.id.refresh_list);
        // Refresh gestures are off in both directions.
        list.setMode(PullToRefreshBase.Mode.DISABLED);
        empty = (TextView) findViewById(android.R.id.empty);
    }

    @Override
    protected void initData() {
        context = ModeListActivity2.this;
        tool = SharedPreferencesUtil.instance(context);
        title.setText(R.string.food);
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            default:
                break;
        }
    }
}
