/*
 * Shows a paged list of routes, filtered by the destination list and the elder and child flags in
 * the start intent, with pull-down refresh and pull-up loading of more pages. Requests go through
 * the injected presenter, which answers through updateUI, completeRefresh and openWebViewActivity.
 * Tapping a row sends its id and title to the presenter, which opens the route's detail page.
 * onCreate must inject, bind views and attach the presenter before setUp and the first getData,
 * because the presenter ignores calls while no view is attached. pid and mRequestPid hold the
 * paging state that the refresh handler and updateUI share.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.index.RouteBean;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.web.WebViewActivity;
import com.solrovex.yjsx.mvp.ui.main.index.adapter.RouteAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ItemDividerUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class LineListActivity extends BaseActivity implements LineListMvpView {

  /**
   * Intent keys shared by getStartIntent and getData; the no-argument overload stores a null
   * destination and sets both flags to false.
   */
  private static final String EXTRA_DEST_LIST = "EXTRA_DEST_LIST";
  private static final String EXTRA_INCLUDE_ELDER = "EXTRA_INCLUDE_ELDER";
  private static final String EXTRA_INCLUDE_CHILD = "EXTRA_INCLUDE_CHILD";

  @Inject
  LineListMvpPresenter<LineListMvpView> mPresenter;
  @BindView(R.id.toolbar_title)
  TextView tvTitle;
  @BindView(R.id.in_ptr_container)
  PtrClassicFrameLayout mPtrFrame;
  @BindView(R.id.in_recycler_view)
  RecyclerView mLineRec;
  RouteAdapter mLineAdapter;

  List<RouteBean> mLineData = new ArrayList<>();

  // 页ID
  int pid = 1;
  // Page currently being requested. It becomes pid only when that page arrives.
  int mRequestPid = 1;
  /**
   * Page size sent with each request; a reply shorter than this is treated as the last page.
   */
  int psize = 20;

  public static Intent getStartIntent(Context context) {
    return getStartIntent(context, null, false, false);
  }

  public static Intent getStartIntent(Context context, String destList, boolean includeElder, boolean includeChild) {
    Intent intent = new Intent(context, LineListActivity.class);
    intent.putExtra(EXTRA_DEST_LIST, destList);
    intent.putExtra(EXTRA_INCLUDE_ELDER,includeElder);
    intent.putExtra(EXTRA_INCLUDE_CHILD,includeChild);
    return intent;
  }

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_generate_line);

    Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
    View toolbarTitleView = getLayoutInflater().
        inflate(R.layout.toolbar_title_only_name, toolbar, false);
    toolbar.addView(toolbarTitleView);

    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    // The presenter must be attached before getData, or onGetLineList returns without requesting
    // anything.
    mPresenter.onAttach(this);

    setUp();
    getData();
  }

  @Override
  protected void setUp() {
    tvTitle.setText(R.string.title_line_plan);
    mLineAdapter = new RouteAdapter(mLineData);
    mLineRec.setAdapter(mLineAdapter);
    mLineRec.setLayoutManager(new LinearLayoutManager(this));
    mLineRec.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this, false));
    mLineRec.setItemAnimator(new DefaultItemAnimator());
    mLineRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mLineRec) {
      @Override
      public void onItemClick(RecyclerView.ViewHolder vh) {
        int position = vh.getAdapterPosition();
        // Looks up the tapped row by its adapter position in mLineData, the list the adapter was
        // built on.
        RouteBean routeBean = mLineData.get(position);
        mPresenter.onLineItemClick(routeBean.getId(), routeBean.getTitle());
      }
    });
    mPtrFrame.setLastUpdateTimeRelateObject(this);
    mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
    mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {
        // A refresh always restarts at page 1, so updateUI will replace the rows rather than
        // append them.
        mRequestPid = 1;
        getData();
      }

      @Override
      public void onLoadMoreBegin(PtrFrameLayout frame) {
        // The next page is requested, and updateUI advances pid when it arrives, then reads pid to
        // choose append over replace.
        mRequestPid = pid + 1;
        getData();
      }
    });
  }

  private void getData() {
    // The filters are read again from the intent on every request, so refreshes and later pages
    // use the same ones.
    mPresenter.onGetLineList(mRequestPid, psize,
            getIntent().getStringExtra(EXTRA_DEST_LIST),
            getIntent().getBooleanExtra(EXTRA_INCLUDE_ELDER, false),
            getIntent().getBooleanExtra(EXTRA_INCLUDE_CHILD, false));
  }

  @OnClick(R.id.toolbar_back)
  void onBackClick() {
    onBackPressed();
  }

  @Override
  protected void onDestroy() {
    mPresenter.onDetach();
    super.onDestroy();
  }

  @Override
  public void updateUI(List<RouteBean> data) {
    // Example: pid is 2 and load-more requests 3; a 20-row reply sets pid to 3 and appends. An
    // empty reply never reaches here, so pid stays 2.
    pid = mRequestPid;
    // With psize 20, a 20-row page keeps pull-up loading on (BOTH), while a 7-row page switches to
    // REFRESH so no further page is requested.
    if (data.size() < psize) {
      mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
    } else {
      mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
    }
    if (pid == 1) {
      mLineAdapter.updateItems(data);
    } else {
      mLineAdapter.insertItems(data);
    }
  }

  @Override
  public void completeRefresh() {
    // mPtrFrame is null once the view binding has been unbound, and refreshComplete only applies
    // while the indicator is showing.
    if (mPtrFrame != null && mPtrFrame.isRefreshing()) {
      mPtrFrame.refreshComplete();
    }
  }

  @Override
  public void openWebViewActivity(String url, String title) {
    startActivity(WebViewActivity.getStartIntent(this, title, url, null));
  }
}
