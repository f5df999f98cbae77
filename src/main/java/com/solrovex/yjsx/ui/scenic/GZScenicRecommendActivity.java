/*
 * Shows a list of scenic spots in one of two modes, picked by the string extra under
 * SCENIC_RCM_FLAG: "SCENIC_HOT" or "SCENIC_STAR". onCreate wires the pull-to-refresh frame, the
 * toolbar and the RecyclerView with the matching adapter, then sends a signed Volley request with
 * a loading dialog. Replies come back through mHandler, which closes the dialog and refresh
 * header, stores the success time and passes the result to checkData and updateUI. These refill
 * the list the adapter was built with. A pull within ten seconds of the last success closes the
 * header without a new request.
 */
package com.solrovex.yjsx.ui.scenic;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.ItemCommonEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.recycle.adapter.ScenicHotAdapter;
import com.solrovex.yjsx.recycle.adapter.ScenicStarAdapter;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.Util;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;
import in.srain.cube.views.ptr.PtrHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 景区推荐的界面
 *
 */
public class GZScenicRecommendActivity extends BaseActivityNew implements View.OnClickListener {

    /**
     * Intent extra key; setUpViews and setUpToolbar act only on its values "SCENIC_HOT" and
     * "SCENIC_STAR".
     */
    public static final String SCENIC_RCM_FLAG = "SCENIC_RCM_FLAG";
    private Context mContext;
    private RecyclerView mRecycler;
    private PtrClassicFrameLayout mPtrFrame;
    private List<ItemCommonEntity> mHotData;
    private List<ItemCommonEntity> mStarData;
    private ScenicHotAdapter mHotAdapter;
    private ScenicStarAdapter mStarAdapter;

