/*
 * Hosts the product comment screen, a ViewPager of three comment tabs linked to a TabLayout.
 * getStartIntent packs sId, mId, proId and proType into a ProductDetailEntity under the "product"
 * extra. onCreate adds a custom toolbar title view, injects and binds fields, attaches the
 * presenter and then calls setUp. setUp hands the intent extras to CommentPagerAdapter, which
 * builds one fragment per tab from them. The presenter is detached again in onDestroy.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.ui.order.entity.ProductDetailEntity;

import javax.inject.Inject;

public class CommentActivity extends BaseActivity implements CommentMvpView {
    public static final String LOG = "CommentActivity";
    public static final int TAB_COUNT = 3;
    @Inject
    CommentMvpPresenter<CommentMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.tabs)
    TabLayout tabLayout;
    @BindView(R.id.viewpager)
    ViewPager viewPager;
    CommentPagerAdapter pagerAdapter;

    /**
     * proType is stored through setCoupon_no, so whoever reads the "product" extra finds the type
     * in that field. putExtra only accepts the entity as a Serializable or Parcelable.
     */
    public static Intent getStartIntent(Context context, String sId, String mId, String proId, String proType) {
        Intent intent = new Intent(context, CommentActivity.class);
        ProductDetailEntity product = new ProductDetailEntity();
        product.setS_id(sId);
        product.setM_id(mId);
        product.setPro_id(proId);
        product.setCoupon_no(proType);
        intent.putExtra("product", product);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.comment_list_activity);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        LayoutInflater layoutInflater = getLayoutInflater();
        // attachToRoot is false so the view is added by hand on the next line; this must happen
        // before ButterKnife.bind, because toolbar_title and toolbar_back are looked up by then.
        View customView = layoutInflater.inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(customView);

        // Injection must come before onAttach, since mPresenter is null until then. Binding must
        // come before setUp, which uses tvTitle, tabLayout and viewPager.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.comment);
        pagerAdapter = new CommentPagerAdapter(getSupportFragmentManager(), getIntent().getExtras());
        viewPager.setAdapter(pagerAdapter);
        // A limit of TAB_COUNT keeps every tab's fragment alive once it has been created.
        viewPager.setOffscreenPageLimit(TAB_COUNT);
        tabLayout.setupWithViewPager(viewPager);
        // The adapter starts with a count of zero. Setting it to three only after
        // setupWithViewPager has run makes the pager and the tab strip repopulate with three
        // pages.
        pagerAdapter.setTabCount(TAB_COUNT);
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy keeps the presenter from holding this view after the
        // activity is gone.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
