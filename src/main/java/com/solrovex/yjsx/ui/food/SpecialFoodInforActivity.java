/*
 * Shows one featured dish and the merchants that sell it. initData reads the dish id from the ID
 * extra and, when it is non-empty, requests a SpecialFoodBean through MOneEntityTask; pulling the
 * scroll view down repeats the same request. Responses reach handler as message codes 1 to 3, and
 * code 2 hands the bean to showInfor, which fills the header from getFeatureInfo and the merchant
 * list from getMeachList. Tapping a merchant opens FoodShopInforActivity with that merchant's id
 * under its ID extra.
 */
package com.solrovex.yjsx.ui.food;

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
import com.solrovex.yjsx.task.MOneEntityTask;
import com.solrovex.yjsx.ui.food.bean.SpecialFoodBean;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.listview.SListView;

import java.util.ArrayList;
import java.util.List;

public class SpecialFoodInforActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String LOG = "SpecialFoodInforActivity";
    public static final String ID = "id";
    private LayoutInflater layoutInflater;
    private Context context;
    private Intent come;
    private SharedPreferencesUtil tool;
    private Toolbar toolbar;
    private View titleV;

    private ImageView back;
    private TextView title;

    private PullToRefreshScrollView root;
    private ImageView topIV;
    private TextView titleTV, introduceTV, titleTV2;
    private SListView list;
    /**
     * Featured dish id from the ID extra, sent as featureproid on every request, including
     * refreshes.
     */
    private String id = "";// 推荐美食的id
    private ListFoodShopEntity food;
    private SpecialFoodBean infor;
    /**
     * data backs the adapter, and showInfor only clears and refills it.
     */
    private List<ListFoodShopEntity> data, shops;
    private SpecialFoodShopAdapter adapter;
    private String url;

    @Override
    protected void onCreates(Bundle bundle) {
        setContentView(R.layout.food_special_infor_activity);
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk,
                null);
        toolbar.addView(titleV);
        back = (ImageView) toolbar
                .findViewById(R.id.back);
        title = (TextView) toolbar
                .findViewById(R.id.center_title);
        root = (PullToRefreshScrollView) findViewById(R.id.pScrollView);
        // Pulling from the top starts a refresh, and handler ends it.
        root.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        topIV = (ImageView) findViewById(R.id.image);
        titleTV = (TextView) findViewById(R.id.titleTV);
        introduceTV = (TextView) findViewById(R.id.introduceTV);
        titleTV2 = (TextView) findViewById(R.id.titleTV2);
        list = (SListView) findViewById(R.id.slistview);
    }

    @Override
    protected void initData() {
        context = SpecialFoodInforActivity.this;
        tool = SharedPreferencesUtil.instance(context);
        come = getIntent();
        id = come.getStringExtra(ID);
        if (!TextUtils.isEmpty(id)) {
            getData();
        }

        title.setText(R.string.food_special_recommend);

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
                // A refresh re-sends the request with the same id, even when that id is empty.
                getData();
            }
        });
        list.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View itemView, int pos, long id) {
                // The item is read through the adapter, and each entry is cast to
                // ListFoodShopEntity.
                ListFoodShopEntity entity = (ListFoodShopEntity) parent.getAdapter().getItem(pos);
                if (entity != null) {
                    Intent i = new Intent();
                    i.setClass(context, FoodShopInforActivity.class);
                    // The merchant id goes under FoodShopInforActivity.ID, the key that screen
                    // reads in initData.
                    i.putExtra(FoodShopInforActivity.ID, entity.getId());
                    startActivity(i);
                }
            }
        });
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back:
                finish();
                break;
        }
    }

    private void getData() {
        // The response is parsed as SpecialFoodBean and reported through handler.
        url = "http://203.0.113.1:7000/Interface/api/findfeatureFoodMeachList?featureproid=" + id;
        new MOneEntityTask<>(url, context, handler, SpecialFoodBean.class).getData(LOG);
    }


    /**
     * Bound to the UI thread's Looper when the activity is built. Code 1 reports a connection
     * failure, code 2 carries the bean, and code 3 carries a message string for a toast.
     */
    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等",
                            1500);
                    break;
                case 2:
                    infor = (SpecialFoodBean) msg.obj;
                    if (infor != null) {
                        showInfor();
                    }
                    break;
                case 3:
                    String str3 = (String) msg.obj;
                    ToastTools.show(context, str3, 1500);
                    break;

            }
            // Runs after every message code, so the refresh indicator stops after failures and
            // server messages as well as successful loads.
            root.onRefreshComplete();
        }
    };

    private void showInfor() {
        // When the feature info is missing the header keeps its previous content.
        food = infor.getFeatureInfo();
        if (food != null) {
            BitmapUtil.displayImage(context, topIV, food.getImage(),
                    BitmapUtil.getDisplayImageOptions2());
            String title = food.getName();
            this.titleTV.setText(TextUtils.isEmpty(title) ? "" : title);
            String intro = food.getIntro();
            introduceTV.setText("      " + intro);
            // The dish name is repeated after a fixed prefix as the heading of the merchant list.
            titleTV2.setText("以下商家正在卖：" + food.getName());
        }
        List<ListFoodShopEntity> data2 = infor.getMeachList();
        // An empty or missing merchant list leaves the current list on screen, so a refresh that
        // returns nothing keeps the old merchants.
        if (data2 != null && data2.size() > 0) {
            data.clear();
            data.addAll(data2);
            adapter.notifyDataSetChanged();
        }
    }
}
