/*
 * Shows a voice guide screen with a fixed header, an entry list that starts hidden, and a
 * background image. onCreate injects the presenter, binds views, attaches the presenter, builds
 * the list and then asks for data. Data arrives through updateUI, which refills the list and
 * requests the list and header animations, and the activity plays the animations it is handed.
 * Tapping an entry opens its link, or shows a message when the entry has none.
 */
package com.solrovex.yjsx.mvp.ui.function.voice;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.network.model.VoiceGuideEntity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.recycle.listener.MyRecyclerItemClickListener;
import com.solrovex.yjsx.util.ActivityUtil;
import com.solrovex.yjsx.util.ItemDividerUtil;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class VoiceActivity extends BaseActivity implements VoiceMvpView {

    @Inject
    VoiceMvpPresenter<VoiceMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.in_voice_list)
    View vListRoot;

    @BindView(R.id.in_voice_guide_title)
    View vListTitle;
    @BindView(R.id.tv_dest_name)
    TextView tvVoiceName;
    @BindView(R.id.tv_dest_name_en)
    TextView tvVoiceNameEn;
    @BindView(R.id.iv_dest_title_more)
    ImageView ivVoiceMore;
    @BindView(R.id.iv_voice_bg)
    ImageView ivHeadBg;

    @BindView(R.id.in_voice_guide_recycler)
    RecyclerView mGuideRec;

    VoiceGuideAdapter mGuideAdapter;
    List<VoiceGuideEntity> mGuideData = new ArrayList<>();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voice_navigation);

        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // The toolbar is passed only as the layout parent and the view is added by hand. This
        // happens before binding so views from the title layout can be found, because ButterKnife
        // throws on a missing required view.
        View titleView = getLayoutInflater().inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(titleView);

        // Injection must come before onAttach, since mPresenter is null until then.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);

        setUp();
        getData();
    }

    @Override
    protected void setUp() {
        tvTitle.setText(R.string.title_voice_guide);

        tvVoiceName.setText(R.string.voice_guide);
        tvVoiceNameEn.setText(R.string.voice_guide_en);
        ivVoiceMore.setVisibility(View.INVISIBLE);

        // The list stays invisible until its animation starts (see startListAnimation).
        vListRoot.setVisibility(View.INVISIBLE);
        // 配置RecyclerView
        mGuideAdapter = new VoiceGuideAdapter(mGuideData);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        mGuideRec.setLayoutManager(layoutManager);
        mGuideRec.setAdapter(mGuideAdapter);
        mGuideRec.addItemDecoration(ItemDividerUtil.getHorizontalDecoration(this, false));
        mGuideRec.setItemAnimator(new DefaultItemAnimator());
        mGuideRec.addOnItemTouchListener(new MyRecyclerItemClickListener(mGuideRec) {
            @Override
            public void onItemClick(RecyclerView.ViewHolder holder) {
                int position = holder.getAdapterPosition();
                // mGuideData is the list handed to the adapter, so the adapter position indexes it
                // directly.
                VoiceGuideEntity entity = mGuideData.get(position);
                if (!TextUtils.isEmpty(entity.getLinkUrl())) {
                    // 按链接跳转
                    ActivityUtil.startSolrovexAction(VoiceActivity.this, entity.getLinkUrl());
                } else {
                    showMessage("攻城狮正在努力开发中...");
                }
            }
        });
    }

    private void getData() {
        mPresenter.onGetList();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before the base class is torn down, the reverse of the attach
        // order in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void updateUI(List<VoiceGuideEntity> list) {
        // The list is refilled in place rather than replaced, so the adapter and the click handler
        // keep working on the same object.
        mGuideData.clear();
        mGuideData.addAll(list);
        mGuideAdapter.notifyDataSetChanged();

        // Animations are requested only after the data is set, so the list comes in already
        // filled.
        mPresenter.onListAnimation();
        mPresenter.onHeadImageAnimation();
    }

    @Override
    public void startListAnimation(TranslateAnimation animation) {
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // Making the list visible when the animation starts, not when it ends, lets the
                // slide be seen instead of the list appearing afterwards.
                vListRoot.setVisibility(View.VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {}

            @Override
            public void onAnimationRepeat(Animation animation) {}
        });
        vListRoot.startAnimation(animation);
    }

    @Override
    public void startHeadImageAnimation(AlphaAnimation animation) {
        ivHeadBg.startAnimation(animation);
    }
}
