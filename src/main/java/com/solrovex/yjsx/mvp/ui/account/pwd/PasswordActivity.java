/*
 * Screen for resetting a password by phone: it shows a captcha image, requests an SMS code, then
 * submits the phone, SMS code and the new password typed twice. Click handlers only read the text
 * fields and pass the raw strings to the injected presenter. The presenter checks them and calls
 * back through the PasswordMvpView methods to draw the image, run the countdown on the SMS button
 * and close the screen. The presenter is attached in onCreate before any request and detached in
 * onDestroy.
 */
package com.solrovex.yjsx.mvp.ui.account.pwd;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.widget.edittext.ClearEditText;

import javax.inject.Inject;

public class PasswordActivity extends BaseActivity implements PasswordMvpView {

    @BindView(R.id.toolbar_title)
    TextView tvTitle;
    @BindView(R.id.find_phone)
    ClearEditText etPhone; // 手机号
    @BindView(R.id.et_img_code)
    ClearEditText etImgCode; // 图形验证码
    @BindView(R.id.et_sms_code)
    ClearEditText etSmsCode; // 短信验证码
    @BindView(R.id.find_pass)
    ClearEditText etPwd;  // 新密码
    @BindView(R.id.find_pass2)
    ClearEditText etPwd2; // 确认密码
    @BindView(R.id.iv_img_code)
    ImageView ivImgCode; // 图形验证码图片
    @BindView(R.id.btn_sms_code)
    Button btnSmsCode; // 获取短信验证码按钮


    /**
     * Set by Dagger through getActivityComponent().inject(this), so it is null until that call in
     * onCreate.
     */
    @Inject
    PasswordMvpPresenter<PasswordMvpView> mPresenter;


    /**
     * The Intent carries no extras, because every value this screen needs is typed in by the user.
     */
    public static Intent getStartIntent(Context context) {
        return new Intent(context, PasswordActivity.class);
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_findpassword_activity);


        // inflate custom layout
        Toolbar toolbar = findViewById(R.id.my_toolbar);
        // Adds the title-only layout to the toolbar before ButterKnife binds, so the required
        // lookup of toolbar_title for tvTitle can find it.
        LayoutInflater inflater = LayoutInflater.from(this);
        toolbar.addView(inflater.inflate(R.layout.toolbar_title_only_name, toolbar, false));


        getActivityComponent().inject(this);
        // Binding comes after setContentView and the toolbar inflation so every @BindView id
        // resolves; the Unbinder is passed to setUnBinder.
        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);

        // setUp needs both the bound title view and the attached presenter, so it runs last.
        setUp();
    }


    @Override
    protected void setUp() {
        tvTitle.setText(R.string.title_find_pwd);

        // Requests the first captcha as soon as the screen opens; tapping the image calls the same
        // method again.
        showImgCode();
    }


    private void showImgCode() {
        mPresenter.getImageCode();
    }


    @OnClick(R.id.toolbar_back)
    void onBackClick() {
        onBackPressed();
    }


    @OnClick(R.id.iv_img_code)
    void onImgCodeClick() {
        showImgCode();
    }


    @OnClick(R.id.btn_sms_code)
    void onSmsCodeClick() {
        // Empty fields are passed as empty strings and are rejected by the presenter, not here.
        mPresenter.getSMSCode(etPhone.getText().toString(), etImgCode.getText().toString());
    }


    @OnClick(R.id.submit)
    void onSubmitClick() {
        mPresenter.doSubmit(etPhone.getText().toString(),
                etSmsCode.getText().toString(),
                etPwd.getText().toString(),
                etPwd2.getText().toString());
    }


    @Override
    protected void onDestroy() {
        mPresenter.onDetach();
        super.onDestroy();
    }


    @Override
    public void showImgCode(Bitmap bitmap) {
        ivImgCode.setImageBitmap(bitmap);
    }


    @Override
    public void showTimer(long time) {
        // Disables the button so no second SMS request can start while the countdown runs (300
        // down to 0); completeTimer enables it again.
        btnSmsCode.setEnabled(false);
        btnSmsCode.setText(getString(R.string.verify_code_time, time));
    }


    @Override
    public void updateTimer(long time) {
        // Only the label changes; the button stays disabled from showTimer.
        btnSmsCode.setText(getString(R.string.verify_code_time, time));
    }


    @Override
    public void completeTimer() {
        btnSmsCode.setEnabled(true);
        btnSmsCode.setText(R.string.get_verify_code);
    }


    @Override
    public void finishActivity() {
        // Closing goes through onBackPressed, the same path as the toolbar back button.
        onBackPressed();
    }
}
