/*
 * Hosts the info list screen for one type id, under a toolbar with a title and a back button. A
 * caller builds the launch Intent with getStartIntent, passing a type id and optionally an area
 * id. onCreate inflates the layout, injects the presenter, binds views, attaches the presenter and
 * then calls setUp. setUp places a GZInfoPagerFragment, built from those two extras, in the list
 * container. The presenter is detached in onDestroy.
 */
package com.solrovex.yjsx.mvp.ui.main.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.main.info.pager.GZInfoPagerFragment;
import com.solrovex.yjsx.mvp.utils.AppConstants;

import javax.inject.Inject;

/**
 * 感知交心 资讯
 */

public class InfoActivity extends BaseActivity implements InfoMvpView {

    private static final String TAG = "InfoActivity";

    /**
     * Filled in by getActivityComponent().inject(this) in onCreate, which must happen before
     * onAttach is called on it.
     */
    @Inject
    InfoMvpPresenter<InfoMvpView> mPresenter;


    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    /**
     * Key for the type id extra; the area id uses the literal key "id_area", which setUp reads
     * back with the same string.
     */
    public static final String TYPE_ID = "TYPE_ID";

    /**
     * Same as the three-argument form, with AppConstants.DEF_AREA_CODE_ALL as the area id.
     */
    public static Intent getStartIntent(Context context, String typeId) {
        return getStartIntent(context, typeId, AppConstants.DEF_AREA_CODE_ALL);
    }

    public static Intent getStartIntent(Context context, String typeId, String areaId) {
        Intent intent = new Intent(context, InfoActivity.class);
        intent.putExtra(TYPE_ID, typeId);
        intent.putExtra("id_area", areaId);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_list);

        //Add custom Layout
        Toolbar mToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        View contentView = getLayoutInflater().inflate(R.layout.toolbar_title_only_name, mToolbar, false);
        mToolbar.addView(contentView);

        // Injection has to run before the presenter is used by onAttach below.
        getActivityComponent().inject(this);

        // Binding must come before setUp, which writes to tvTitle.
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.sx_perception);

        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction transaction = fm.beginTransaction();
        // replace rather than add, so any fragment already in the container is swapped out and
        // only one pager fragment remains; a missing extra reaches the fragment as null.
        transaction.replace(R.id.info_list_container, GZInfoPagerFragment.getInstance(getIntent().getStringExtra(TYPE_ID), true, getIntent().getStringExtra("id_area")));
        transaction.commit();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter so it no longer refers to this view once the activity is
        // destroyed.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
