/*
 * Shows one category of info items as a paged list with pull-to-refresh and load-more, fed by the
 * injected presenter. newInstance stores the category and area in the arguments, and getData reads
 * them back for every request. The presenter answers through updateInfoList and onRefreshComplete.
 * The page counter pid, the mLoadingMore flag and mInfoData, which the adapter changes in place,
 * are shared by the refresh handler, the presenter callbacks and the click listener.
 */
package com.solrovex.yjsx.mvp.ui.main.info.list;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.InfoItemEntity;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.LazyFragment;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ActivityUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class InfoListFragment extends LazyFragment implements InfoListMvpView {
    protected static final String TAG = "InfoListFragment";
    @Inject
    InfoListMvpPresenter<InfoListMvpView> mPresenter;
    @BindView(R.id.info_list_ptr_layout)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.info_list_recycler)
    RecyclerView mInfoRecycler;
    InfoItemAdapter mInfoAdapter;
    private View rootView;
    private boolean mLoadingMore;
    List<InfoItemEntity> mInfoData = new ArrayList<>();

    /**
     * autoRefresh makes the frame call onRefreshBegin, so the first load follows the same path as
     * a pull by the user and fetches page 1.
     */
    private Runnable pullRun = new Runnable() {

        @Override
        public void run() {
            mPtrFrame.autoRefresh(true);
        }
    };

    public static InfoListFragment newInstance(String type) {
        // Without a chosen area, the request uses the default all-areas code.
        return newInstance(type, AppConstants.DEF_AREA_CODE_ALL);
    }

    public static InfoListFragment newInstance(String type, String chooseCity) {
        InfoListFragment frag = new InfoListFragment();
        Bundle bnd = new Bundle();
        bnd.putString("datatype", type);
        bnd.putString("id_area", chooseCity);
        frag.setArguments(bnd);
        return frag;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        Log.i(TAG, "onCreateView: " + this);
        // The inflated view is kept, so later calls return the same view instead of inflating a
        // new one.
        if (rootView == null) {
            rootView = inflater.inflate(R.layout.frag_info_list, container, false);
        }
        ActivityComponent component = getActivityComponent();
        // Injection, view binding and attaching the presenter happen together, and only when a
        // component is available. The presenter must be attached before any request, because
        // onGetInfoList returns early when no view is attached.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, rootView));
            mPresenter.onAttach(this);
        }
        return rootView;
    }

    @Override
    protected void setUp(View view) {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // A refresh restarts paging at page 1. Load-more asks for the next page, and pid
                // moves on only once its rows arrive.
                mLoadingMore = false;
                pid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                mLoadingMore = true;
                getData();
            }
        });
        mInfoRecycler.setLayoutManager(new LinearLayoutManager(getContext()));
        mInfoAdapter = new InfoItemAdapter(mInfoData);
        mInfoRecycler.setItemAnimator(new DefaultItemAnimator());
        mInfoRecycler.setAdapter(mInfoAdapter);
        mInfoRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mInfoRecycler) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // The adapter position indexes mInfoData directly, because the adapter was given
                // that very list.
                int i = vh.getAdapterPosition();
                InfoItemEntity item = mInfoData.get(i);
                String url = String.format(Locale.getDefault(), "http://203.0.113.10:7000/Interface/api/jump?id=%1$s&type=%2$s", item.getP_id(), item.getType());
                ActivityUtil.startSolrovexAction(getContext(), url, item.getP_name());
            }
        });
        // Marks the view as ready. Loading starts here only if the fragment is already visible;
        // otherwise nothing is fetched in this call.
        isViewCreated = true;
        if (getUserVisibleHint()) {
            lazyLoadData();
        }
    }

    private void getData() {
        String datatype = getArguments().getString("datatype", "");
        String id_area = getArguments().getString("id_area", AppConstants.DEF_AREA_CODE_ALL);
        // Load-more asks for the page after pid without changing pid. With pid at 2 it requests
        // page 3, and pid becomes 3 only in updateInfoList. A failed request therefore leaves pid
        // at 2, and the next attempt asks for page 3 again.
        mPresenter.onGetInfoList(mLoadingMore ? pid + 1 : pid, psize, datatype, id_area);
    }

    @Override
    public void lazyLoadData() {
        // Posted on the frame with a short delay, so the auto-refresh runs from the message queue
        // rather than during this call.
        mPtrFrame.postDelayed(pullRun, 50);
    }

    @Override
    public void updateInfoList(List<InfoItemEntity> items) {
        isDataLoaded = true;
        // A page shorter than psize means there is nothing further, so load-more is switched off.
        // A full page enables both pull directions.
        if (items.size() < psize) {
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }
        if (mLoadingMore) {
            mLoadingMore = false;
            pid++;
        }
        // After a refresh, pid is 1 and the rows replace the list. Any later page is appended to
        // it.
        if (pid == 1) {
            mInfoAdapter.updateItems(items);
        } else {
            mInfoAdapter.insertItems(items);
        }
    }

    @Override
    public void onRefreshComplete() {
        mPtrFrame.refreshComplete();
    }

    @Override
    public void onDestroyView() {
        mPresenter.onDetach();
        super.onDestroyView();
    }
}
