/*
 * Shows a pull-to-refresh list of travel entries loaded from a remote endpoint, and tapping an
 * entry opens a scenic detail screen. onCreate builds the toolbar, refresh frame and list, then
 * sends the first request. A pull sends the request again unless the last successful response
 * arrived less than ten seconds ago. Every response comes back through the shared handler, which
 * closes both loading indicators and passes a success payload to checkData, which copies the
 * entity list into the adapter's backing list. lastRefreshTime is the state shared between the
 * response handler and the pull throttle.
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
import com.solrovex.yjsx.recycle.adapter.HotSeasonAdapter;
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

public class HotSeasonActivity extends BaseActivityNew implements View.OnClickListener{
    private static final String TAG = "HotSessionActivity";
    private Context mContext;
    private PtrClassicFrameLayout mPtrFrame;
    private RecyclerView mHotRecycler;
    private List<TravelVaneItemEntity> mHotData;
    private HotSeasonAdapter mHotAdapter;
    /**
     * Time of the last response handled under code 58; it starts at 0, so the first pull always
     * sends a request.
     */
    private long lastRefreshTime;
    /**
     * Minimum gap in milliseconds between network refreshes started by a pull.
     */
    private final long REFRESH_TIME_SPAN = 10000l;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        setContentView(R.layout.activity_hot_season);
        setUpToolbar();
        setUpPtrFrame();
        setUpViews();
        sendRequest(false);
    }

    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Existing toolbar children are removed so only the inflated title layout is shown.
        toolbar.removeAllViews();
        View titleView = LayoutInflater.from(mContext).inflate(R.layout.toolbar_title_only_name, toolbar, false);//上下文 加载布局文件为view 嵌套布局 是否生成LayoutParams
        toolbar.addView(titleView);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(R.string.hot_the_season);
        findViewById(R.id.toolbar_back).setOnClickListener(this);
        ImageView rightMapIv = (ImageView) toolbar.findViewById(R.id.toolbar_right_one);
        rightMapIv.setVisibility(View.VISIBLE);
        rightMapIv.setOnClickListener(this);
    }

    private void setUpPtrFrame() {
        mPtrFrame = (PtrClassicFrameLayout) findViewById(R.id.hot_season_refresh);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                mPtrFrame.postDelayed(new Runnable() {

                    @Override
                    public void run() {
                        long nowTime = System.currentTimeMillis();
                        // Example: a last success at 50,000 ms and a pull at 55,000 ms give 5,000
                        // < 10,000, so the header closes with no request; a pull at 61,000 ms
                        // sends one.
                        if (nowTime - lastRefreshTime < REFRESH_TIME_SPAN) {
                            // refreshComplete is needed here because no response will arrive to
                            // close the header.
                            mPtrFrame.refreshComplete();
                            return;
                        } else {
                            sendRequest(true);
                        }
                    }
                }, 100);
            }
        });
    }

    private void setUpViews() {
        mHotRecycler = (RecyclerView) findViewById(R.id.hot_season_recycler);
        mHotData = new ArrayList<>();
        mHotAdapter = new HotSeasonAdapter(mHotData);
        mHotRecycler.setAdapter(mHotAdapter);
        mHotRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mHotRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mHotRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The adapter position indexes mHotData directly, since the adapter was built over
                // that same list.
                int position = vh.getAdapterPosition();
                String uri = "solrovex://TicketScenicDetail?id=" + mHotData.get(position).getId();
                ActivityUtil.startSolrovexAction(mContext, uri);
            }
        });
    }

    /**
     * isDTZ is true only for pull refreshes, where the pull header already shows progress, so the
     * blocking progress bar is shown only for the first load.
     */
    public void sendRequest(boolean isDTZ) {
        if (!isDTZ) {
            ProgressBarUtil.getinitstance().Dpbar(mContext);
        }
        Map<String, String> params = API.initHttpPrams2(mContext);
        String tsid = getIntent().getStringExtra("tsid");
        // A missing "tsid" extra is sent as an empty string rather than left out.
        if (null == tsid) {
            tsid = "";
        }
        params.put("tsid", tsid);
        // The signature is computed over every parameter added so far, so any parameter put after
        // this line is not covered by it.
        String sign = SignUtil.getSign(params);
        params.put("sign", sign);
        // Code 58 given to SuccessListener is the what value the handler below treats as a
        // successful result.
        CustomRequest request = new CustomRequest("http://203.0.113.10:7000/Interface/api/getTripSignList", params, new SuccessListener(handler, TravelVaneItemEntity.class, 58), getErrorListener(handler));
        VolleyUtil.getInstance(mContext).addToRequestQueue(request, TAG);
    }

    /**
     * Runs for every response, success or error, so the progress bar and pull header are always
     * closed before it dispatches on msg.what.
     */
    private Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            ProgressBarUtil.getinitstance().Cdpbar();
            if (mPtrFrame != null) {
                mPtrFrame.refreshComplete();
            }
            switch (msg.what) {
                // Codes 32 and 33 are only logged, and the list keeps its current contents.
                case 32:
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;
                case 33:
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;
                case 58:
                    // Stamped whenever a code 58 message arrives, even if checkData then finds a
                    // failed status, so the throttle counts that response too.
                    lastRefreshTime = System.currentTimeMillis();
                    checkData((HashMap<String, Object>) msg.obj);
                    break;
            }
            return false;
        }
    });

    private void checkData(HashMap<String, Object> data) {
        if (data != null) {
            // Only a status equal to 1 counts as success; any other status, or none, shows the
            // "msg" text as a toast if it is present.
            if (data.containsKey("status") && 1 == (int) data.get("status")) {

                if (data.containsKey("ENTITY")) {
                    List<TravelVaneItemEntity> list = (List<TravelVaneItemEntity>) data.get("ENTITY");
                    // A missing or null entity list leaves the shown list unchanged.
                    if (list != null) {
                        updateUI(list);
                    }
                }

            } else {
                if (data.containsKey("msg")) {
                    ToastTools.showToast(mContext, (data.get("msg")) + "");
                }
            }
        }
    }

    private void updateUI(@NonNull List<TravelVaneItemEntity> res) {
        if (mHotData == null) {
            mHotData = new ArrayList<>();
        }
        // The list is cleared and refilled in place rather than replaced, because the adapter
        // holds this same instance; assigning a new list would leave the adapter showing old data.
        mHotData.clear();
        mHotData.addAll(res);
        mHotAdapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back:
                onBackPressed();
                break;
            case R.id.toolbar_right_one:
                // The right toolbar icon opens the ticket index screen through the same URI
                // routing used for item taps.
                ActivityUtil.startSolrovexAction(mContext, "solrovex://TicketIndex");
                break;
            default:
                break;
        }
    }
}
