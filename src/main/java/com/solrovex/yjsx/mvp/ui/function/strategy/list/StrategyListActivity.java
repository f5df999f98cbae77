/*
 * Shows a paged, pull-to-refresh list of strategy items for one area and opens an item's page when
 * it is tapped. onCreate injects the presenter, binds the views, attaches the view to the
 * presenter, then builds the list and requests page pid through getData. The presenter answers on
 * the UI thread with onRefreshComplete and updateUI. pid is the shared paging state: pull-down
 * resets it to 1 so updateUI replaces the rows, and load-more derives it from the rows held so
 * updateUI appends them. updateUI also turns load-more on or off depending on whether the last
 * page was full.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.StrategyItemEntity;
import com.solrovex.yjsx.mvp.ui.base.MBaseActivity;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListActivity;
import com.solrovex.yjsx.recycle.adapter.adapter3.DestiStrategyAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ActivityUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class StrategyListActivity extends MBaseActivity implements StrategyListMvpView {

    /**
     * Intent extra key for the area id, written by getStartIntent and read in initData.
     */
    public static final String ID_AREA = "id_area";

    private Context context;
    private List<StrategyItemEntity> mInfoData;
    private DestiStrategyAdapter mInfoAdapter;
    /**
     * Page number sent with each request; the value 1 makes updateUI clear the list before adding
     * rows.
     */
    private int pid = 1;
    /**
     * Rows asked for per page, and also the threshold updateUI uses to tell a full page from the
     * last one.
     */
    private int psize = 10;

    protected long lastRefreshTime;

    protected final long REFRESH_TIME_SPAN = 10000;

    private String id_area = "";

    /**
     * A null or empty area is passed on unchanged; the presenter then sends its default area code
     * instead.
     */
    public static Intent getStartIntent(Context context, String id_area){
        Intent intent = new Intent(context, StrategyListActivity.class);
        intent.putExtra(ID_AREA, id_area);
        return intent;
    }

    @Inject
    StrategyListMvpPresenter<StrategyListMvpView> mPresenter;

    @BindView(R.id.info_list_ptr_layout)
    PtrClassicFrameLayout mRefresh;
    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.info_list_recycler)
    RecyclerView mInfoRecycler;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.desti_strategy_activity);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        View view = getLayoutInflater().inflate(R.layout.toolbar_title_share, toolbar, false);
        toolbar.addView(view);

        // Order matters here: the presenter must be injected before onAttach, views must be bound
        // before initView uses them, and the view must be attached before initData's first
        // getData, because the presenter drops requests while no view is attached. Binding runs
        // after the title view is added to the toolbar, so views inside it are already in the
        // hierarchy.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        context = this;
        initView();
        initData();
        setListener();

    }

    @Override
    protected void initView() {
        tvTitle.setText(R.string.sx_aftertaste);
        mRefresh.setLastUpdateTimeRelateObject(this);
        // Starts with pull-down only; updateUI enables load-more once a full page arrives.
        mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
    }

    @Override
    protected void initData() {
        // Null when the extra was not set; the presenter treats that like an empty area.
        id_area = getIntent().getStringExtra(ID_AREA);
        mInfoData = new ArrayList<>();
        mInfoAdapter = new DestiStrategyAdapter(mInfoData);

        mInfoRecycler.setHasFixedSize(true);
        mInfoRecycler.setLayoutManager(new LinearLayoutManager(context));
        mInfoRecycler.setAdapter(mInfoAdapter);

        getData();
    }

    @Override
    protected void setListener() {
        mRefresh.setPtrHandler(new PtrDefaultHandler2() {
            @Override
            public void onRefreshBegin(PtrFrameLayout ptrFrameLayout) {
                // Both handlers run the request 100 ms later on the UI thread, posted through the
                // refresh layout.
                mRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        pid = 1;
                        getData();
                    }
                }, 100);
            }

            @Override
            public void onLoadMoreBegin(PtrFrameLayout ptrFrameLayout) {
                mRefresh.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The page number follows the full pages already shown. updateUI then
                        // appends, because pid is no longer 1.
                        pid = mInfoData.size() / psize + 1;
                        // For example, with 20 rows held and psize 10, this requests page 3.
                        getData();
                    }
                }, 100);
            }
        });
        mInfoRecycler.addOnItemTouchListener(new MyRecyclerItemClickListener(mInfoRecycler){
            @Override
            public void onItemClick(RecyclerView.ViewHolder vh) {
                // getAdapterPosition returns RecyclerView.NO_POSITION (-1) while the layout is
                // changing; startMyActivity rejects that value.
                int position = vh.getAdapterPosition();
                startMyActivity(position);
            }
        });
    }

    @Override
    protected void onDestroy() {
        // Detaches before the activity is torn down, so the presenter stops calling back into this
        // view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick(){
        onBackPressed();
    }

    @OnClick(R.id.toolbar_share)
    void onShareClick(){
        startActivity(ShareListActivity.getStartIntent(StrategyListActivity.this));
    }

    private void startMyActivity(int position){
        // Ignores taps that do not map to a row currently held, including a stale or -1 position.
        if (mInfoData == null|| mInfoData.isEmpty()
                || position < 0 || position >= mInfoData.size()){
            return;
        }
        StrategyItemEntity itemBean = mInfoData.get(position);
        // Builds the jump URL from the item's id and type and passes it to ActivityUtil together
        // with the item's title.
        ActivityUtil.startSolrovexAction(this,
                String.format(Locale.getDefault(), "http://203.0.113.10:7000/Interface/api" +
                                "/jump?id" +
                                "=%1$s&type=%2$s",
                        itemBean.getId(),
                        itemBean.getType())
                , itemBean.getTitle());
    }

    private void getData(){
        mPresenter.getData(pid, psize, id_area);
    }

    @Override
    public void updateUI(List<StrategyItemEntity> mList) {
        // A null list leaves the rows and the refresh mode unchanged; the presenter has already
        // ended the refresh indicator before this call.
        if(mList == null){
            return;
        }
        // Example: the first page returns 10 rows, so the mode becomes BOTH; load-more then
        // returns 4 rows, so 14 rows are shown and the mode goes back to REFRESH only.
        if (mList.size() < psize) {
            mRefresh.setMode(PtrFrameLayout.Mode.REFRESH);
        } else {
            mRefresh.setMode(PtrFrameLayout.Mode.BOTH);
        }
        if (pid == 1){
            mInfoData.clear();
        }
        mInfoData.addAll(mList);
        mInfoAdapter.notifyDataSetChanged();
    }

    @Override
    public void onRefreshComplete() {
        // The null check covers views cleared by unbinding, and refreshComplete is only called
        // while a pull is actually in progress.
        if (mRefresh != null && mRefresh.isRefreshing()){
            mRefresh.refreshComplete();
        }
    }
}
