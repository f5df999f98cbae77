/*
 * Shows the signed-in user's own comments in a pull-to-refresh list and pages through them through
 * the injected presenter. onCreate injects and attaches the presenter, builds the views, list and
 * adapter in setUp, then asks for the first page. Pull-down asks for page 1 and pull-up asks for
 * the page after the last one loaded. Each request only sets requestPid, and updateUI commits it
 * to pid when rows arrive. updateUI also replaces or appends rows and turns pull-up off once a
 * short page shows there is nothing more.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.my;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.adapter.ListCommentAdapter3;
import com.solrovex.yjsx.entity.OrderCommentEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.comment.publish.PublishCommentActivity;
import com.solrovex.yjsx.util.SharedPreferencesUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

/**
 * 我的点评
 */
public class MyCommentActivity extends BaseActivity implements View.OnClickListener,
        MyCommentMvpView {

    public static final String LOG = "MyCommentActivity";

    @Inject
    MyCommentMvpPresenter<MyCommentMvpView> mPresenter;

    private Toolbar toolbar;
    private View titleV;
    private LayoutInflater layoutInflater;
    private TextView title;
    private ImageView right;
    private PullToRefreshListView list;
    private ImageView back;
    private Context context;

    private String url;

    private SharedPreferencesUtil tool;

    private List<OrderCommentEntity> data;
    private ListCommentAdapter3 adapter;
    private boolean isEmpty = false;
    /**
     * pid is the last page that arrived in updateUI, while requestPid is the page most recently
     * asked for.
     */
    private int pid = 1;
    private int psize = 10;
    /**
     * Because requestPid reaches pid only in updateUI, a request that never calls back leaves pid
     * alone, and the next pull-up asks for the same page again.
     */
    private int requestPid = 1;
    private TextView empty;
    private Map<String, Object> params = new HashMap<>();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, MyCommentActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_list_activity2);
        // Injection has to come before onAttach, because mPresenter is null until the component
        // fills it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        // setUp has to run before getData, since updateUI uses list, data and adapter.
        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        initView();
        initData();
        setListener();
    }

    protected void initView() {
        layoutInflater = LayoutInflater.from(this);
        toolbar = findViewById(R.id.my_toolbar);
        titleV = layoutInflater.inflate(R.layout.android_title_sk, null);
        toolbar.addView(titleV);
        back = toolbar.findViewById(R.id.back);
        title = toolbar.findViewById(R.id.center_title);
        right = findViewById(R.id.right_image);
        right.setBackgroundResource(R.drawable.add_address);
        right.setVisibility(View.GONE);
        list = findViewById(R.id.refresh_list);
        // BOTH allows pull-down for refresh and pull-up for the next page; updateUI switches
        // between this and start-only.
        list.setMode(PullToRefreshBase.Mode.BOTH);
        empty = findViewById(android.R.id.empty);
        empty.setText("您还未发布任何评价");
    }

    protected void initData() {
        context = this;
        title.setText(R.string.my_comment);
        data = new ArrayList<>();
        // The adapter is given the same list object as data, so updateUI changes data in place and
        // notifies the adapter instead of handing it a new list.
        adapter = new ListCommentAdapter3(context, data);
        list.setAdapter(adapter);
    }

    protected void setListener() {
        back.setOnClickListener(this);
        right.setOnClickListener(this);
        list.setOnRefreshListener(new PullToRefreshBase.OnRefreshListener2<ListView>() {
            @Override
            public void onPullDownToRefresh(PullToRefreshBase<ListView> refreshView) {
                requestPid = 1;
                getData();
            }

            @Override
            public void onPullUpToRefresh(PullToRefreshBase<ListView> refreshView) {
                // For example, after pages 1 and 2 have loaded, pid is 2 and this asks for page 3.
                requestPid = pid + 1;
                getData();
            }
        });
    }

    private void getData() {
        mPresenter.onGetMyComments(requestPid, psize);
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the activity is torn down, so it stops calling back
        // into this view.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back:
                finish();
                break;
            case R.id.right_image:
                startActivity(new Intent(context, PublishCommentActivity.class));
                break;
        }
    }

    @Override
    public void updateUI(List<OrderCommentEntity> data2) {
        if (list.isRefreshing()) {
            // This stops the pull spinner whichever direction started the request.
            list.onRefreshComplete();
        }
        // A page shorter than psize means the end was reached: with psize 10, 7 rows switch the
        // list to pull-down only. A page of exactly 10 keeps pull-up on, so an exact last page
        // needs one more request that comes back short.
        if (data2.size() < psize) {
            list.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
        } else {
            list.setMode(PullToRefreshBase.Mode.BOTH);
        }
        pid = requestPid;
        // Page 1, from the first load or a pull-down, replaces the list; any later page is
        // appended.
        if (pid == 1) {
            data.clear();
        }
        data.addAll(data2);
        adapter.notifyDataSetChanged();
    }
}