    private String scenicFlag;
    /**
     * Set only when a reply with code 58 arrives, so failed requests don't hold back the next
     * pull; it stays 0 until then.
     */
    private long lastRefreshTime;
    /**
     * Minimum gap in milliseconds between successful loads and a new pull-to-refresh request.
     */
    private final long REFRESH_TIME_SPAN = 10 * 1000L;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_scenic_hot);
        mContext = this;
        Intent intent = getIntent();
        scenicFlag = intent.getStringExtra(SCENIC_RCM_FLAG);
        // Runs first and looks up mRecycler itself, because checkCanDoRefresh reads it; setUpViews
        // reuses the same instance.
        setUpPtrFrame();
        setUpToolbar();
        setUpViews();
        sendRequest(false);
    }

    private void setUpViews() {
        // A missing extra becomes "", so the switch statements here and in updateUI never see
        // null; any other value leaves the list with no adapter.
        if (scenicFlag == null) {
            scenicFlag = "";
        }
        if (mRecycler == null) {
            mRecycler = (RecyclerView) findViewById(R.id.scenic_hot_recycler);
        }
        mRecycler.setHasFixedSize(true);
        mRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        switch (scenicFlag) {
            case "SCENIC_HOT":
                mHotData = new ArrayList<>();
                // Each mode passes its own factor and the screen width to get the row height
                // handed to the adapter.
                int itemHotHeight = BitmapUtil.calculateHeight(2.16f, Util.SCREEN_WIDTH);
                mHotAdapter = new ScenicHotAdapter(mContext, mHotData, itemHotHeight);
                mRecycler.setAdapter(mHotAdapter);
                break;
            case "SCENIC_STAR":
                mStarData = new ArrayList<>();
                int itemStarHeight = BitmapUtil.calculateHeight(1.6718266f, Util.SCREEN_WIDTH);
                mStarAdapter = new ScenicStarAdapter(mStarData, itemStarHeight);
                mRecycler.setAdapter(mStarAdapter);
                break;
        }
    }

    private void setUpPtrFrame() {
        if (mRecycler == null) {
            mRecycler = (RecyclerView) findViewById(R.id.scenic_hot_recycler);
        }
        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.scenic_hot_ptr);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrHandler() {
            @Override
            public boolean checkCanDoRefresh(PtrFrameLayout frame, View content, View header) {
                // Pulling starts only when the list is scrolled to its top.
                return PtrDefaultHandler.checkContentCanBePulledDown(frame, mRecycler, header);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Runs 100 ms after the pull. For example, success at t = 0 and a pull at t = 4000
                // ms gives span 4000 < 10000, so the header closes and nothing is sent; at t =
                // 12000 ms a request goes out.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        long currentTime = System.currentTimeMillis();
                        long refreshSpan = currentTime - lastRefreshTime;
                        if (refreshSpan < REFRESH_TIME_SPAN) {
                            mPtrFrame.refreshComplete();
                        } else {
                            sendRequest(true);
                        }
                    }
                }, 100);
            }
        });
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.removeAllViews();
        LayoutInflater layoutInflater = LayoutInflater.from(mContext);
        toolbar.addView(layoutInflater.inflate(R.layout.toolbar_title_right_two, toolbar, false));
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        // setUpToolbar runs before setUpViews has turned a null flag into "", so it guards against
        // null here.
        switch (scenicFlag == null ? "" : scenicFlag) {
            case "SCENIC_HOT":
                tvTitle.setText(R.string.hot_the_season);
                break;
            case "SCENIC_STAR":
                tvTitle.setText(R.string.popular_star);
                break;
        }
        toolbar.findViewById(R.id.toolbar_right_image_one).setVisibility(View.GONE);
        ImageView ivRightSearch = (ImageView) toolbar.findViewById(R.id.toolbar_right_image_two);
        ivRightSearch.setImageResource(R.drawable.star2s);
        ivRightSearch.setOnClickListener(this);
    }

    /**
     * 发送网络请求
     */
    public void sendRequest(boolean isrefresh) {
        // A pull refresh already shows the header's own indicator, so the loading dialog appears
        // only on the first load.
        if (!isrefresh)
            ProgressBarUtil.getinitstance().Dpbar(mContext);
        String url = "http://203.0.113.10:7000/Interface/api/findProductDetList";
        Map<String, String> params = API.initHttpPrams2(mContext);
        // The sign is computed over the parameters before "sign" itself is added, so it never
        // covers its own value.
        String strSign = SignUtil.getSign(params);
        params.put("sign", strSign);
        // SuccessListener is given code 58, which the handler's case 58 matches; the request is
        // tagged with the url.
        CustomRequest mCustomRequest = new CustomRequest(url, params, new SuccessListener(mHandler, ItemCommonEntity.class, 58), getErrorListener());
        VolleyUtil.getInstance(mContext).addToRequestQueue(mCustomRequest, url);
    }

    /**
     * Runs on the main thread. The dialog and refresh header are closed before the switch, so they
     * close for every reply code.
     */
    private Handler mHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
                mPtrFrame.refreshComplete();
            }
            switch (msg.what) {
                case 58:
                    lastRefreshTime = System.currentTimeMillis();
                    HashMap<String, Object> res = (HashMap<String, Object>) msg.obj;
                    checkData(res);
                    break;
                case 32:
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;
            }
            return false;
        }
    });

    /**
     * 检验网络返回的数据
     */
    private void checkData(HashMap<String, Object> res) {
        if (res != null) {
            // Expects "status" boxed as an Integer, since the cast unboxes it; any other status
            // shows the server's "msg" if present.
            if (res.containsKey("status") && 1 == ((int) res.get("status"))) {
                if (res.containsKey("ENTITY")) {
                    List<ItemCommonEntity> list = (List<ItemCommonEntity>) res.get("ENTITY");
                    updateUI(list);
                }
            } else {
                if (res.containsKey("msg")) {
                    ToastTools.showToast(mContext, "" + res.get("msg"));
                }
            }
        }
    }

    /**
     * 更新UI
     */
    private void updateUI(List<ItemCommonEntity> list) {
        switch (scenicFlag) {
            case "SCENIC_HOT":
                if (mHotData == null) {
                    mHotData = new ArrayList<>();
                }
                // Clears and refills the same list object that setUpViews handed to the adapter,
                // then notifies it.
                mHotData.clear();
                mHotData.addAll(list);
                mHotAdapter.notifyDataSetChanged();
                break;
            case "SCENIC_STAR":
                if (mStarData == null) {
                    mStarData = new ArrayList<>();
                }
                mStarData.clear();
                mStarData.addAll(list);
                mStarAdapter.notifyDataSetChanged();
                break;
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {

        }
    }

}
