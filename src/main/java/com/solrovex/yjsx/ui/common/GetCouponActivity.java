/*
 * Lists a seller's coupons in a pull-to-refresh list and lets the user claim one whose ishave is
 * "0". The list is loaded by the refresh listener, first set off by the delayed setRefreshing in
 * initData. Tapping an eligible item sends a claim request. One handler takes every reply: it
 * hides the progress dialog and the refresh state, replaces the rows on code 59, and after a claim
 * reply (31) shows its message and reloads the list. Requests are tagged with TAG so that
 * onDestroy can cancel them together with any pending handler work.
 */
package com.solrovex.yjsx.ui.common;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListGetCouponAdapter;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetCouponActivity extends BaseAppCompatActivity implements View.OnClickListener {
    /**
     * 需要传递的卖家id
     */
    public static final String EXTRA_SELLER_ID = "EXTRA_SELLER_ID";
    @Deprecated
    public static final String EXTRA_COUPON_DATA = "COUPON_DATA";
    private static final String TAG = "GetCouponActivity";
    private Context mContext;
    private PullToRefreshListView mCouponListView;
    /**
     * Shared with the adapter. Replies replace its contents in place, so the adapter keeps seeing
     * the same list.
     */
    private List<ListCouponEntity> mCouponData;
    private ListGetCouponAdapter mCouponAdapter;
    private TextView empty;
    /**
     * Becomes true once the empty view is attached after the first reply, so the empty text does
     * not appear before any data has arrived.
     */
    private boolean isEmpty = false;

    private int mCurPos;

    private Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            // Every reply, success or failure, ends both the progress dialog and the
            // pull-to-refresh animation.
            ProgressBarUtil.getinitstance().Cdpbar();
            if (mCouponListView.isRefreshing()) {
                mCouponListView.onRefreshComplete();
            }
            switch (msg.what) {
                case 59:
                    HashMap<String, Object> hashMap = (HashMap<String, Object>) msg.obj;
                    // A null list leaves the current rows unchanged.
                    List<ListCouponEntity> couponList = (List<ListCouponEntity>) hashMap.get("ENTITY");
                    if (couponList != null) {
                        mCouponData.clear();
                        mCouponData.addAll(couponList);
                        mCouponAdapter.notifyDataSetChanged();
                    }
                    break;
                case 31:
                    HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                    ToastTools.showToast(mContext, "" + map.get("msg"));
                    // After a claim reply, the list is reloaded 50 ms later with the progress
                    // dialog shown.
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            sendReqForList(true);
                        }
                    }, 50);
                    break;
                case 32:
                case 33:
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;
                default:
                    break;
            }
            // Runs once, on the first reply of any kind.
            if (!isEmpty) {
                mCouponListView.setEmptyView(empty);
                isEmpty = true;
            }
        }
    };

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.my_coupon_list_activity);
        mContext = this;
    }

    @Override
    protected void initView() {
        setUpToolbar();
        mCouponListView = (PullToRefreshListView) findViewById(R.id.refresh_list);
        mCouponListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        // The layout must contain android.R.id.empty. It only becomes the list's empty view once
        // the first reply arrives.
        empty = (TextView) findViewById(android.R.id.empty);
        empty.setText("您还未领取任何抵用券");
    }

    private void setUpToolbar() {
        Toolbar mToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        mToolbar.removeAllViews();
        mToolbar.addView(LayoutInflater.from(mContext).inflate(R.layout.toolbar_title_only_name, mToolbar, false));
        mToolbar.findViewById(R.id.toolbar_back).setOnClickListener(this);
        TextView title = (TextView) mToolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.coupon);
    }

    @Override
    protected void initData() {
        mCouponData = new ArrayList<>();
        mCouponAdapter = new ListGetCouponAdapter(mContext, R.layout.item_receive_coupons, mCouponData);
        mCouponListView.setAdapter(mCouponAdapter);
        // Shows the refresh header half a second after start. The refresh listener from
        // setListener then loads the list without the progress dialog.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                mCouponListView.setRefreshing(true);
            }
        }, 500);
    }

    @Override
    protected void setListener() {
        mCouponListView.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener<ListView>() {
            @Override
            public void onRefresh(PullToRefreshBase<ListView> refreshView) {
                sendReqForList(false);
            }
        });
        mCouponListView.getRefreshableView().setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The item is read through the list view's own adapter, so position is used
                // exactly as the list reports it.
                ListCouponEntity obj = (ListCouponEntity) parent.getAdapter().getItem(position);
                // Only items with ishave "0" start a claim, the same value the list request sends;
                // taps on other items do nothing.
                if ("0".equals(obj.getIshave())) {
                    mCurPos = position - 1;
                    sendReqForGet(obj.getCoupon_id());
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.toolbar_back) {
            onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels requests still queued under TAG and drops the delayed refresh and reload tasks,
        // so none of them touch views after the activity is gone.
        VolleyUtil.getInstance(mContext).getRequestQueue().cancelAll(TAG);
        handler.removeCallbacksAndMessages(null);
    }

    /**
     * 发送获取优惠券消息
     */
    private void sendReqForGet(@NonNull String coupon_id) {
        ProgressBarUtil.getinitstance().Dpbar(mContext);
        Map<String, String> map = API.initHttpPrams2(mContext);
        map.put("coupon_id", coupon_id);
        // Assumes a signed-in user, since userBean is read without a null check.
        map.put("id_user", MyApplication.userBean.getUserId());
        // The claim sends ishave "1", while the list request sends "0".
        map.put("ishave", "1");
        // The sign is computed last, over every entry already in the map.
        map.put("sign", SignUtil.getSign(map));
        CustomRequest jsObjRequest = new CustomRequest("http://203.0.113.10:7000/Interface/api/getCoupon", map,
                new SuccessListener(handler, null, 31), getErrorListener(handler));
        VolleyUtil.getInstance(mContext).addToRequestQueue(jsObjRequest, TAG);
    }

    /**
     * 当用手势滑动刷新时不显示圆形等待状态，否则会出现圆形状态覆盖手势效果
     */
    private void sendReqForList(boolean showProgress) {
        if (showProgress) {
            ProgressBarUtil.getinitstance().Dpbar(mContext);
        }
        Map<String, String> map = API.initHttpPrams2(mContext);
        map.put("id_user", MyApplication.userBean.getUserId());
        // A missing seller extra sends m_id as an empty string rather than leaving it out.
        String sellerId = getIntent().getStringExtra(EXTRA_SELLER_ID);
        map.put("m_id", sellerId == null ? "" : sellerId);
        map.put("ishave", "0");
        map.put("sign", SignUtil.getSign(map));
        CustomRequest jsObjRequest = new CustomRequest("http://203.0.113.10:7000/Interface/api/getCouponList", map,
                new SuccessListener(handler, ListCouponEntity.class, 59), getErrorListener(handler));
        VolleyUtil.getInstance(mContext).addToRequestQueue(jsObjRequest, TAG);
    }
}
