/*
 * Shows a pull-to-refresh list of TravelVaneItemEntity items fetched by a signed Volley request,
 * and opens a scenic detail URI when an item is tapped. onCreate builds the toolbar, the refresh
 * frame and the list before the first request, because replies touch mPtrFrame and the adapter.
 * sendRequest adds the tsid from the launching intent and a sign over all parameters. Replies
 * reach handler, which closes the progress bar and refresh header and, for code 58, checks the
 * result map and replaces the list contents.
 */
package com.solrovex.yjsx.ui.main;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.TravelVaneItemEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.recycle.adapter.ComfortRcmmAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseActivityNew;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ComfortRcmmActivity extends BaseActivityNew implements View.OnClickListener {

    /**
     * TAG is used both as the log tag and as the tag the request is queued under in VolleyUtil.
     */
    private static final String TAG = "PopularStarActivity";
    private Context mContext;
    private PtrClassicFrameLayout mPtrFrame;
    private RecyclerView mComfortRecycler;

    private List<TravelVaneItemEntity> mComfortData;
    private ComfortRcmmAdapter mComfortAdapter;

    /**
     * Set whenever a code 58 reply arrives. It starts at 0, so the first pull always passes the
     * ten-second check.
     */
    private long lastRefreshTime;
    private final long REFRESH_TIME_SPAN = 10 * 1000;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;

        setContentView(R.layout.activity_comfort_recommend);

        setUpToolbar();

        setUpPtrFrame();

        setUpViews();

        // The first load passes false so the ProgressBarUtil bar is shown; pulls pass true and
        // rely on the refresh header instead.
        sendRequest(false);
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Clears the toolbar's existing children before inflating the title-only layout into it,
        // so only that layout's views remain.
        toolbar.removeAllViews();
        toolbar.addView(LayoutInflater.from(mContext).inflate(R.layout.toolbar_title_only_name, toolbar, false));
        TextView tvTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        tvTitle.setText(R.string.comfort_recommended);

        // The back view is looked up through the activity, not the toolbar; both it and the right
        // icon are routed to onClick.
        findViewById(R.id.toolbar_back).setOnClickListener(this);
        ImageView ivRight = (ImageView) toolbar.findViewById(R.id.toolbar_right_one);
        ivRight.setVisibility(View.VISIBLE);
        ivRight.setOnClickListener(this);
    }

    private void setUpPtrFrame() {
        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.comfort_recommend_refresh);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // The time check runs 100 ms after the pull starts. For example, a pull 4 s after
                // the last reply just closes the header, while a pull 12 s after it calls
                // sendRequest(true).
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (System.currentTimeMillis() - lastRefreshTime < REFRESH_TIME_SPAN) {
                            // 发现上一次刷新的时间离本次刷新的时间不足10秒钟则不刷新
                            mPtrFrame.refreshComplete();
                            return;
                        }
                        sendRequest(true);
                    }
                }, 100);
            }
        });
    }

    private void setUpViews() {
        mComfortRecycler = (RecyclerView) findViewById(R.id.comfort_recommend_recycler);
        mComfortData = new ArrayList<>();
        mComfortAdapter = new ComfortRcmmAdapter(mComfortData);
        mComfortRecycler.setAdapter(mComfortAdapter);
        mComfortRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mComfortRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mComfortRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The adapter position indexes mComfortData, which is the list given to the
                // adapter and refilled in place by updateUI.
                int position = vh.getAdapterPosition();
                String uri = "solrovex://TicketScenicDetail?id="
                        + mComfortData.get(position).getId();
                ActivityUtil.startSolrovexAction(mContext, uri);
            }
        });
    }

    public void sendRequest(boolean isRefresh) {
        if (!isRefresh) {
            ProgressBarUtil.getinitstance().Dpbar(mContext);
        }

        // tsid falls back to an empty string when the intent lacks it, so the key is always
        // present before signing.
        Map<String, String> initJsonObjectPrams = API.initHttpPrams2(mContext);
        String tsid = getIntent().getStringExtra("tsid");
        initJsonObjectPrams.put("tsid", (tsid == null) ? "" : tsid);
        // sign 参数
        String sign = SignUtil.getSign(initJsonObjectPrams);
        // The sign is computed after every other parameter is in the map and is added last, so it
        // is not part of its own input.
        initJsonObjectPrams.put("sign", sign);
        CustomRequest stringRequest = new CustomRequest("http://203.0.113.66:7000/Interface/api/getTripSignList",
                initJsonObjectPrams,
                new SuccessListener(handler, TravelVaneItemEntity.class, 58),
                getErrorListener(handler));
        VolleyUtil.getInstance(mContext).addToRequestQueue(stringRequest, TAG);
    }

    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // Every reply closes the progress bar and the refresh header first, whatever its code,
            // so neither stays open after an error.
            ProgressBarUtil.getinitstance().Cdpbar();
            if (mPtrFrame != null) {
                mPtrFrame.refreshComplete();
            }
            switch (msg.what) {
                case 32:
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;
                case 33:
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;
                case 58:
                    // The refresh timestamp is set for any 58 reply, before its status is checked.
                    lastRefreshTime = System.currentTimeMillis();
                    HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                    checkData(map);
                    break;
            }
            // Returning false lets the Handler's own handleMessage run after this callback.
            return false;
        }
    });

    private void checkData(HashMap<String, Object> map) {
        // A null map is ignored. A map with status 1 and a non-null ENTITY list replaces the data;
        // any other map shows its msg as a toast if it has one.
        if (map == null) {

        } else if (map.containsKey("status") && 1 == (Integer) map.get("status")) {
            if (map.containsKey("ENTITY")) {
                List<TravelVaneItemEntity> enties = (List<TravelVaneItemEntity>) map.get("ENTITY");
                if (enties != null) {
                    updateUI(enties);
                }
            }
        } else if (map.containsKey("msg")) {
            ToastTools.showToast(mContext, "" + map.get("msg"));
        }
    }

    /**
     * Clears and refills the same list instead of swapping it, then notifies the adapter; an empty
     * entity list empties the screen.
     */
    private void updateUI(@NonNull List<TravelVaneItemEntity> enties) {
        if (mComfortData == null) {
            mComfortData = new ArrayList<>();
        }
        mComfortData.clear();
        mComfortData.addAll(enties);
        mComfortAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View view) {
        // Only the back view and the right icon are handled; the right icon opens the ticket index
        // URI, and other ids do nothing.
        switch (view.getId()) {
            default:
                break;

            case R.id.toolbar_back:
                onBackPressed();
                break;

            case R.id.toolbar_right_one:
                ActivityUtil.startSolrovexAction(mContext, "solrovex://TicketIndex");
                break;
        }
    }
}
