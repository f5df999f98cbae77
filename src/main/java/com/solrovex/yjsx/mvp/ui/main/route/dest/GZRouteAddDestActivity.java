/*
 * Shows a three-column grid of route destinations that the user can pick from, with paging and
 * pull-to-refresh. The presenter fetches pages, and the view callbacks merge them into mDestData.
 * pid and psize are shared between the refresh handler, the load-more handler and updateDestList.
 * Tapping an item returns it to the calling screen through the activity result under
 * ADDED_DEST_DATA and then closes the screen.
 */
package com.solrovex.yjsx.mvp.ui.main.route.dest;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.RouteDestEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.recycle.adapter.RouteHomeDestAdapter;
import com.solrovex.yjsx.recycle.decoration.GridTagDecoration;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.Util;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class GZRouteAddDestActivity extends BaseActivity implements RouteDestMvpView {
    /**
     * 添加路线点的请求码
     */
    public static final int REQUEST_ADD_DEST_CODE = 301;
    /**
     * 添加路线点返回值
     */
    public static final String ADDED_DEST_DATA = "ADDED_DEST_DATA";


    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @Inject
    RouteDestMvpPresenter<RouteDestMvpView> mPresenter;
    @BindView(R.id.in_ptr_container)
    PtrClassicFrameLayout mPtrFrame;
    @BindView(R.id.in_recycler_view)
    RecyclerView mDestRecycler;


    RouteHomeDestAdapter mDestAdapter;
    List<RouteDestEntity> mDestData;
    /**
     * One-based page index. It is reset to 1 on refresh and recomputed from the list size on
     * load-more; updateDestList reads it to decide between replacing and appending.
     */
    int pid = 1;
    /**
     * Page size. A response shorter than this is taken as the last page.
     */
    int psize = 21;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_route_dest);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // The title layout must be inflated into the toolbar before ButterKnife binds, because
        // tvTitle lives inside it.
        toolbar.addView(LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false));

        // Injection and binding must both finish before onAttach and setUp, since those use
        // mPresenter and the bound views.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        getRouteDestList();
    }


    @Override
    protected void setUp() {
        tvTitle.setText(R.string.route_title);

        int decoratorMargin = getResources().getDimensionPixelSize(R.dimen.margin_8dp);
        // Four margins are subtracted before the width is split across three columns, then
        // rounded. For example, a 1080 px screen with a 24 px margin gives (1080 - 96) / 3 + 0.5 =
        // 328.5, which becomes 328.
        int width = (int) ((Util.SCREEN_WIDTH - decoratorMargin * 4) * 1.0f / 3 + 0.5f);

        mDestData = new ArrayList<>();
        mDestAdapter = new RouteHomeDestAdapter(mDestData, width);
        mDestRecycler.setAdapter(mDestAdapter);

        mDestRecycler.setLayoutManager(new GridLayoutManager(this, 3));
        mDestRecycler.setHasFixedSize(true);
        mDestRecycler.addItemDecoration(new GridTagDecoration(3, decoratorMargin, true));


        mDestRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mDestRecycler) {

            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                int position = vh.getLayoutPosition();
                // The layout position indexes straight into mDestData, which the adapter also
                // renders.
                setRequestResult(mDestData.get(position));
            }
        });


        setUpRefresh();
    }


    private void setUpRefresh() {
        mPtrFrame.setLastUpdateTimeRelateObject(this);
        // Starts in refresh-only mode; updateDestList turns on load-more once a full page arrives.
        mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onLoadMoreBegin(PtrFrameLayout frame) {
                // Integer division picks the next page. For example, 42 loaded items with a size
                // of 21 gives 42 / 21 + 1 = 3.
                pid = mDestData.size() / psize + 1;
                getRouteDestList();
            }

            @Override
            public void onRefreshBegin(final PtrFrameLayout frame) {
                // Waits 100 ms before resetting to page 1 and fetching.
                mPtrFrame.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pid = 1;
                        getRouteDestList();
                    }
                }, 100);
            }
        });
    }

    private void getRouteDestList() {
        mPresenter.getDestList(pid, psize);
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    private void setRequestResult(RouteDestEntity dest) {
        if (dest != null) {
            Intent intent = new Intent();
            intent.putExtra(ADDED_DEST_DATA, dest);
            setResult(RESULT_OK, intent);
        } else {
            setResult(RESULT_CANCELED);
        }
        // Closes the screen after the result is set, so the caller receives it.
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void updateDestList(List<RouteDestEntity> dests) {
        // Stops the pull header before the mode changes.
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
        // For example, 15 items with a size of 21 means there are no more pages, so load-more is
        // disabled; exactly 21 keeps it on.
        if (dests.size() < psize) {
            mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
        }
        // Page 1 replaces the list and later pages append, so a refresh does not duplicate rows.
        if (pid == 1) {
            mDestData.clear();
        }
        mDestData.addAll(dests);
        mDestAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        if (mPtrFrame.isRefreshing()) {
            mPtrFrame.refreshComplete();
        }
    }
}
