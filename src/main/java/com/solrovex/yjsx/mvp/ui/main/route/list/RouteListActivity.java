/*
 * Shows the current user's routes as a paged, pull-to-refresh list and opens a route's detail
 * screen on tap. Requests go through the presenter with requestPid and psize. The presenter
 * answers with updateRouteList on success or onRefreshComplete on failure. pid records the last
 * page actually shown and requestPid the page being asked for, so a failed load-more leaves pid
 * unchanged and the next attempt asks for the same page again.
 */
package com.solrovex.yjsx.mvp.ui.main.route.list;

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
import com.solrovex.yjsx.entity.MyRouteItemEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.route.detail.RouteDetailActivity;
import com.solrovex.yjsx.mvp.ui.main.route.plan.GZRoutePlanActivity;
import com.solrovex.yjsx.recycle.adapter.MyRouteAdapter;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;

import in.srain.cube.views.ptr.PtrClassicFrameLayout;
import in.srain.cube.views.ptr.PtrDefaultHandler2;
import in.srain.cube.views.ptr.PtrFrameLayout;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class RouteListActivity extends BaseActivity implements RouteListMvpView {

  public static Intent getStartIntent(Context context) {
    return new Intent(context, RouteListActivity.class);
  }

  @Inject
  RouteListMvpPresenter<RouteListMvpView> mPresenter;

  @BindView(R.id.in_ptr_container)
  PtrClassicFrameLayout mPtrFrame;

  @BindView(R.id.in_recycler_view)
  RecyclerView mRouteRecycler;

  private MyRouteAdapter mRouteAdapter;

  @BindView(R.id.toolbar_title)
  TextView tvTitle;

  /**
   * Last page merged into mRouteData; only updateRouteList changes it.
   */
  private int pid = 1;
  /**
   * Page size; a reply shorter than this is treated as the last page.
   */
  private int psize = 10;
  private int requestPid = 1;

  private List<MyRouteItemEntity> mRouteData = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_my_route_list);
    Toolbar toolbar = findViewById(R.id.my_toolbar);
    View view = getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false);
    toolbar.addView(view);
    // Injection must precede onAttach so mPresenter is set, and binding must precede setUp, which
    // uses the bound title and recycler.
    getActivityComponent().inject(this);
    setUnBinder(ButterKnife.bind(this));
    mPresenter.onAttach(RouteListActivity.this);
    setUp();

    // This runs after onAttach because the presenter ignores requests while no view is attached.
    getData();
  }

  @Override
  protected void onDestroy() {
    mPresenter.onDetach();
    super.onDestroy();
  }

  @Override
  protected void setUp() {
    tvTitle.setText(R.string.my_route_title);

    setupRefresh();
    setupRecycler();
  }

  private void setupRefresh() {
    mPtrFrame = findViewById(R.id.in_ptr_container);
    mPtrFrame.setLastUpdateTimeRelateObject(this);
    // Starts with refresh only; updateRouteList enables load-more once a full page arrives.
    mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
    mPtrFrame.setPtrHandler(new PtrDefaultHandler2() {
      @Override
      public void onRefreshBegin(PtrFrameLayout frame) {

        // A refresh always restarts at page 1, and updateRouteList clears the list when that page
        // arrives.
        requestPid = 1;
        getData();
      }

      @Override
      public void onLoadMoreBegin(PtrFrameLayout frame) {

        // The next page is requested; pid advances when updateRouteList receives it.
        requestPid = pid + 1;
        getData();
      }
    });
  }

  private void setupRecycler() {
    // updateRouteList fills this same list object in place and then notifies the adapter, instead
    // of replacing it.
    mRouteData = new ArrayList<>();
    mRouteAdapter = new MyRouteAdapter(mRouteData);
    mRouteRecycler.setAdapter(mRouteAdapter);
    mRouteRecycler.setLayoutManager(new LinearLayoutManager(this));
    mRouteRecycler.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this));
    mRouteRecycler.addOnItemTouchListener(
        new MyRecyclerItemClickListener(mRouteRecycler) {

          @Override
          public void onItemClick(RecyclerView.ViewHolder childViewHolder) {
            // The layout position indexes mRouteData directly, and the row's id goes to the detail
            // screen as the "id" extra.
            int position = childViewHolder.getLayoutPosition();
            MyRouteItemEntity item = mRouteData.get(position);
            // 打开行程详情
            Intent intent = new Intent();
            intent.setClass(RouteListActivity.this, RouteDetailActivity.class);
            intent.putExtra("id", item.getId());
            // The detail screen starts only if the intent resolves; otherwise the tap does
            // nothing.
            if (ActivityUtil.resolveActivity(RouteListActivity.this, intent)) {
              startActivity(intent);
            }
          }
        });
  }

  @OnClick(R.id.toolbar_back)
  void onBackClick() {
    onBackPressed();
  }

  @OnClick(R.id.my_route_custom_layout)
  void onCustomClick() {
    startActivity(new Intent(RouteListActivity.this, GZRoutePlanActivity.class));
  }

  private void getData() {
    mPresenter.onGetRouteList(requestPid, psize);
  }

  @Override
  public void updateRouteList(List<MyRouteItemEntity> data) {
    // 隐藏刷新栏
    if (mPtrFrame.isRefreshing()) {
      mPtrFrame.refreshComplete();
    }
    // 不满一页时关闭加载更多
    if (psize > data.size()) {
      // With psize 10, a first page of 10 rows enables load-more. A second page of 4 rows switches
      // back to refresh only.
      mPtrFrame.setMode(PtrFrameLayout.Mode.REFRESH);
    } else {
      mPtrFrame.setMode(PtrFrameLayout.Mode.BOTH);
    }
    if (mRouteData == null) {
      mRouteData = new ArrayList<>();
    }
    // pid takes the page just received. Page 1 replaces the list and later pages append, so the
    // example above ends with 14 rows.
    pid = requestPid;
    if (pid == 1) {
      mRouteData.clear();
    }
    mRouteData.addAll(data);
    if (mRouteAdapter != null) {
      mRouteAdapter.notifyDataSetChanged();
    }
  }

  @Override
  public void onRefreshComplete() {
    // Only stops the header; pid and the list stay as they were.
    if (mPtrFrame.isRefreshing()) {
      mPtrFrame.refreshComplete();
    }
  }
}
