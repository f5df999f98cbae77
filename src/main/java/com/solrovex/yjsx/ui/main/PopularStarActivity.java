/*
 * Shows a pull-to-refresh list of trip entries for the "tsid" passed in the launching Intent, and
 * opens a ticket scenic detail link when a row is tapped. onCreate builds the toolbar, the refresh
 * frame and the list, then calls sendRequest(false), which shows a progress bar, signs the
 * parameters and queues a Volley request. Replies arrive as Messages to the handler, which hides
 * progress and ends any refresh. On code 58 it records lastRefreshTime and hands the response to
 * checkData, which refills mStarData in place so the adapter keeps seeing the same list. A pull
 * within REFRESH_TIME_SPAN of the last success closes without a request.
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
import com.solrovex.yjsx.recycle.adapter.PopularStarAdapter;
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

/**
 * 流行明星
 */
public class PopularStarActivity extends BaseActivityNew implements View.OnClickListener {
    private Context mContext;
    private static final String TAG = "PopularStarActivity";
    private PtrClassicFrameLayout mPtrFrame;
    /**
     * Wall-clock millis of the last successful reply; it starts at 0, so the first pull always
     * passes the 10 s check and sends a request.
     */
    private long lastRefreshTime;
    private final long REFRESH_TIME_SPAN = 10000;//10秒内是否执行过刷新的判断，刷新的周期：>=REFRESH_TIME_SPAN
    private RecyclerView mStarRecycler;
    private List<TravelVaneItemEntity> mStarData;
    private PopularStarAdapter mStarAdapter;
    /**
     * Latest request only, kept so onDestroy can cancel it; each sendRequest call overwrites it.
     */
    private CustomRequest mRequest;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mContext must be set before the setup steps, because they inflate layouts and build the
        // layout manager with it.
        mContext = this;
        setContentView(R.layout.activity_popular_star);
        setUpToolbar();
        setUpPtrFrame();
        setUpViews();
        // The first load passes false, so the blocking progress bar is shown, since no pull header
        // is visible yet.
        sendRequest(false);
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) this.findViewById(R.id.my_toolbar);
        // Clears the toolbar's existing children so that only the inflated title layout remains in
        // it.
        toolbar.removeAllViews();
        toolbar.addView(LayoutInflater.from(mContext).inflate(R.layout.toolbar_title_only_name, toolbar, false));
        //设置标题
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText(R.string.popular_star);
        //设置左按钮
        View back = this.findViewById(R.id.toolbar_back);
        back.setOnClickListener(this);
        //设置右上角按钮
        ImageView rightOne = (ImageView) toolbar.findViewById(R.id.toolbar_right_one);
        rightOne.setVisibility(View.VISIBLE);
        rightOne.setOnClickListener(this);
    }

    private void setUpPtrFrame() {
        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.popular_star_refresh);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // The check runs 100 ms after the pull starts. If the last success was under 10
                // 000 ms ago (say 4 000 ms), refreshComplete just closes the header with no
                // network call. Otherwise sendRequest(true) skips the progress bar, because the
                // pull header already shows progress.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        long currentTime = System.currentTimeMillis();
                        if (currentTime - lastRefreshTime < REFRESH_TIME_SPAN) {
                            mPtrFrame.refreshComplete();
                        } else {
                            sendRequest(true);
                        }
                    }
                }, 100);
            }
        });
    }

    private void setUpViews() {
        mStarRecycler = (RecyclerView) findViewById(R.id.popular_star_recycler);
        // The adapter is given this exact list; updateUI later changes its contents rather than
        // replacing it, so new rows reach the adapter.
        mStarData = new ArrayList<>();
        mStarAdapter = new PopularStarAdapter(mStarData);
        mStarRecycler.setAdapter(mStarAdapter);
        LinearLayoutManager layout = new LinearLayoutManager(mContext);
        mStarRecycler.setLayoutManager(layout);
        mStarRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mStarRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The adapter position indexes mStarData, the list the adapter was built on, so
                // the id in the link belongs to the tapped row.
                int position = vh.getAdapterPosition();
                String scheme = "solrovex://TicketScenicDetail?id=" + mStarData.get(position).getId();
                ActivityUtil.startSolrovexAction(mContext, scheme);
            }
        });
    }
    /**
     * Takes both success and error results. Every message first dismisses the progress bar and
     * ends any pull refresh, so neither stays up after a failure. Code 58 is the one given to
     * SuccessListener in sendRequest, and only it updates lastRefreshTime, so a failed pull does
     * not start the 10 s cooldown. Returning false lets the Handler's own handleMessage run as
     * well.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            if (mPtrFrame != null) {
                mPtrFrame.refreshComplete();
            }
            switch (msg.what) {
                case 58:
                    lastRefreshTime = System.currentTimeMillis();
                    HashMap<String, Object> response = (HashMap<String, Object>) msg.obj;
                    checkData(response);
                    break;
                case 32:
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;
                case 33:
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;
            }
            return false;
        }
    });

    /**
     * Adds tsid, or an empty string when the Intent has none, before adding sign, so the map
     * passed to SignUtil.getSign already contains tsid. The request's listeners post their results
     * to handler.
     */
    public void sendRequest(boolean isPtrShowing) {
        if (!isPtrShowing) {
            ProgressBarUtil.getinitstance().Dpbar(mContext);
        }
        Map<String, String> param = API.initHttpPrams2(mContext);
        String starId = getIntent().getStringExtra("tsid");
        if (starId == null) {
            starId = "";
        }
        param.put("tsid", starId);
        param.put("sign", SignUtil.getSign(param));
        CustomRequest cRequest = new CustomRequest("http://203.0.113.10:7000/Interface/api/getTripSignList", param, new SuccessListener(handler, TravelVaneItemEntity.class, 58), getErrorListener(handler));
        mRequest = cRequest;
        VolleyUtil.getInstance(mContext).addToRequestQueue(cRequest, TAG);
    }

    @Override
    protected void onDestroy() {
        // Cancels the latest request and drops pending messages so that no reply reaches the
        // handler after the activity is gone. The progress bar is dismissed in case a load was
        // still running.
        if (mRequest != null) {
            mRequest.cancel();
        }
        handler.removeCallbacksAndMessages(null);
        ProgressBarUtil.getinitstance().Cdpbar();
        super.onDestroy();
    }

    /**
     * A status of 1 with a non-null ENTITY list replaces the rows, and a status of 1 without one
     * changes nothing. With any other status, or none at all, the server's msg is shown as a toast
     * when present.
     */
    private void checkData(HashMap<String, Object> response) {
        if (response == null) {
            return;
        }

        if (response.containsKey("status") && 1 == (int) response.get("status")) {
            if (response.containsKey("ENTITY")) {
                List<TravelVaneItemEntity> data = (List<TravelVaneItemEntity>) response.get("ENTITY");
                if (data != null) {
                    updateUI(data);
                }
            }
            return;
        }

        if (response.containsKey("msg")) {
            ToastTools.showToast(mContext, response.get("msg") + "");
        }
    }

    /**
     * Replaces the contents, not the list, so the adapter's reference stays valid; with 12 rows
     * shown, a reply of 5 leaves exactly 5.
     */
    private void updateUI(@NonNull List<TravelVaneItemEntity> data) {
        if (mStarData == null) {
            mStarData = new ArrayList<>();
        }
        mStarData.clear();
        mStarData.addAll(data);
        mStarAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_right_one:
                ActivityUtil.startSolrovexAction(mContext, "solrovex://TicketIndex");
                break;
        }
    }
}
