/*
 * Screen whose title bar is built at run time. initView inflates a title layout, adds it to the
 * toolbar and finds the back button and title inside it. initData then sets the title from a
 * string resource, and a back tap finishes the screen. A handler shows a connection-failure toast
 * for message code 1.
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

import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;

public class AModeActivity2 extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = "AModeActivity";

    private Toolbar toolbar;
    private ImageView back;
    private TextView title;
    private View titleV;
    private LayoutInflater layoutInflater;
    private Context context;
    private SharedPreferencesUtil tool;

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
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Inflated with no parent, so the layout's root params are not applied; addView gives it
        // the toolbar's default params instead.
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        // Searched inside the toolbar, so these ids must exist in the added title layout. A miss
        // yields null and a crash in initData or setListener.
        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);
    }

    @Override
    protected void initData() {
        context = AModeActivity2.this;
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
