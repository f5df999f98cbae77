/*
 * Screen with a back button and a fixed centre title. initView finds the views, initData sets the
 * title text and the preferences helper, and a back tap finishes the screen. A handler turns
 * message code 1 into a connection-failure toast.
 */
package com.solrovex.yjsx;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseActivity;

/**
 * 影音天地
 */

public class AModeActivity extends BaseActivity implements View.OnClickListener {
    public static final String LOG = "AModeActivity";

    private ImageView back;
    private TextView title;
    private Context context;
    private SharedPreferencesUtil tool;

    /**
     * Bound to the Looper of the thread that builds the activity. Only what == 1 has an effect,
     * and it passes context, which stays null until initData runs.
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
    }

    @Override
    protected void initView() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.center_title);
    }

    @Override
    protected void initData() {
        context = AModeActivity.this;
        tool = SharedPreferencesUtil.instance(context);
        // Needs initView to have run first, since it reads title.
        title.setText("影音天地");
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
