/*
 * Shows the signed-in user's avatar, nickname, email and a password or bind-phone entry, and opens
 * an editor for each. Clicks are bound with ButterKnife; the avatar flow goes through
 * SelectImageTools, returns in onActivityResult and hands the first chosen path to the presenter
 * for upload, while nickname and email open dialog fragments directly. The presenter fills the
 * fields through the update callbacks and chooses between the password dialog and the bind-phone
 * screen.
 */
package com.solrovex.yjsx.mvp.ui.setup.info;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterActivity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.ui.setup.info.email.UpdateEmailDialog;
import com.solrovex.yjsx.mvp.ui.setup.info.nick.NickDialog;
import com.solrovex.yjsx.mvp.ui.setup.info.pwd.UpdatePasswordDialog;
import com.solrovex.yjsx.util.BitmapUtil;
import com.solrovex.yjsx.util.SelectImageTools;

import java.util.ArrayList;

import javax.inject.Inject;

public class UserInforActivity extends BaseActivity
        implements UserInfoMvpView {

    public static final String LOG = "UserInforActivity";

    @Inject
    UserInfoMvpPresenter<UserInfoMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView title;

    @BindView(R.id.my_head)
    ImageView ivHead;
    @BindView(R.id.user_nick)
    TextView tvNick;
    @BindView(R.id.email)
    TextView tvEmail;
    @BindView(R.id.password)
    TextView tvPwd;

    /**
     * Previous selection handed to the picker and replaced by each successful result.
     */
    ArrayList<String> mSelectPath = new ArrayList<>();

    public static Intent getStartIntent(Context context) {
        return new Intent(context, UserInforActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_user_infor_activity);
        Toolbar toolbar = (Toolbar) findViewById(R.id.my_toolbar);
        // The title layout is added before ButterKnife.bind because toolbar_title and toolbar_back
        // live inside it and binding needs them present.
        toolbar.addView(
                LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false)
        );
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        // onAttach precedes setUp because onGetUserInfo does nothing while no view is attached.
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        title.setText(R.string.title_user_info);
        mPresenter.onGetUserInfo();
    }

    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }

    @OnClick(R.id.my_head)
    void onMyHeadClick() {
        // The picker's answer arrives in onActivityResult under SelectImageTools.REQUEST_IMAGE.
        SelectImageTools.selectImages(this, mSelectPath, 1);
    }

    @OnClick(R.id.my_nick)
    void onNickClick() {
        NickDialog dialog = NickDialog.newInstance();
        dialog.show(getSupportFragmentManager(), "NickDialog");
    }

    @OnClick(R.id.my_email)
    void onEmailClick() {
        UpdateEmailDialog dialog = UpdateEmailDialog.newInstance();
        dialog.show(getSupportFragmentManager(), "UpdateEmailDialog");
    }

    @OnClick(R.id.my_password)
    void onPasswordClick() {
        mPresenter.decideOpen();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 110: image selection request started by SelectImageTools
        if (requestCode == SelectImageTools.REQUEST_IMAGE
                && resultCode == RESULT_OK) {
            // Only the first path is uploaded; the whole list is kept in mSelectPath.
            ArrayList<String> result = data.getStringArrayListExtra("select_result");
            if (result != null && !result.isEmpty()) {
                mSelectPath.clear();
                mSelectPath.addAll(result);
                mPresenter.onUpdateHead(result.get(0));
            }
        }
    }

    @Override
    public void updateUserIcon(String iconUrl) {
        BitmapUtil.displayImage(this, ivHead, iconUrl, BitmapUtil.headOptions());
    }

    @Override
    public void updateUserNick(String nick) {
        tvNick.setText(nick);
    }

    @Override
    public void updateUserEmail(String email) {
        // A null or empty email shows the set-email prompt instead of a blank field.
        if (TextUtils.isEmpty(email)) {
            tvEmail.setText(R.string.set_email);
        } else {
            tvEmail.setText(email);
        }
    }

    @Override
    public void updateBindPhoneOrPwd(boolean bindPhone) {
        // The label follows decideOpen: a bound phone leads to the password dialog, otherwise to
        // phone binding.
        if (bindPhone) {
            tvPwd.setText(R.string.modify_password);
        } else {
            tvPwd.setText(R.string.bind_phone);
        }
    }

    @Override
    public void openBindPhoneActivity() {
        startActivity(RegisterActivity.getStartIntent(this, true));
    }

    @Override
    public void openPasswordDialog() {
        UpdatePasswordDialog dialog = UpdatePasswordDialog.newInstance();
        dialog.show(getSupportFragmentManager(), "UpdatePasswordDialog");
    }

    @Override
    protected void onDestroy() {
        // Paired with the onAttach call in onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }
}
