/*
 * Shows a two-column grid of SxOtherBean rows fetched page by page through the injected presenter,
 * with pull-to-refresh and, once a full page arrives, load-more. onCreate injects, binds views,
 * attaches the presenter with the request method from the intent, builds the list and asks for the
 * first page. loadPid holds the page being requested and pid the last page applied. updateList
 * copies loadPid into pid and then replaces the rows for page 1 or appends them for later pages.
 * The activity and its adapter share the same mOtherData list, so item clicks read exactly what
 * the grid shows.
 */
package com.solrovex.yjsx.mvp.ui.function.list.other;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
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
import com.solrovex.yjsx.mvp.data.network.model.index.SxOtherBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class SxOtherListActivity extends BaseActivity implements SxOtherListMvpView {

    private static final String EXTRA_SX_OTHER_TYPE = "other_type";
    private static final String EXTRA_PLATE_TYPE = "plate_type";
    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.in_recycler_view)
    RecyclerView mOtherRec;
    SxOtherListAdapter mOtherAdapter;
    /**
     * Handed to the adapter as its backing list; updateItems and insertItems change this same list
     * in place, so the positions used in the click handler match the rows on screen.
     */
    List<SxOtherBean> mOtherData = new ArrayList<>();

    @Inject
    SxOtherListMvpPresenter<SxOtherListMvpView> mPresenter;

    /**
     * pid is the last page applied to the list, loadPid the page in flight, psize the page size; a
     * page shorter than psize turns load-more off.
     */
    int pid = 1;
    int loadPid = 1;
    int psize = 20;


    /**
     * The title is shown in the toolbar; reqMethod goes to the presenter, which uses it both for
     * the list request and to derive the detail URL.
     */
    public static Intent getStartIntent(@NonNull Context context, @NonNull String title, @NonNull String reqMethod) {
        Intent intent = new Intent(context, SxOtherListActivity.class);
        intent.putExtra("TITLE_KEY", title);
        intent.putExtra("REQ_METHOD_KEY", reqMethod);
        return intent;
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_culture_list);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The title layout must be in the toolbar before ButterKnife.bind, because the binding
        // requires toolbar_title and toolbar_back and throws if either is missing.
        toolbar.addView(getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false));

        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // Must precede getData: onGetOtherList returns without requesting anything while no view
        // is attached.
        mPresenter.onAttach(this, getIntent().getStringExtra("REQ_METHOD_KEY"));
        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        setupRefresh();
        tvTitle.setText(getIntent().getStringExtra("TITLE_KEY"));
        mOtherAdapter = new SxOtherListAdapter(mOtherData);
        mOtherRec.setAdapter(mOtherAdapter);
        mOtherRec.setLayoutManager(new GridLayoutManager(this, 2));
        mOtherRec.setItemAnimator(new DefaultItemAnimator());
        mOtherRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mOtherRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();
                mPresenter.onOtherItemClick(mOtherData.get(position).getId(), mOtherData.get(position).getTitle());
            }
        });
    }

    private void setupRefresh() {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Starts refresh-only; updateList switches to BOTH once a full page comes back.
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout frame) {
                // Page 1 makes updateList replace the whole list instead of appending.
                loadPid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // The next page is requested; pid advances only when updateList receives it, so
                // updateList appends instead of replacing.
                loadPid = pid + 1;
                getData();
            }
        });
    }

    private void getData() {
        mPresenter.onGetOtherList(loadPid, psize);
    }

    @Override
    protected void onDestroy() {
        // Detaching first keeps late responses from reaching this destroyed activity.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onCompleteRefresh() {
        // mPtrFrame is nulled when the views are unbound, and refreshComplete is only called while
        // the frame reports it is refreshing.
        if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
    }

    @Override
    public void updateList(List<SxOtherBean> list) {
        // With psize 20, a page of 20 rows enables load-more and a page of 12 disables it; a final
        // page of exactly 20 leaves it on until the next load returns fewer.
        if (list.size() < psize) {
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }

        // For example, after page 2, load-more sets loadPid to 3 and this appends page 3. A
        // refresh sets 1 and replaces everything. A failed request never reaches here, so pid
        // stays and the next load-more asks for the same page again.
        pid = loadPid;
        if (pid == 1) {
            mOtherAdapter.updateItems(list);
        } else {
            mOtherAdapter.insertItems(list);
        }
    }

    @Override
    public void openWebViewActivity(String url, String title) {
        startActivity(WebViewActivity.getStartIntent(SxOtherListActivity.this, title, url, null));
    }
}
