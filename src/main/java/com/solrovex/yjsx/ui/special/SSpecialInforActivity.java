/*
 * Shows one special product, with a banner image, name, introduction and a list of merchants
 * selling it. The product id comes from the intent extra ID; initData requests it only when the id
 * is non-empty, and each pull down repeats the same request. The handler passes a SpecialFoodBean
 * (message 2) to showInfor, shows a toast for messages 1 and 3, and always ends the pull-refresh.
 * Tapping a merchant opens SpecialDetailActivity with that merchant's m_id.
 */
package com.solrovex.yjsx.ui.special;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.SpecialFoodShopAdapter;
import com.solrovex.yjsx.entity.ListFoodShopEntity;
import com.solrovex.yjsx.mvp.ui.function.special.detail.SpecialDetailActivity;
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.ui.food.bean.SpecialFoodBean;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

public class SSpecialInforActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = "SSpecialInforActivity";

    /**
     * Intent extra key under which callers pass the product id.
     */
    public static final String ID = "id";

    private Context context;

    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private View titleV;
    private ImageView back;
    private TextView title;

    private SharedPreferencesUtil tool;

    private Intent come;
    private String id = "";

    private PullToRefreshScrollView root;
    private ImageView topIV;
    private TextView titleTV;
    private TextView introduceTV;
    private TextView titleTV2;
    private SListView list;

    private List<ListFoodShopEntity> shops;
    private SpecialFoodShopAdapter adapter;

    private String url;

    private ListFoodShopEntity food;

    private SpecialFoodBean infor;

    private List<ListFoodShopEntity> data;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 2:

                    infor = (SpecialFoodBean) msg.obj;
                    if (infor != null) {
                        showInfor();
                    }

                    break;
                case 3:
                    String error = (String) msg.obj;
                    ToastTools.show(context, error, 1500);
                    break;
            }
            // Runs for every message kind, so the pull indicator closes on success and on failure
            // alike.
            root.onRefreshComplete();

        }
    };

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.special_special_infor_activity);
    }

    @Override
    protected void initView() {

        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The title bar layout is inflated with no parent and added to the toolbar, so back and
        // title must be found within the toolbar.
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);

        back = (ImageView) toolbar.findViewById(R.id.back);
        title = (TextView) toolbar.findViewById(R.id.center_title);

        root = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
        // Only a pull from the top triggers refresh; the scroll view cannot pull from the bottom.
        root.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        topIV = (ImageView) findViewById(R.id.image);
        titleTV = (TextView) findViewById(R.id.titleTV);
        introduceTV = (TextView) findViewById(R.id.introduceTV);
        titleTV2 = (TextView) findViewById(R.id.titleTV2);
        list = (SListView) findViewById(R.id.slistview);

    }

    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);

        come = getIntent();
        // A missing extra gives null, which TextUtils.isEmpty treats like an empty string, so no
        // first request is sent.
        id = come.getStringExtra(ID);
        if (!TextUtils.isEmpty(id)) {
            getData();
        }

        title.setText(R.string.special_recommend2);

        data = new ArrayList<ListFoodShopEntity>();
        adapter = new SpecialFoodShopAdapter(context, data);
        list.setAdapter(adapter);
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        root.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ScrollView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ScrollView> refreshView) {
                getData();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view,
                                    int position, long id) {
                // Reads the item through the list's own adapter rather than indexing data by
                // position; a null item opens nothing.
                ListFoodShopEntity item = (ListFoodShopEntity) parent
                        .getAdapter().getItem(position);
                if (item != null) {
                    Intent intent = new Intent();
                    intent.setClass(context, SpecialDetailActivity.class);
                    intent.putExtra("m_id", item.getM_id());
                    startActivity(intent);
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
        }
    }

    private void getData() {
        // The id is added unencoded as the only query parameter.
        url = "http://203.0.113.10:7000/Interface/api/findfeatureFoodMeachList?featureproid=" + id;
        MOneEntityTask<SpecialFoodBean> task = new MOneEntityTask<SpecialFoodBean>(
                url, context, handler, SpecialFoodBean.class);
        task.getData(LOG);
    }

    private void showInfor() {
        // Header fields are filled only when feature info is present. The introduction gets a
        // six-space leading indent, and the second title repeats the product name after a fixed
        // prefix.
        food = infor.getFeatureInfo();
        if (food != null) {
            BitmapUtil.displayImage(context, topIV, food.getImage(),
                    BitmapUtil.getDisplayImageOptions2());
            String name = food.getName();
            titleTV.setText(TextUtils.isEmpty(name) ? "" : name);
            String intro = food.getIntro();
            introduceTV.setText("      " + intro);
            titleTV2.setText("以下商家正在卖：" + food.getName());
        }

        List<ListFoodShopEntity> data = infor.getMeachList();
        // A null or empty merchant list leaves the rows already shown in place, so a refresh that
        // returns no merchants keeps the old list.
        if (data != null && data.size() > 0) {
            this.data.clear();
            this.data.addAll(data);
            adapter.notifyDataSetChanged();
        }

        // Scrolls back to the top after every successful load, including after a pull down.
        root.getRefreshableView().fullScroll(View.FOCUS_UP);
    }

}
