/*
 * Loads the current user's shipping addresses from the server, lists them, and lets the user
 * confirm one to return it to the calling screen, or opens the screen for adding an address.
 * initView finds the views that initData then fills, initData starts the first load, and getData
 * sends a request whose outcome arrives as a message on the handler, which refreshes the shared
 * list in place. The static activity field exposes the live instance so update can reload the
 * list, and onDestroy clears it and cancels pending requests.
 */
package com.solrovex.yjsx.ui.myself.address;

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
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ListAddressEntity;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.ui.function.addr.ListAddressAdapter;
import com.solrovex.yjsx.mvp.ui.function.addr.add.AddAddressActivity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.MListTask2;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.dialog.DialogUtils;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 收货地址列表页面
 */
public class SelectAddressActivity extends BaseActivity implements View.OnClickListener {

    public static final String LOG = "SelectAddressActivity";
    public static final String ADDRESS = "address";
    private Context context;
    private SharedPreferencesUtil tool;
    private Intent come;

    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private View titleV;
    private ImageView back;
    private ImageView right;
    private TextView title;
    private PullToRefreshListView list;
    private TextView empty;
    private TextView submit;

    private ListAddressAdapter adapter;
    private List<ListAddressEntity> data;
    private String url;
    private Map<String, Object> params = new HashMap<>();
    /**
     * Set once the empty view has been attached after the first response, so the placeholder text
     * does not show while the first load is still running.
     */
    private boolean isEmpty = false;

    public static final int RESULTCODE = 100;

    /**
     * Points at the live instance so other code can call update; onDestroy clears it only if it
     * still refers to this instance, leaving a newer one untouched.
     */
    public static SelectAddressActivity activity = null;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every message ends a load, so the progress bar is closed first whatever the outcome.
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:
                    List<ListAddressEntity> tmpData = (List<ListAddressEntity>) msg.obj;
                    if (tmpData != null) {
                        // Contents are replaced in place because the adapter holds this same list
                        // object; a null result leaves the old rows showing.
                        data.clear();
                        data.addAll(tmpData);
                        adapter.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    String result = (String) msg.obj;
                    ToastTools.show(context, result, 1500);
                    break;
                default:
                    break;
            }
            if (!isEmpty) {
                list.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.address_list_activity);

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
        list.setMode(PullToRefreshBase.Mode.DISABLED);
        empty = (TextView) findViewById(android.R.id.empty);
        empty.setText("你还未创建收货地址");
        submit = (TextView) findViewById(R.id.submit);
    }

    @Override
    protected void initData() {
        // Uses title and list found in initView, so initView must have run before this.
        context = this;
        tool = SharedPreferencesUtil.instance(context);
        activity = this;
        come = getIntent();

        title.setText(R.string.select_address);
        data = new ArrayList<>();
        adapter = new ListAddressAdapter(context, data);
        list.setAdapter(adapter);
        ProgressBarUtil.getinitstance().Dpbar(context);
        getData();

    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        submit.setOnClickListener(this);
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // 列表头部占一个位置
                final ListAddressEntity tmp = data.get(position - 1);
                if (tmp != null) {
                    // The address is put on the intent that started this screen, and that intent
                    // is returned as the result only after the user confirms.
                    come.putExtra(ADDRESS, tmp);
                    DialogUtils.showDialog(context, "示例应用", "确定要选择此收货地址？", "确定", "取消", new DialogUtils.DialogInterface() {
                        @Override
                        public void doYes() {
                            setResult(RESULTCODE, come);
                            finish();
                        }
                    });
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
            case R.id.submit:
                startActivity(new Intent(context, AddAddressActivity.class));
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests queued under the LOG tag, which getData also passes to MListTask2.
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
        if (activity == this) {
            activity = null;
        }
    }

    private void getData() {
        // Cleared first so repeated loads do not keep stale entries; the signature is computed
        // over the user id and the common request parameters, then the same map is appended as the
        // query string.
        params.clear();
        params.put("id_user", MyApplication.userBean.getUserId());
        params.putAll(API.initHttpPrams(context));
        url = "http://203.0.113.66:7000/Interface/api/findMyAddressList?sign=" + SignUtil.getSign(params) + MapTools.getUrl(params);
        new MListTask2<>(url, context, handler, ListAddressEntity.class).getList(LOG, "addressList");
    }

    /**
     * Public reload entry, reached through the static activity field; unlike initData it does not
     * show the progress bar.
     */
    public void update() {
        getData();
    }

}
