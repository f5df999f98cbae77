/*
 * Shows a paged, pull-to-refresh list of history entries and opens a tapped entry in a web view.
 * onCreate injects and attaches the presenter before setUp and the first getData call. Paging uses
 * three fields: requestPid is the page being asked for, pid is the last page that arrived, and
 * psize is the page size. updateList commits requestPid to pid and then replaces or appends rows
 * in mHistoryData, the list this activity shares with the adapter.
 */
package com.solrovex.yjsx.mvp.ui.function.history.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.HistoryBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class HistoryListActivity extends BaseActivity
        implements HistoryListMvpView {


    @Inject
    HistoryListMvpPresenter<HistoryListMvpView> mPresenter;

    HistoryListAdapter mHistoryAdapter;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mPtrFrame;

    @BindView(R.id.in_recycler_view)
    RecyclerView mHistoryRec;

    /**
     * The adapter holds this same list object, and item clicks index into it, so it must not be
     * reassigned.
     */
    List<HistoryBean> mHistoryData = new ArrayList<>();


    public static Intent getStartIntent(Context context) {
        return new Intent(context, HistoryListActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_history_list);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.addView(getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false));
        // Injection must come before onAttach, which uses mPresenter, and binding must come before
        // setUp, which touches the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        setupRefresh();

        tvTitle.setText(R.string.title_history_list);

        mHistoryAdapter = new HistoryListAdapter(mHistoryData);
        mHistoryRec.setAdapter(mHistoryAdapter);
        mHistoryRec.setLayoutManager(new LinearLayoutManager(this));
        mHistoryRec.setItemAnimator(new DefaultItemAnimator());

        mHistoryRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mHistoryRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getAdapterPosition();
                HistoryBean bean = mHistoryData.get(position);
                mPresenter.onHistoryItemClick(bean.getId(), bean.getTitle());
            }
        });
    }

    private void setupRefresh() {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Starts in refresh-only mode; updateList turns on load-more once a full page arrives.
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout in_ptr_container) {
                // A refresh restarts at page 1, which updateList treats as a replace rather than
                // an append.
                requestPid = 1;
                getData();
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Asks for the next page; updateList advances pid and appends it.
                requestPid = pid + 1;
                getData();
            }
        });
    }

    /**
     * Last page number delivered to updateList, and only updateList changes it.
     */
    int pid = 1;
    int psize = 20;
    /**
     * Page asked for by the latest request. It becomes pid only when rows arrive, so an empty or
     * failed page leaves pid as it was, and the next load-more asks for the same page again.
     */
    int requestPid = 1;

    private void getData() {
        mPresenter.onGetHistoryList(requestPid, psize);
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    public void onCompleteRefresh() {
        if (mPtrFrame != null && mPtrFrame.isRefreshing())
            mPtrFrame.refreshComplete();
    }

    @Override
    public void updateList(List<HistoryBean> list) {
        // A short page is taken as the last one, so load-more is switched off. With psize 20, a
        // page of 12 rows sets REFRESH and a page of 20 sets BOTH.
        if (list.size() < psize) {
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }

        pid = requestPid;
        if (pid == 1)
            mHistoryAdapter.updateItems(list);
        else
            mHistoryAdapter.insertItems(list);
    }

    @Override
    public void openWebViewActivity(String url, String name) {
        Intent startIntent = WebViewActivity.getStartIntent(this, name, url, null);
        startActivity(startIntent);
    }
}
