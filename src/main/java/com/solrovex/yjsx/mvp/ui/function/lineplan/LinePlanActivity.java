/*
 * Screen that shows a RouteFragment created with newInstance(true) inside line_plan_container,
 * keeping an injected presenter attached from onCreate to onDestroy. onCreate sets the layout,
 * injects, binds views, attaches the presenter and only then calls setUp.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;

import butterknife.ButterKnife;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.route.RouteFragment;

import javax.inject.Inject;

/**
 * 旅行规划
 */

public class LinePlanActivity extends BaseActivity implements LinePlanMvpView {
    @Inject
    LinePlanMvpPresenter<LinePlanMvpView> mPresenter;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, LinePlanActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_line_plan);
        // Injection must run before onAttach below, since mPresenter is null until this call fills
        // it.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(LinePlanActivity.this);
        setUp();
    }

    @Override
    protected void setUp() {
        RouteFragment routeFragment = RouteFragment.newInstance(true);
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // replace drops whatever fragment sits in the container, and setUp runs on every onCreate,
        // so a recreated activity gets a new RouteFragment.
        transaction.replace(R.id.line_plan_container, routeFragment);
        transaction.commit();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class tears the activity down.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
