/*
 * Shows the city list from AreaUtil in a list whose pull gestures are turned off, and hands the
 * tapped city back to the calling screen as the activity result. The base class drives the setup
 * through onCreates, initView, initData and setListener. initView must run before initData,
 * because initData hands the adapter to the list view that initView looks up. A tap on a row
 * stores the item under "ENTITY" with RESULT_OK and closes the screen. The toolbar back button
 * closes it with no result.
 */
package com.solrovex.yjsx.widget.city;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.SelectCityAdapter;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class SelectCityActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = "SelectCityActivity";
    private Context context;
    private SharedPreferencesUtil tool;
    private List<AreaBean2> data;
    private AreaUtil util;
    private PullToRefreshListView list;
    private SelectCityAdapter adapter;
    private TextView empty;

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.select_city_activity);
    }

    @Override
    protected void initView() {
        // 获取toolbar
        Toolbar mToolbar = (Toolbar) this.findViewById(R.id.my_toolbar);
        // The toolbar's own children are cleared first, so the inflated custom title layout is its
        // only content.
        mToolbar.removeAllViews();

        // 设置自定义的toolbar界面
        mToolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, mToolbar, false));

        // 获取自定义的toolbar界面的控件，如名字，返回按钮等
        View backBtn = mToolbar.findViewById(R.id.toolbar_back);
        backBtn.setOnClickListener(this);

        TextView titleV = ((TextView) mToolbar.findViewById(R.id.toolbar_title));
        titleV.setText(R.string.select_from_city);

        list = (PullToRefreshListView) findViewById(R.id.refresh_list);
        // DISABLED turns off both pull directions, so the list only shows the cities and never
        // triggers a refresh.
        list.setMode(PullToRefreshBase.Mode.DISABLED);
        empty = (TextView) findViewById(android.R.id.empty);
    }

    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);

        this.data = new ArrayList<>();
        this.util = AreaUtil.instance(context);
        // The cities are added to a new list owned by this activity, and the adapter is built over
        // that list.
        this.data.addAll(AreaUtil.getCities());
        this.adapter = new SelectCityAdapter(context,this.data);

        this.list.setAdapter(this.adapter);
    }

    @Override
    protected void setListener() {
        list.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Reading the item through the clicked view's adapter rather than from data keeps
                // position and item matched, even if the list view wraps the adapter with extra
                // rows.
                AreaBean2 temp = (AreaBean2) parent.getAdapter().getItem(position);

                Intent data = new Intent();
                // putExtra only accepts AreaBean2 here because it is Serializable or Parcelable;
                // the caller reads it back under the same "ENTITY" key.
                data.putExtra("ENTITY", temp);
                setResult(RESULT_OK, data);
                // setResult has to come before this call, which finishes the activity and delivers
                // the result to the caller.
                onBackPressed();
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back: {
                // Finishing without setResult gives the caller RESULT_CANCELED and no city.
                finish();
                break;
            }
        }
    }

    /**
     * A message with what == 1 shows a connection-failure toast; any other what value is ignored.
     */
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1: {
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                }
            }
        }
    };
}
