/*
 * Shows the scenic index screen and turns taps on two views into a key string, which the presenter
 * sends back to the activity to open the scenic list. Setup runs in a fixed order: layout and
 * toolbar title, injection, binding, presenter attach, then the title text.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.index;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.function.scenic.list.ScenicListActivity;

import javax.inject.Inject;

public class ScenicIndexActivity extends BaseActivity implements ScenicIndexMvpView {

    /**
     * Keys passed unchanged to ScenicListActivity.getStartIntent.
     */
    public final static String TAIHANG_TAIYUAN = "taihang";
    public final static String HUANGHE_TAIYUAN = "huanghe";

    @Inject
    ScenicIndexMvpPresenter<ScenicIndexMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_scenic_index);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        toolbar.addView(getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false));
        // Must come before onAttach below, or mPresenter is still null.
        getActivityComponent().inject(this);

        // The binding requires toolbar_title and both tap views, so it runs after the content is
        // set. setUp then relies on tvTitle being bound.
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.title_scenic_index);
    }

    @OnClick(R.id.v_taihang_1)
    void onTaiHangClick() {
        mPresenter.onTaiYuanClick(TAIHANG_TAIYUAN);
    }

    @OnClick(R.id.v_taihang_2)
    void onHuangHeClick() {
        mPresenter.onTaiYuanClick(HUANGHE_TAIYUAN);
    }

    @Override
    protected void onDestroy() {
        // Detach before super so the presenter drops the view first.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void openScenicListActivity(String taiyuan) {
        startActivity(ScenicListActivity.getStartIntent(this, taiyuan));
    }
}
