/*
 * Shows a screen of destinations in two grids, recommended areas and cities, fed by a
 * MoreDestMvpPresenter. onCreate injects and attaches the presenter, builds the lists in setUp,
 * then asks for the first page. The presenter answers through updateRecommendArea, updateCity and
 * onRefreshComplete. Both grid adapters are built over the activity's own list fields, and the
 * click listeners read those lists by adapter position. Pull-to-refresh resets the page counter to
 * 1 and loads again.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.more;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.TripAreaBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.MainActivity;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ItemDividerUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class MoreDestActivity extends BaseActivity implements MoreDestMvpView {

    @Inject
    MoreDestMvpPresenter<MoreDestMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mRefresh;

    @BindView(R.id.tv_recommend_name)
    TextView tvRcmmName;
    @BindView(R.id.rec_dest_recommend)
    RecyclerView mRecommendRec;
    RecommendAdapter mRecommendAdapter;
    @BindView(R.id.rec_dest_city)
    RecyclerView mCityRec;
    MoreDestCityAdapter mCityAdapter;

    List<TripAreaBean.RecommendArea> mRecommendData = new ArrayList<>();
    List<TripAreaBean.CityBean> mCityData = new ArrayList<>();

    /**
     * Page number sent with each request; starts at 1, is reset to 1 on refresh and is raised by
     * one on load-more.
     */
    int pid = 1;
    /**
     * Page size of 30, passed unchanged with every request.
     */
    int psize = 30;


    public static Intent getStartIntent(Context context) {
        return new Intent(context, MoreDestActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_more_destination);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Inflated with attachToRoot false and added by hand, all before ButterKnife.bind runs,
        // because binding searches only the views present at that moment.
        View titleName = LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(titleName);
        // Injection must come before onAttach, which is called on mPresenter and would throw a
        // NullPointerException while the field is still null.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        // setUp creates the adapters before the first request, since the presenter's callbacks
        // call updateItems on them.
        setUp();
        //加载数据
        mPresenter.onGetDestList(pid, psize);
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.title_dest);

        //下拉刷新
        setupRefresh();

        //推荐列表
        mRecommendAdapter = new RecommendAdapter(mRecommendData);
        mRecommendRec.setAdapter(mRecommendAdapter);
        // Four recommended areas per row.
        mRecommendRec.setLayoutManager(new GridLayoutManager(this, 4));
        mRecommendRec.setItemAnimator(new DefaultItemAnimator());
        mRecommendRec.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this, false));
        // Nested scrolling is off so these grids do not scroll on their own inside the enclosing
        // layout.
        mRecommendRec.setNestedScrollingEnabled(false);
        mRecommendRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mRecommendRec){
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int pos = vh.getAdapterPosition();
                TripAreaBean.RecommendArea area = mRecommendData.get(pos);
                startActivity(SxScenicDetailActivity.getStartIntent(MoreDestActivity.this, area.getId()));
            }
        });

        mCityRec.setLayoutManager(new GridLayoutManager(this, 2));
        mCityAdapter = new MoreDestCityAdapter(mCityData);
        mCityRec.setAdapter(mCityAdapter);
        mCityRec.setItemAnimator(new DefaultItemAnimator());
        mCityRec.setNestedScrollingEnabled(false);
        mCityRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mCityRec){
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int pos = vh.getAdapterPosition();
                // mCityData is the same list object the city adapter holds and refills in place,
                // so this position indexes exactly the rows on screen.
                TripAreaBean.CityBean cityBean = mCityData.get(pos);
                // Opens MainActivity for the tapped city, passing its name and id.
                startActivity(MainActivity.getStartNewIntent(MoreDestActivity.this, cityBean.getName(), cityBean.getId()));
            }
        });

    }

    private void setupRefresh() {
        // Ties the last-update time shown in the refresh header to this activity.
        mRefresh.setLastUpdateTimeRelateObject(this);
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                pid += 1;
                mPresenter.onGetDestList(pid, psize);
            }

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Refresh restarts from page 1, so the next load-more asks for page 2.
                pid = 1;
                mPresenter.onGetDestList(pid, psize);
            }
        });
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick(View view) {
        onBackPressed();
    }

    @Override
    public void onRefreshComplete() {
        // The ButterKnife unbind sets mRefresh to null, so a response that arrives after that must
        // not touch it.
        if (null != mRefresh) {
            mRefresh.refreshComplete();
        }
    }

    @Override
    public void updateRecommendArea(List<TripAreaBean.RecommendArea> list) {
        // A null or empty list hides both the heading and the grid; otherwise both are shown and
        // the grid gets the new items.
        if (null == list || list.isEmpty()) {
            tvRcmmName.setVisibility(View.GONE);
            mRecommendRec.setVisibility(View.GONE);
        } else {
            tvRcmmName.setVisibility(View.VISIBLE);
            mRecommendRec.setVisibility(View.VISIBLE);
            mRecommendAdapter.updateItems(list);
        }

    }

    @Override
    public void updateCity(List<TripAreaBean.CityBean> list) {
        // The presenter passes an empty list instead of null, and an empty list clears the city
        // grid.
        mCityAdapter.updateItems(list);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter ahead of the base class's own teardown, pairing with the onAttach
        // in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }


}
