/*
 * Shows a paged list of discount entries in a pull-to-refresh RecyclerView, loaded by a signed
 * HTTP request, and opens a seller detail screen when a row is tapped. onCreateView inflates the
 * layout once and keeps it, and onViewCreated runs setup and the first load only while mPtrFrame
 * is still null. sendRequest queues the request with message code 58, and the handler passes that
 * response to checkData, which calls updateUI on success. The shared pid counter is raised before
 * a load-more, reset to 1 on refresh and stepped back when a request fails. onHiddenChanged
 * cancels this fragment's requests on hide and reloads on show if nothing has loaded yet.
 */
package com.solrovex.yjsx.ui.main;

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
import android.view.ViewGroup;
import android.widget.TextView;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.HomeDiscountEntity;
import com.solrovex.yjsx.listener.SuccessListener;
import com.solrovex.yjsx.recycle.adapter.HomeDiscountAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.CustomRequest;
import com.solrovex.yjsx.util.ItemDividerUtil;
import com.solrovex.yjsx.util.LogUtil;
import com.solrovex.yjsx.util.ToastTools;
import com.solrovex.yjsx.util.VolleyUtil;
import com.solrovex.yjsx.widget.activity.BaseFragment;
import com.solrovex.yjsx.widget.loading.ProgressBarUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GZDiscountFragment extends BaseFragment {

    /**
     * Used both as the log tag and as the request-queue tag that onHiddenChanged cancels by.
     */
    private static final String TAG = "GZDiscountFragment";
    private RecyclerView mDisRecycler;
    private HomeDiscountAdapter mDisAdapter;
    private List<HomeDiscountEntity> mDisData;

    private PtrClassicFrameLayout mPtrFrame;
    /**
     * Stamped whenever a code 58 message arrives, and read by the pull-to-refresh throttle.
     */
    private long lastRefreshTime;
    /**
     * Ten seconds in milliseconds; a pull sooner than this after the last response sends no
     * request.
     */
    private final long REFRESH_TIME_SPAN = 10 * 1000;

    /**
     * Kept across view re-creation so onCreateView hands back the same inflated tree.
     */
    private View rootView;

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates only on the first call; when the tree is reused, the mPtrFrame check in
        // onViewCreated skips setup too.
        if (null == rootView) {
            rootView = inflater.inflate(R.layout.frag_discount, container, false);
        }
        return rootView;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        isViewCreated = true;

        // Setup and the first load run only when the views have not been set up yet.
        if (null == mPtrFrame) {

            setUpToolbar();
            setUpPtrFrame();
            setUpViews();
            sendRequest(false);
        }
    }

    /**
     * Uses getView(), so it works only after onCreateView has returned a view.
     */
    private void setUpToolbar() {
        Toolbar toolbar = (Toolbar) getView().findViewById(R.id.my_toolbar);
        toolbar.removeAllViews();
        toolbar.addView(LayoutInflater.from(mContext).inflate(R.layout.toolbar_title_only_name, toolbar, false));
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);

        View backImgv = toolbar.findViewById(R.id.toolbar_back);
        backImgv.setVisibility(View.GONE);

        toolbarTitle.setText(R.string.home_bar_text6);

    }

    private void setUpPtrFrame() {
        mPtrFrame = (PtrClassicFrameLayout) getView().findViewById(R.id.in_ptr_container);
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Starts with pull-down only; updateUI switches to BOTH once a full page arrives.
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {

                // The page is raised before the request, and a failed request steps it back, so
                // the next load-more asks for the same page again.
                pid++;
                sendRequest(true);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // After 100 ms the throttle is checked. For example, with a response at t=0 and a
                // pull at t=4 s, 4000 < 10000, so the header just closes.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {

                        if (System.currentTimeMillis() - lastRefreshTime < REFRESH_TIME_SPAN) {
                            mPtrFrame.refreshComplete();
                        } else {
                            // Resetting to page 1 makes updateUI clear the list instead of
                            // appending.
                            pid = 1;
                            // true skips the progress dialog, because the pull header already
                            // shows progress.
                            sendRequest(true);
                        }
                    }
                }, 100);

            }
        });
    }

    private void setUpViews() {
        mDisRecycler = (RecyclerView) getView().findViewById(R.id.in_recycler_view);

        // The adapter shares this list, so updateUI changes it in place and then notifies the
        // adapter.
        mDisData = new ArrayList<>();
        mDisAdapter = new HomeDiscountAdapter(mDisData);
        mDisRecycler.setAdapter(mDisAdapter);

        mDisRecycler.setHasFixedSize(true);
        mDisRecycler.setLayoutManager(new LinearLayoutManager(mContext));
        mDisRecycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(mContext, false));
        mDisRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mDisRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();
                HomeDiscountEntity entity = mDisData.get(position);
                ActivityUtil.startSellerDetail(mContext, entity.getType(), entity.getId());
            }
        });
    }

    private int pid = 1;
    private int psize = 10;

    /**
     * isRefresh false shows the blocking progress bar (first load, or re-show); pull actions pass
     * true.
     */
    private void sendRequest(boolean isRefresh) {

        if (!isRefresh) {
            ProgressBarUtil.getinitstance().Dpbar(mContext);
        }

        Map<String, String> params = API.initHttpPrams2(mContext);
        params.put("pid", pid + "");
        params.put("psize", psize + "");
        // The sign is computed over the params before it is added, so it does not cover itself.
        params.put("sign", SignUtil.getSign(params));

        // The listener is given code 58 and the entity class, and the handler treats code 58 as
        // the parsed response map.
        CustomRequest request = new CustomRequest("http://203.0.113.10:7000/Interface/api/getActivityViewList", params, new SuccessListener(handler, HomeDiscountEntity.class, 58), getErrorListener(handler));

        VolleyUtil.getInstance(mContext).addToRequestQueue(request, TAG);
    }

    private void checkData(HashMap<String, Object> map) {
        if (null == map) {
            return;
        }

        // Only a status of 1 is handled as success. Any other status steps a load-more's page
        // back and shows the server's msg, if present.
        if (map.containsKey("status") && 1 == (int) map.get("status")) {

            if (map.containsKey("ENTITY")) {
                List<HomeDiscountEntity> data = (List<HomeDiscountEntity>) map.get("ENTITY");
                if (null != data) {
                    updateUI(data);
                }
            }
        } else {
            // The pid > 1 guard keeps the page at 1 or above; a failed page 3 load drops back to
            // 2.
            if (pid > 1) {
                pid--;
            }
            if (map.containsKey("msg")) {
                ToastTools.showToast(mContext, map.get("msg") + "");
            }
        }
    }

    private void updateUI(@NonNull List<HomeDiscountEntity> data) {
        // Marks data as loaded so onHiddenChanged no longer reloads on show.
        isDataLoaded = true;

        // A short page ends paging: 7 rows < 10 keeps REFRESH only, while exactly 10 allows
        // load-more even if the next page is empty.
        if (psize > data.size()) {
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }

        // Page 1 replaces the list; later pages append to it.
        if (1 == pid) {
            mDisData.clear();
        }
        mDisData.addAll(data);
        mDisAdapter.notifyDataSetChanged();
    }

    /**
     * Closes the progress bar and the pull header for every message before dispatching on
     * msg.what.
     */
    private Handler handler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {

            ProgressBarUtil.getinitstance().Cdpbar();
            // Guards against a message that arrives before setUpPtrFrame has run.
            if (null != mPtrFrame) {
                mPtrFrame.refreshComplete();
            }

            switch (msg.what) {

                // Steps the page back like a failed status, then logs msg.obj.
                case 32:
                    if (pid > 1) {
                        pid--;
                    }
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;

                case 58:
                    // Set before the status is checked, so the throttle counts from any response,
                    // not only a successful one.
                    lastRefreshTime = System.currentTimeMillis();

                    HashMap<String, Object> map = (HashMap<String, Object>) msg.obj;
                    checkData(map);
                    break;

                case 33:
                    if (pid > 1) {
                        pid--;
                    }
                    LogUtil.e(TAG, "" + msg.obj.toString());
                    break;

                default:
                    break;
            }
            return false;
        }
    });

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // Hiding cancels queued requests tagged TAG. Showing again reloads with the progress bar
        // only if no successful page has arrived yet.
        if (hidden) {
            cancelRequest(TAG);
        } else {
            if (!isDataLoaded) {
                sendRequest(false);
            }
        }
    }
}
