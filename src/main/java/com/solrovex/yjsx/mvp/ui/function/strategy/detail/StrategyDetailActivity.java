/*
 * Shows one strategy article. The start intent carries the article id. onCreate injects and
 * attaches the presenter, prepares the views, and then requests the article. updateUI fills the
 * title, author and time fields and loads the HTML body into the WebView. The content container is
 * hidden in setUp and shown only by updateUI. onDestroy detaches the presenter and destroys the
 * WebView.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.detail;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.StrategyDetailEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.util.MyTextUtils;

import javax.inject.Inject;

public class StrategyDetailActivity extends BaseActivity implements StrategyDetailMvpView {

    @Inject
    StrategyDetailMvpPresenter<StrategyDetailMvpView> mPresenter;

    @BindView(R.id.info_detail_content_web)
    WebView mContentWeb;

    @BindView(R.id.info_detail_root_container)
    View rootView;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    /**
     * The id travels under the extra key "id", which onCreate reads back. A null or empty id makes
     * the presenter report an error instead of loading.
     */
    public static Intent getStartIntent(Context context, String id) {
        Intent intent = new Intent(context, StrategyDetailActivity.class);
        intent.putExtra("id", id);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_info_detail);
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // The title layout must be inflated into the toolbar before ButterKnife binds, because
        // tvTitle is looked up by id and is required.
        toolbar.addView(getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false));

        // Injection and binding must come before onAttach and setUp: setUp touches bound views,
        // and the request needs mPresenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
        mPresenter.onFindStrategyInfo(getIntent().getStringExtra("id"));
    }

    @Override
    protected void setUp() {
        // Hidden until updateUI shows it, so empty fields are not displayed while loading.
        rootView.setVisibility(View.INVISIBLE);
        tvTitle.setText(R.string.desti_strategy_infor);
        mContentWeb.setBackgroundColor(ContextCompat.getColor(this, R.color.colorBackground));
        WebSettings settings = mContentWeb.getSettings();
        // Wide viewport together with overview mode fits the page width to the screen.
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);

        // TEXT_AUTOSIZING is available from API 19 (KitKat), hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING);
        }
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached first. The WebView field is nulled after destroy, so the null
        // check skips any later destroy.
        mPresenter.onDetach();
        if (mContentWeb != null) {
            mContentWeb.destroy();
            mContentWeb = null;
        }
        super.onDestroy();
    }

    @Override
    public void updateUI(StrategyDetailEntity entity) {
        // Reveals the container hidden in setUp now that data has arrived.
        rootView.setVisibility(View.VISIBLE);
        MyTextUtils.setName((TextView) findViewById(R.id.info_detail_name), entity.getTitle());
        MyTextUtils.setName((TextView) findViewById(R.id.info_detail_person), entity.getPub_user());
        MyTextUtils.setName((TextView) findViewById(R.id.info_detail_time), entity.getPub_time());

        // The base and history URLs are null; the content is the full HTML page built by the
        // presenter.
        mContentWeb.loadDataWithBaseURL(null, entity.getContent(), "text/html", "utf-8", null);
    }
}
