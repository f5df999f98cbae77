/*
 * List screen with a back button and a fixed title. onCreates sets the refresh-list layout,
 * initView finds the title bar views and the pull-to-refresh list, and initData fills the title. A
 * back tap finishes the screen, and a handler turns message code 1 into a connection-failure
 * toast.
 */
package com.solrovex.yjsx;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseActivity;

/**
 * 列表页
 */

public class ModeListActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG = "ModeListActivity";

    private ImageView back;
    private TextView title, empty;
    private PullToRefreshListView list;
    private Context context;
    private SharedPreferencesUtil tool;

    /**
     * Only what == 1 acts, and the context it passes is null before initData runs.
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
        // Must run before initView, since every findViewById there reads this layout.
        setContentView(R.layout.android_refresh_list_activity);
    }

    @Override
    protected void initView() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.center_title);
        list = (PullToRefreshListView) findViewById(R.id.refresh_list);
        // DISABLED turns off both pull-down and pull-up refresh gestures, so the list only
        // scrolls.
        list.setMode(PullToRefreshBase.Mode.DISABLED);
        empty = (TextView) findViewById(android.R.id.empty);
    }

    @Override
    protected void initData() {
        context = ModeListActivity.this;
        tool = SharedPreferencesUtil.instance(context);
        title.setText("游客分享");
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
