/*
 * Shows a pull-to-refresh, paged list of scenic spots for one area and opens a detail screen when
 * a row is tapped. The area id goes from newInstance into the fragment arguments and is read back
 * in setUp. Each refresh or load-more from the pull frame calls getData, which asks the presenter
 * for one page. The presenter answers through updateScenicList, which advances the page counter,
 * turns load-more on or off and replaces or appends rows, and through onRefreshComplete. The first
 * load is posted shortly after setUp and cancelled in onDestroyView.
 */
package com.solrovex.yjsx.mvp.ui.main.info.scenic;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.LazyFragment;
import com.solrovex.yjsx.mvp.ui.function.scenic.detailsx.SxScenicDetailActivity;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.recycle.adapter.adapter3.HomeScenicListAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class InfoScenicFragment extends LazyFragment implements InfoScenicMvpView {

    /**
     * Set in onCreateView only when an activity component exists; attached there and detached in
     * onDestroyView.
     */
    @Inject
    InfoScenicMvpPresenter<InfoScenicMvpView> mPresenter;

    public static InfoScenicFragment newInstance() {
        return newInstance(AppConstants.DEF_AREA_CODE_ALL);
    }

    /**
     * The area id is kept under "id_area", the same key setUp reads back, defaulting to the
     * all-areas code.
     */
    public static InfoScenicFragment newInstance(String areaId) {
        InfoScenicFragment fragment = new InfoScenicFragment();
        Bundle arg = new Bundle();
        arg.putString("id_area", areaId);
        fragment.setArguments(arg);
        return fragment;
    }

    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.in_recycler_view)
    RecyclerView mScenicRec;
    HomeScenicListAdapter mScenicAdapter;
    List<GZListScenicEntity> mScenicData = new ArrayList<>();

    private String cityId;

    /**
     * True while a load-more request is pending: getData then asks for pid + 1, and
     * updateScenicList commits the advance.
     */
    private boolean mLoadingMore;


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.frag_info_scenic_list, container, false);
        ActivityComponent component = getActivityComponent();
        // Without a component, injection, view binding and presenter attachment are all skipped,
        // which leaves mPresenter null.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            mPresenter.onAttach(this);
        }
        return view;
    }

    @Override
    public void onDestroyView() {
        if (mPtrFrame != null) {
            // Cancels a pending auto-refresh so it cannot fire on a view that is being torn down.
            mPtrFrame.removeCallbacks(pullRun);
        }
        if (mPresenter != null) {
            mPresenter.onDetach();
        }
        super.onDestroyView();
    }

    /**
     * <Pre>
     * 有需要请求网络的操作放在 {@link #lazyLoadData()} 中
     * </Pre>
     */
    @Override
    protected void setUp(View view) {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);

        cityId = getArguments().getString("id_area", AppConstants.DEF_AREA_CODE_ALL);
        //下拉刷新
        //获取景点数据;
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh always restarts at page 1 and drops any pending load-more state.
                mLoadingMore = false;
                pid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The next page is requested, and pid moves on only once its rows arrive.
                mLoadingMore = true;
                getData();
            }
        });

        // 景点攻略
        mScenicRec.setLayoutManager(new LinearLayoutManager(getContext()));
        mScenicAdapter = new HomeScenicListAdapter(getContext(), mScenicData);

        mScenicRec.setItemAnimator(new DefaultItemAnimator());
        mScenicRec.setAdapter(mScenicAdapter);
        mScenicRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mScenicRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();
                // The position indexes mScenicData, the list passed to the adapter's constructor,
                // so it matches only while the adapter keeps its rows in that list.
                GZListScenicEntity entity = mScenicData.get(position);
                startActivity(SxScenicDetailActivity.getStartIntent(getContext(), entity.getId()));
            }
        });

        // Set before the visibility check; if the fragment is hidden at this point, nothing is
        // fetched here.
        isViewCreated = true;
        if (getUserVisibleHint()) {
            lazyLoadData();
        }
    }

    @Override
    public void lazyLoadData() {
        // After 50 ms the pull frame auto-refreshes, which calls onRefreshBegin and so getData.
        mPtrFrame.postDelayed(pullRun, 50);
    }

    private Runnable pullRun = new Runnable() {
        @Override
        public void run() {
            mPtrFrame.autoRefresh(true);
        }
    };

    private void getData() {
        mPresenter.onGetScenicList(cityId, mLoadingMore ? pid + 1 : pid, psize);
    }

    @Override
    public void onRefreshComplete() {
        // mPtrFrame is null once the bindings are cleared, so a late presenter callback does
        // nothing here.
        if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
    }

    @Override
    public void updateScenicList(List<GZListScenicEntity> list) {
        isDataLoaded = true;
        // A short page means there are no more pages. With psize 10, 7 rows leave refresh only,
        // while 10 rows also enable load-more.
        if (list.size() < psize) {
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }
        // Example: at pid 1, load-more requests page 2; when its rows arrive pid becomes 2 and
        // they are appended. If no rows are delivered, pid stays where it was.
        if (mLoadingMore) {
            mLoadingMore = false;
            pid++;
        }
        // Page 1 replaces the shown rows, and any later page is appended.
        if (pid == 1) {
            mScenicAdapter.updateItems(list);
        } else {
            mScenicAdapter.insertItems(list);
        }
    }

}
