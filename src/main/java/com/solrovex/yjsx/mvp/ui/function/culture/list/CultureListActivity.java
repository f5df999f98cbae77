/*
 * Shows culture entries in a two-column grid with pull-to-refresh and load-more, twenty per page.
 * onCreate adds the title bar to the toolbar, injects and binds views, attaches the presenter,
 * configures the refresh frame and grid in setUp, then loads page 1. Refresh resets pid to 1 and
 * load-more increments it before asking the presenter. The presenter calls back through
 * updateList, onCompleteRefresh and openWebViewActivity. Tapping a tile passes its id and title to
 * the presenter, which decides what to open.
 */
package com.solrovex.yjsx.mvp.ui.function.culture.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.CultureBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class CultureListActivity extends BaseActivity
        implements CultureListMvpView {

    @Inject
    CultureListMvpPresenter<CultureListMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    //region ButterKnife bind
    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.in_recycler_view)
    RecyclerView mCultureRec;
    //endregion

    CultureListAdapter mCultureAdapter;
    /**
     * The adapter receives this same list and changes it in place, so the click handler's get(pos)
     * reads exactly what is on screen.
     */
    List<CultureBean> mCultureData = new ArrayList<>();

    /**
     * Incremented before the response arrives, so it names the page being fetched, which
     * updateList uses to decide between replacing and appending.
     */
    int pid = 1;
    /**
     * Both the page size sent to the presenter and the threshold for turning load-more off.
     */
    int psize = 20;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_culture_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Passing the toolbar as parent with attach false gives the inflated title its layout
        // params. It must happen before ButterKnife.bind, because toolbar_title and toolbar_back
        // live in this layout.
        toolbar.addView(getLayoutInflater().inflate(R.layout.toolbar_title_only_name,toolbar,false));

        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Attached before setUp and getData so that the first fetch and item clicks find a live
        // view.
        mPresenter.onAttach(this);
        setUp();
        getData();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick(){
        onBackPressed();
    }

    public static Intent getStartIntent(Context context) {
        return new Intent(context, CultureListActivity.class);
    }

    @Override
    protected void setUp() {
        setupRefresh();
        tvTitle.setText(R.string.title_culture_list);
        mCultureAdapter = new CultureListAdapter(mCultureData);
        mCultureRec.setAdapter(mCultureAdapter);
        // Two columns; each tile is one CultureBean.
        GridLayoutManager mgr = new GridLayoutManager(this,2);
        mCultureRec.setLayoutManager(mgr);
        mCultureRec.setItemAnimator(new DefaultItemAnimator());
        mCultureRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mCultureRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // Uses the adapter position, which points into mCultureData because the adapter
                // shares that list.
                int pos = vh.getAdapterPosition();
                mPresenter.onCultureItemClick(mCultureData.get(pos).getId(),mCultureData.get(pos).getTitle());
            }
        });
    }

    private void setupRefresh() {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Starts with pull-down only; updateList turns on load-more after a full page arrives.
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {

            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                pid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // For example, after page 1 this asks for page 2 with psize 20.
                pid ++ ;
                getData();
            }
        });
    }

    private void getData() {
        mPresenter.onGetCultureList(pid,psize);
    }

    @Override
    public void onCompleteRefresh() {
        // mPtrFrame can be null after the ButterKnife bindings are cleared, so a late callback
        // does nothing.
        if (mPtrFrame != null && mPtrFrame.isRefreshing()){
            mPtrFrame.refreshComplete();
        }
    }

    @Override
    public void updateList(List<CultureBean> rows) {
        // a short page means there is nothing more to load
        if (rows.size() < psize) {
            // For example, 13 rows (fewer than 20) turn load-more off, while exactly 20 leave it
            // on.
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }
        // Page 1 replaces the grid; later pages are appended with a ranged insert.
        if (pid == 1) {
            mCultureAdapter.updateItems(rows);
        } else {
            mCultureAdapter.insertItems(rows);
        }
    }

    @Override
    public void openWebViewActivity(String url, String title) {
        // The fourth argument is passed as null here.
        startActivity(WebViewActivity.getStartIntent(this,
                title,
                url,
                null));
    }
}
