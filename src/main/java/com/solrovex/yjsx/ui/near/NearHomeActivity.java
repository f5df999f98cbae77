/*
 * Builds the nearby home screen: a banner carousel and two short lists, each headed by a title row
 * that opens the full list screen. The banner starts with entries from MDatabase.getSpecial().
 * initData shows a progress bar and calls getData once, which signs and sends a request carrying
 * fixed LNG and LAT. handler hides the progress bar on every message and routes results by what:
 * 18 appends banners, 2 fills the first list and 3 the second, while 1 and 4 show toasts. Item
 * taps on either list open BusinessDetailActivity with the entry's S_ID.
 */
package com.solrovex.yjsx.ui.near;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.convenientbanner.ConvenientBanner;
import com.bigkoo.convenientbanner.holder.CBViewHolderCreator;
import com.bigkoo.convenientbanner.holder.Holder;
import com.bigkoo.convenientbanner.listener.OnItemClickListener;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListNearAdapter;
import com.solrovex.yjsx.adapter.SpecialConvenientBannerHolder;
import com.solrovex.yjsx.entity.ListNearEntity;
import com.solrovex.yjsx.entity.SpecialEntity;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.NearListTask;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.ui.common.BusinessDetailActivity;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.MDatabase;
import com.solrovex.yjsx.util.MapTools;
import com.solrovex.yjsx.util.SharedPreferencesUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivity;
import com.solrovex.yjsx.widget.listview.SListView;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class NearHomeActivity extends BaseActivity implements View.OnClickListener {

    public static final String LOG = "NearHomeActivity";

    private Context context;
    private SharedPreferencesUtil tool;

    private ImageView back;
    private TextView title;

    // banner
    private View cbView;
    private ConvenientBanner cBanner;
    /**
     * Set by the first non-empty banner message. Later banner messages are then ignored, so the
     * carousel is not filled twice.
     */
    private boolean isFrist = false;
    private List<SpecialEntity> cbData;

    // list1
    private SListView list1;
    private LinearLayout linearLayout1;
    private View titleV1;
    private TextView titleTV1, moreTV1;
    private ListNearAdapter adapter1;
    private List<ListNearEntity> data1;

    // list2
    private SListView list2;
    private LinearLayout linearLayout2;
    private View titleV2;
    private TextView titleTV2, moreTV2;
    private ListNearAdapter adapter2;
    private List<ListNearEntity> data2;

    private String url;
    private Map<String, Object> params = new HashMap<String, Object>();
    private Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            // Dismissed before the switch, so the bar shown in initData goes away on error
            // messages as well as on data.
            ProgressBarUtil.getinitstance().Cdpbar();
            switch (msg.what) {
                case 1:
                    ToastTools.show(context, "连接服务器失败，请检查网络等", 1500);
                    break;
                case 4:
                    String msg4 = (String) msg.obj;
                    ToastTools.show(context, msg4, 1500);
                    break;
                case 18:
                    List<SpecialEntity> banners = (List<SpecialEntity>) msg.obj;
                    if (banners != null && banners.size() > 0 && !isFrist) {
                        isFrist = true;
                        // Server banners are added after the local ones from MDatabase.getSpecial,
                        // not in place of them.
                        cbData.addAll(banners);
                        cBanner.notifyDataSetChanged();
                    }
                    break;
                case 2:
                    List<ListNearEntity> mData = (List<ListNearEntity>) msg.obj;
                    if (mData != null && mData.size() > 0) {
                        // Rows are only appended and data1 is never cleared, so a second getData
                        // call would show the same entries twice.
                        data1.addAll(mData);
                        adapter1.notifyDataSetChanged();
                    }
                    break;
                case 3:
                    List<ListNearEntity> mData2 = (List<ListNearEntity>) msg.obj;
                    if (mData2 != null && mData2.size() > 0) {
                        data2.addAll(mData2);
                        adapter2.notifyDataSetChanged();
                    }
                    break;
            }
        }
    };

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.near_home_activity);
    }

    @Override
    protected void initView() {
        back = (ImageView) findViewById(R.id.back);
        title = (TextView) findViewById(R.id.center_title);

        cbView = findViewById(R.id.cbRel);
        cBanner = (ConvenientBanner) cbView.findViewById(R.id.convenientBanner);

        linearLayout1 = (LinearLayout) findViewById(R.id.near_l1);
        titleV1 = linearLayout1.findViewById(R.id.title1);
        titleTV1 = (TextView) titleV1.findViewById(R.id.tv1);
        moreTV1 = (TextView) titleV1.findViewById(R.id.item_group_title_desc);
        list1 = (SListView) linearLayout1.findViewById(R.id.list1);

        linearLayout2 = (LinearLayout) findViewById(R.id.near_l2);
        titleV2 = linearLayout2.findViewById(R.id.title2);
        titleTV2 = (TextView) titleV2.findViewById(R.id.tv1);
        moreTV2 = (TextView) titleV2.findViewById(R.id.item_group_title_desc);
        list2 = (SListView) linearLayout2.findViewById(R.id.list2);
    }

    @Override
    protected void initData() {
        context = this;
        tool = SharedPreferencesUtil.instance(context);

        title.setText(R.string.near_title);

        cbData = new ArrayList<>();
        // Local entries fill the carousel at once, before any server banners arrive.
        cbData.addAll(MDatabase.getSpecial());
        cBanner.setPages(
                new CBViewHolderCreator() {
                    @Override
                    public Holder createHolder(View itemView) {
                        return new SpecialConvenientBannerHolder(itemView);
                    }

                    @Override
                    public int getLayoutId() {
                        return R.layout.item_loop_view;
                    }
                }, cbData);
        // Two drawables for the page indicator's two states.
        cBanner.setPageIndicator(
                new int[]{R.drawable.home_point_0, R.drawable.home_point_1});

        titleTV1.setText(R.string.near_title1);
        moreTV1.setText("更多");
        titleTV2.setText(R.string.near_title2);
        moreTV2.setText("更多");

        data1 = new ArrayList<>();
        adapter1 = new ListNearAdapter(context, data1);
        list1.setAdapter(adapter1);

        data2 = new ArrayList<>();
        adapter2 = new ListNearAdapter(context, data2);
        list2.setAdapter(adapter2);


        // Shown before the request; handler dismisses it on the first message it gets.
        ProgressBarUtil.getinitstance().Dpbar(context);
        getData();
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        titleV1.setOnClickListener(this);
        titleV2.setOnClickListener(this);
        cBanner.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {

            }
        });
        list1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is taken from the adapter rather than from data1, and any item that is
                // not a ListNearEntity is ignored.
                if (parent.getAdapter().getItem(position) instanceof ListNearEntity) {

                    ListNearEntity entity = (ListNearEntity) parent.getAdapter().getItem(position);
                    Intent intent = new Intent();
                    intent.setClass(context, BusinessDetailActivity.class);
                    // This list sends flag "8" and the second list sends "3", so
                    // BusinessDetailActivity gets the same S_ID with a different flag depending on
                    // which list was tapped.
                    intent.putExtra("SELLER_OR_PRODUCT_FLAG", "8");
                    intent.putExtra("S_ID", entity.getS_ID());
                    // The detail screen is started only when ActivityUtil.resolveActivity returns
                    // true for the intent.
                    if (ActivityUtil.resolveActivity(context, intent)) {
                        startActivity(intent);
                    }
                }
            }
        });
        list2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (parent.getAdapter().getItem(position) instanceof ListNearEntity) {

                    ListNearEntity entity = (ListNearEntity) parent.getAdapter().getItem(position);
                    Intent intent = new Intent();
                    intent.setClass(context, BusinessDetailActivity.class);
                    intent.putExtra("SELLER_OR_PRODUCT_FLAG", "3");
                    intent.putExtra("S_ID", entity.getS_ID());
                    if (ActivityUtil.resolveActivity(context, intent)) {
                        startActivity(intent);
                    }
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
            // Each title row opens the full screen for its section: the first goes to
            // NearListActivity and the second to NearCountryListActivity.
            case R.id.title1:
                startActivity(new Intent(context, NearListActivity.class));
                break;
            case R.id.title2:
                startActivity(new Intent(context, NearCountryListActivity.class));
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels the request tagged in getData, so no reply reaches handler after the screen is
        // closed.
        VolleyUtil.getInstance(context).getRequestQueue().cancelAll(LOG);
    }

    /**
     * 附近信息
     */
    private void getData() {
        // Cleared first so only LNG, LAT and the common params are signed and sent.
        params.clear();
        params.put("LNG", 104.068730);
        params.put("LAT", 30.681158);
        params.putAll(API.initHttpPrams(context));
        // SIGN is computed over params before they are appended as the query, so both are built
        // from the same map.
        url = "http://203.0.113.1:7000/Interface/api/getPeripheryView"
                + "?SIGN=" + SignUtil.getSign(params) + MapTools.getUrl(params);
        new NearListTask<ListNearEntity>(url, context, handler, ListNearEntity.class)
                .getList(LOG);
    }
}
