/*
 * Shows the profile tab: a collapsing toolbar header with avatar, name and login status, plus rows
 * that open the collection list, the shared-item lists, cache clearing and the about screen. In
 * onCreateView it injects its presenter, binds its views and attaches itself to the presenter; in
 * onDestroyView it detaches again. The presenter answers through updateUserInfo and
 * updateWifiState, and user info is fetched again on every resume. The collection, complaint,
 * feedback, avatar and status rows act only while the presenter reports a logged-in user, while
 * cache clearing and about work for anyone.
 */
package com.solrovex.yjsx.mvp.ui.main.my;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.github.siyamed.shapeimageview.CircularImageView;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.ui.base.BaseFragment;
import com.solrovex.yjsx.mvp.ui.function.collect.MCollectListActivity;
import com.solrovex.yjsx.mvp.ui.function.share.list.ShareListActivity;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutSoftActivity;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInforActivity;
import com.solrovex.yjsx.mvp.utils.StatusbarUtils;
import com.solrovex.yjsx.util.BitmapUtil;

import javax.inject.Inject;

public class MyFragment extends BaseFragment implements MyMvpView {
    public final String TAG = MyFragment.class.getSimpleName();

    /**
     * Set through component.inject in onCreateView, so it stays null if no activity component is
     * available.
     */
    @Inject
    MyMvpPresenter<MyMvpView> mPresenter;
    @BindView(R.id.toolbar_back)
    ImageView back;
    @BindView(R.id.toolbar_title)
    TextView titleTV;
    @BindView(R.id.abl_my)
    AppBarLayout mAppbar;
    @BindView(R.id.my_collapsing_toolbar)
    CollapsingToolbarLayout mCollToolbar;
    /**
     * Not bound by ButterKnife; it is looked up by hand in onCreateView.
     */
    Toolbar mToolbar;
    @BindView(R.id.tv_user_status)
    TextView tvStatus;
    @BindView(R.id.my_head)
    CircularImageView headIV;
    @BindView(R.id.my_name)
    TextView nameTV;

    /**
     * Saved in onAttach and used for most intents and for image loading.
     */
    private Context context;
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_my, container, false);
        // The toolbar is found directly and gets the title-only layout added as a child before
        // binding runs.
        mToolbar = (Toolbar) view.findViewById(R.id.my_toolbar);
        mToolbar.addView(inflater.inflate(R.layout.toolbar_title_only_name,mToolbar,false));
        ActivityComponent component = getActivityComponent();
        // Injection, binding and presenter attach all depend on the activity component. Without
        // one, the view is returned with the presenter and the bound fields left unset.
        if (component != null) {
            component.inject(this);
            setUnBinder(ButterKnife.bind(this, view));
            // Attaching last means any presenter callback arriving from now on finds the bound
            // fields already set.
            mPresenter.onAttach(this);
        }
        return view;

    }

    @Override
    protected void setUp(View view) {
        back.setVisibility(View.INVISIBLE);
        titleTV.setText(R.string.title_my);
        // The presenter replies through updateWifiState, whose body in this class is empty.
        mPresenter.onGetWifiState();
        setStatusBar();
    }


    @OnClick(R.id.iv_my_bg)
    void onUserHeadClick(){
        // Each gated row checks login state at click time, and when no user is logged in the click
        // does nothing here.
        if (mPresenter.isUserLogin()) {
            startActivity(UserInforActivity.getStartIntent(context));
        }
    }

    @OnClick(R.id.tv_user_status)
    void onUserStatusClick(){
        if (mPresenter.isUserLogin()) {
            mPresenter.onLogoutClick();
        }
    }

    @OnClick(R.id.tv_my_collect)
    void onCollectClick(){
        if (mPresenter.isUserLogin()) {
            startActivity(MCollectListActivity.getStartIntent(context));
        }
    }

    @OnClick(R.id.tv_my_complaint)
    void onComplaintClick(){
        if (mPresenter.isUserLogin()) {
            // Passes "my" to ShareListActivity, unlike the feedback row, which uses the
            // one-argument intent.
            startActivity(ShareListActivity.getStartIntent(getContext(),"my"));
        }
    }

    @OnClick(R.id.tv_my_feedback)
    void onFeedbackClick(){
        if (mPresenter.isUserLogin()) {
            startActivity(ShareListActivity.getStartIntent(context));
        }
    }

    @OnClick(R.id.tv_my_clear)
    void onClearClick(){
        // Cache clearing needs a Context and is not gated on login.
        mPresenter.onClearCacheClick(context);
    }

    @OnClick(R.id.tv_my_about)
    void onAboutClick(){
        startActivity(AboutSoftActivity.getStartIntent(context));
    }

    /**
     * Called from setUp and again whenever the fragment becomes visible after being hidden, so the
     * dark primary status bar colour and the light status style are restored each time.
     */
    private void setStatusBar(){
        StatusbarUtils.setStatusBarColorForCollapsingToolbar(
                getActivity(),mAppbar,mCollToolbar,mToolbar,
                ContextCompat.getColor(getContext(), R.color.colorPrimaryDark));
        StatusbarUtils.setLightStatus(getActivity(),true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login or profile change made in a launched activity shows on
        // return.
        mPresenter.getUserInfo();
    }

    @Override
    public void onDestroyView() {
        // Detach comes before super.onDestroyView, so the presenter drops this view before the
        // base fragment's teardown.
        mPresenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden){
            setStatusBar();
        }
    }

    @Override
    public void updateUserInfo(String status, String avatarUrl, String name) {
        // The avatar URL is loaded into the circular view through BitmapUtil with its head-image
        // options.
        tvStatus.setText(status);
        BitmapUtil.displayImage(context,headIV,avatarUrl, BitmapUtil.headOptions());
        nameTV.setText(name);
    }

    @Override
    public void updateWifiState(boolean checked) {

    }
}
