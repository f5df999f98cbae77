/*
 * Screen listing recommended activities for an area, 20 per page, with pull-down refresh and
 * pull-up load-more. Requests go through the injected presenter with the area id from
 * getStartIntent. Results come back to updateUI, which replaces the list for page 1 and appends
 * for later pages. pid is the last page shown and requestPid the page asked for; pid moves only
 * when a page is delivered, so a failed load-more asks for the same page again.
 */
package com.solrovex.yjsx.mvp.ui.function.active;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.ActivityBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.ActivityAdapter;
import com.solrovex.yjsx.util.ItemDividerUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * 描 述: 推荐活动
 */
public class ActiveActivity extends BaseActivity implements ActiveMvpView {

    @Inject
    ActiveMvpPresenter<ActiveMvpView> mPresenter;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.rec_active_container)
    RecyclerView mActiveRec;

    ActivityAdapter mActiveAdapter;
    List<ActivityBean> mActiveData = new ArrayList<>();

    /**
     * psize is both the request size and the test for whether another page may exist.
     */
    int pid = 1;
    int psize = 20;
    int requestPid = 1;

    /**
     * The city id is stored as "id_area" and read back by getData for each request; a null or
     * empty id makes the presenter use the stored area code.
     */
    public static Intent getStartIntent(Context context, String cityId) {
        Intent intent = new Intent(context, ActiveActivity.class);
        intent.putExtra("id_area", cityId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_active);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name,
                toolbar, false));

        // Injection must come before onAttach, which needs mPresenter. ButterKnife.bind must come
        // before setUp, which uses the bound views. setUp runs before getData so the adapter
        // exists before any response.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        getData();
    }

    private void getData() {
        mPresenter.onGetActiveList(requestPid, psize, getIntent().getStringExtra("id_area"));
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.title_active_list);

        setUpRefresh();
        mActiveRec.setLayoutManager(new LinearLayoutManager(this));
        // The adapter is built on mActiveData; page 1 goes through updateItems, later pages
        // through insertItems.
        mActiveAdapter = new ActivityAdapter(mActiveData);
        mActiveRec.setAdapter(mActiveAdapter);
        mActiveRec.setItemAnimator(new DefaultItemAnimator());
        RecyclerView.ItemDecoration divider = ItemDividerUtil.getHorizontalDecoration(this, false);
        mActiveRec.addItemDecoration(divider);
    }

    /**
     * 初始化刷新组件
     */
    private void setUpRefresh() {
        mRefresh.setLastUpdateTimeRelateObject(this);
        // Starts with pull-down only; updateUI enables load-more once a full page arrives.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Pull-down returns to page 1; load-more requests the next page, and pid advances
                // when it arrives.
                requestPid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                requestPid = pid + 1;
                getData();
            }
        });
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so it stops calling back
        // into this view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public void updateUI(List<ActivityBean> list) {
        // With psize 20, a page of 20 items sets BOTH and allows load-more, while 7 or 0 items set
        // REFRESH and treat the page as the last. A full last page allows one more load-more, and
        // the empty page that follows turns it off.
        pid = requestPid;
        if (list.size() < psize) {
            mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mRefresh.setMode(PtrFrameLayout.Mode.BOTH);
        }
        if (pid == 1) {
            mActiveAdapter.updateItems(list);
        } else {
            mActiveAdapter.insertItems(list);
        }
    }

    @Override
    public void onRefreshComplete() {
        // Finishes the indicator only while one is running; mRefresh is null once the view binding
        // has been cleared.
        if (mRefresh != null && mRefresh.isRefreshing()) {
            mRefresh.refreshComplete();
        }
    }
}
