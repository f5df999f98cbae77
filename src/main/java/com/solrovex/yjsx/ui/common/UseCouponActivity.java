/*
 * Lists the coupons passed in by the caller and returns the one the user taps. The coupon list
 * arrives as a serializable extra under EXTRA_COUPON_DATA and is shown as is, with pulling
 * disabled. A tap on a usable coupon sets RESULT_OK with that coupon under EXTRA_SELECTED_COUPON
 * and finishes. initData relies on mCouponListView, which initView assigns.
 */
package com.solrovex.yjsx.ui.common;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListCouponAdapter;
import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.widget.activity.BaseAppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public class UseCouponActivity extends BaseAppCompatActivity implements View.OnClickListener {
    public static final String EXTRA_COUPON_DATA = "COUPON_DATA";
    public static final String EXTRA_SELECTED_COUPON = "EXTRA_SELECTED_COUPON";
    /**
     * Request code made public for callers that start this screen for a result.
     */
    public static final int REQUEST_COUPON_CODE = 303;
    private static final String TAG = "UseCouponActivity";
    private PullToRefreshListView mCouponListView;
    private TextView empty;
    private ListCouponAdapter mCouponAdapter;
    private boolean isEmpty = false;
    private Context mContext;
    private List<ListCouponEntity> mCouponData;
    private String pro_id;

    @Override
    protected void onCreates(Bundle savedInstanceState) {
        setContentView(R.layout.my_coupon_list_activity);
        mContext = this;
    }

    @Override
    protected void initView() {
        setUpToolbar();
        mCouponListView = (PullToRefreshListView) findViewById(R.id.refresh_list);
        // Pulling is disabled, as the list comes from the caller and there is nothing to reload.
        mCouponListView.setMode(PullToRefreshBase.Mode.DISABLED);
        empty = (TextView) findViewById(android.R.id.empty);
        // Text for the empty state, shown when the caller passes no coupons.
        empty.setText("您还未领取任何抵用卷");
    }

    // 设置Toolbar样式
    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Clears the toolbar's existing children before adding the title-only layout, so its back
        // and title views are the only ones found.
        toolbar.removeAllViews();
        toolbar.addView(LayoutInflater.from(mContext).inflate(R.layout.toolbar_title_only_name, toolbar, false));
        toolbar.findViewById(R.id.toolbar_back).setOnClickListener(this);
        TextView tv = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tv.setText(R.string.use_coupon);
    }

    @Override
    protected void initData() {
        // Defaults to an empty string when the caller gives no "pro_id" extra.
        pro_id = getIntent().getStringExtra("pro_id");
        if (pro_id == null) {
            pro_id = "";
        }
        // Unchecked cast of the extra. A missing extra becomes an empty list, so the adapter never
        // gets null.
        mCouponData = (List<ListCouponEntity>) getIntent().getSerializableExtra(EXTRA_COUPON_DATA);
        if (mCouponData == null){
            mCouponData = new ArrayList<>();
        }
        mCouponAdapter = new ListCouponAdapter(mContext, mCouponData);
        mCouponListView.setAdapter(mCouponAdapter);
    }

    @Override
    protected void setListener() {
        mCouponListView.getRefreshableView()
                .setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // The item is taken from the parent's adapter rather than from
                        // mCouponData, so the position matches whatever rows the list view itself
                        // adds.
                        ListCouponEntity couponEntity = (ListCouponEntity) parent.getAdapter().getItem(position);
                        // Only coupons whose isuse is "1" can be chosen. Tapping any other coupon
                        // does nothing and keeps the screen open.
                        if("1".equals(couponEntity.getIsuse())){
                            Intent intent = new Intent();
                            intent.putExtra(EXTRA_SELECTED_COUPON, couponEntity);
                            UseCouponActivity.this.setResult(RESULT_OK, intent);
                            UseCouponActivity.this.finish();
                        }
                    }
                });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                // Finishing through back sets no result, so the caller gets the default cancelled
                // result.
                finish();
                break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
