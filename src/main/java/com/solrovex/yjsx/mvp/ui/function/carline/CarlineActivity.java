/*
 * Shows a paged list of self-drive routes for the area passed in the start intent, with pull-down
 * refresh and pull-up load-more. onCreate injects the presenter, binds views and attaches itself
 * before building the toolbar and list and requesting the first page. Paging state (PID, PSIZE,
 * flag, max) is shared between the refresh handlers, getData and updateUI: getData sends a signed
 * request through the presenter, and updateUI either replaces or appends rows depending on flag.
 * Tapping a row opens a jump URL built from that row's id and type.
 */
package com.solrovex.yjsx.mvp.ui.function.carline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.Carlinentity;
import com.solrovex.yjsx.mvp.data.network.model.HttpList;
import com.solrovex.yjsx.mvp.ui.base.MBaseActivity;
import com.solrovex.yjsx.recycle.adapter.adapter3.DestiCarAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.task.API;
import com.solrovex.yjsx.task.SignUtil;
import com.solrovex.yjsx.util.ActivityUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

public class CarlineActivity extends MBaseActivity implements CarlineMvpView, View.OnClickListener {
    private LayoutInflater layoutInflater;
    private Toolbar toolbar;
    private View titleV;
    private TextView title;
    private ImageView back, right, right2;
    private Context context;
    @BindView(R.id.info_list_ptr_layout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.info_list_recycler)
    RecyclerView mInfoRecycler;
    private DestiCarAdapter mInfoAdapter;
    private List<Carlinentity> mInfoData;
    private Map<String, String> params, params2;
    /**
     * PID is the 1-based page being requested, PSIZE the rows per page, flag 1 means refresh
     * (replace the list) and 2 means load more (append), and max holds the server's total row
     * count.
     */
    private int PID = 1, PSIZE = 20, SHOW = 4, flag = 1, max = 0;
    private String dataType = "";
    protected final long REFRESH_TIME_SPAN = 10000L;
    protected long lastRefreshTime;
    @Inject
    CarlineMvpPresenter<CarlineMvpView> mPresenter;
    private Intent come = null;
    /**
     * Area filter read from the start intent; when null or empty it is left out of the request.
     */
    private String id_area = "";

