/*
 * Shows the settings screen and forwards its actions to an injected SettingsMvpPresenter. onCreate
 * sets the layout, adds a title view to the toolbar, injects the presenter, binds views with
 * ButterKnife, attaches itself as the presenter's view and then calls setUp. setUp asks the
 * presenter for login status, and the presenter answers through updateButtonStatus, which shows or
 * hides the logout button. Click handlers either start other screens or delegate to the presenter,
 * and onDestroy detaches the view.
 */
package com.solrovex.yjsx.mvp.ui.setup;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.setup.about.AboutSoftActivity;
import com.solrovex.yjsx.mvp.ui.setup.info.UserInforActivity;

import javax.inject.Inject;

public class SettingsActivity extends BaseActivity implements SettingsMvpView {
    public static final String LOG = "SettingsActivity";

    @Inject
    SettingsMvpPresenter<SettingsMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView title;
    @BindView(R.id.btn_logout)
    Button btnLogout;

    public static Intent getStartIntent(Context context) {
        return new Intent(context, SettingsActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.setting_activity);
        /** Inflate the title layout into the toolbar */
        Toolbar myToolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // Inflating with the toolbar as parent but attachToRoot false gives the title view the
        // toolbar's layout params, and addView then attaches it. Adding it before ButterKnife.bind
        // means any views inside it are present when binding searches the window.
        View view = LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, myToolbar, false);
        myToolbar.addView(view);

        // Injection and binding must come before onAttach and setUp, because setUp uses both
        // mPresenter and the bound title.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);


        setUp();
    }

    @Override
    protected void setUp() {
        title.setText(R.string.title_setting);
        mPresenter.onUserStatus();

    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.tv_user_info)
    void onUserInfoClick() {
        // Logged-in users go to their info screen, and anyone else is sent to the login screen.
        if (mPresenter.isUserLogin()) startActivity(UserInforActivity.getStartIntent(this));
        else startActivity(LoginActivity.getStartIntent(this));
    }

    @OnClick(R.id.tv_setup_network)
    void onNetworkClick() {
        // Opens the system wireless settings through an implicit intent rather than an app screen.
        startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
    }

    @OnClick(R.id.tv_feedback)
    void onFeedbackClick() {
        // Not implemented
    }

    @OnClick(R.id.tv_cache_clear)
    void onClearClick() {
        mPresenter.onClearCacheClick(this);
    }

    @OnClick(R.id.tv_about)
    void onAboutClick() {
        startActivity(AboutSoftActivity.getStartIntent(this));
    }

    @OnClick(R.id.btn_logout)
    void onLogoutClick() {
        mPresenter.onLogoutClick();
    }

    @Override
    public void updateButtonStatus(boolean status) {
        // GONE rather than INVISIBLE, so the button takes no layout space when the presenter
        // passes false.
        btnLogout.setVisibility(status ? View.VISIBLE : View.GONE);
    }

    @Override
    protected void onDestroy() {
        // Detaching before super.onDestroy stops presenter methods that check isViewAttached from
        // calling into this activity.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