    /**
     * The extra key must match the one initData reads back.
     */
    public static Intent getStartIntent(Context context, String id_area) {
        Intent intent = new Intent(context, CarlineActivity.class);
        intent.putExtra("id_area", id_area);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desti_carline_activity);
        // Injection must come before onAttach because mPresenter is null until then, and
        // ButterKnife must bind before initView because initView uses mPtrFrame.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        context = this;
        // initView must run first: initData sets the title view and setListener uses the back
        // view, and both are found there.
        initView();
        initData();
        setListener();
    }

    @Override
    protected void initView() {
        layoutInflater = LayoutInflater.from(CarlineActivity.this);
        toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Inflated with attachToRoot false and then added by hand, so the title views can be
        // looked up inside the toolbar.
        titleV = layoutInflater.inflate(R.layout.toolbar_title_right_two, toolbar, false);
        toolbar.addView(titleV);
        back = (ImageView) toolbar.findViewById(R.id.toolbar_back);
        title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        right = (ImageView) toolbar.findViewById(R.id.toolbar_right_image_one);
        right2 = (ImageView) toolbar.findViewById(R.id.toolbar_right_image_two);
        right.setVisibility(View.INVISIBLE);
        right2.setVisibility(View.INVISIBLE);
        //刷新
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Starts with refresh only; updateUI switches to BOTH once a full page arrives.
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
    }

    @Override
    protected void initData() {
        come = getIntent();
        id_area = come.getStringExtra("id_area");
        title.setText(R.string.desti_carline);
        mInfoData = new ArrayList<>();
        mInfoAdapter = new DestiCarAdapter(mInfoData);
        //列表设置
        mInfoRecycler.setHasFixedSize(true);
        mInfoRecycler.setLayoutManager(new LinearLayoutManager(context));
        mInfoRecycler.setAdapter(mInfoAdapter);
        params = new HashMap<>();
        params2 = new HashMap<>();
        // Resets to page 1 in refresh mode so the first response fills an empty list.
        PID = 1;
        flag = 1;
        getData();
    }

    @Override
    protected void setListener() {
        back.setOnClickListener(this);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {//下拉刷新
                long now = System.currentTimeMillis();
                if (true || now - lastRefreshTime > REFRESH_TIME_SPAN) {
                    mPtrFrame.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            // The delayed task can run after the activity is gone, when the
                            // binding's unbind has set mPtrFrame to null.
                            if (mPtrFrame == null)
                                return;
                            PID = 1;
                            flag = 1;
                            getData();
                            // getData only starts an asynchronous request, so the spinner closes
                            // here at once and onRefreshComplete closes it again if it is still
                            // running.
                            mPtrFrame.refreshComplete();
                        }
                    }, 100);
                }
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {//上拉加载
                final int size = mInfoData.size();
                // With total 40, two full pages give size 40 == max, so no third page is
                // requested; an empty list always tries to load.
                if (size != 0 && size == max) {
                    showMessage("最后一页，没有更多自驾路线数据了");
                } else {
                    mPtrFrame.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            if (mPtrFrame == null)
                                return;
                            // An empty list restarts at page 1, otherwise the next page is asked
                            // for; flag 2 makes updateUI append.
                            if (size == 0)
                                PID = 1;
                            else
                                PID++;

                            flag = 2;
                            getData();
                            mPtrFrame.refreshComplete();
                        }
                    }, 100);
                }

            }
        });
        mInfoRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mInfoRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder viewHolder) {
                // The position can be -1 if the row is no longer in the adapter; startMyActivity
                // ignores any out-of-range position.
                int position = viewHolder.getAdapterPosition();
                startMyActivity(position);
            }
        });
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.toolbar_back://返回
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onRefreshComplete() {
        //关闭加载
        if (null != mPtrFrame && mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
    }

    @Override
    public void updateUI(HttpList<Carlinentity> carlineData) {
        List<Carlinentity> newata = null;
        if (null != carlineData) {
            newata = carlineData.getRows();
            if (null != newata) {
                max = carlineData.getTotal();
                int size = newata.size();
                //判断是否当前是能刷新还是能继续加载
                if (size < PSIZE) {
                    mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
                    if (size == 0) {
                        // A load-more had already advanced PID, so an empty page steps it back.
                        // For example, an empty page 3 resets PID to 2, and the next load-more
                        // asks for page 3 again.
                        if (PID > 1)
                            PID--;

                        // An empty refresh clears the old rows so stale data is not left on
                        // screen.
                        if (flag == 1) {
                            mInfoData.clear();
                            mInfoAdapter.notifyDataSetChanged();
                        }

                        showMessage("未请求到相关数据");
                        return;
                    }
                } else
                    mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);

                //刷新时清空列表，加载时追加
                if (flag == 1)
                    mInfoData.clear();

                mInfoData.addAll(newata);
                mInfoAdapter.notifyDataSetChanged();
            }
        }
    }

    @Override
    public void resultUrl(int code, int flag) {
        if (code != 0)
            startMyActivity(flag);
    }

    private void startMyActivity(int position) {
        // Guards against an empty list and out-of-range positions before indexing.
        if (null != mInfoData && !mInfoData.isEmpty() && position >= 0 && position < mInfoData.size()) {
            Carlinentity item = mInfoData.get(position);
            String url = String.format(Locale.getDefault(),
                    "http://203.0.113.10:7000/Interface/api/jump?id=%1$s&type=%2$s", item.getId(), item.getType());
            ActivityUtil.startSolrovexAction(context, url, item.getTitle());
        }
    }

    /**
     * 获取请求网络数据方法
     */
    private void getData() {
        // The map is reused, so it is cleared first; otherwise the previous sign and keys would go
        // into the new signature.
        params.clear();
        params.putAll(API.initHttpPrams2(context));
        params.put("datatype", dataType);
        params.put("pid", PID + "");
        params.put("psize", PSIZE + "");
        if (!TextUtils.isEmpty(id_area))
            params.put("id_area", id_area);
        // The sign is computed over all other parameters and added last, so it does not cover
        // itself.
        String sign = SignUtil.getSign(params);
        params.put("sign", sign);
        mPresenter.getData(params);
    }

    /**
     * 请求服务器获取自驾链接
     */
    private void getDriveUrl(int flag, String gotoUrl) {
        mPresenter.getDriveUrl(flag, gotoUrl);
    }
}
