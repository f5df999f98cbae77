/*
 * Shows the registration or phone-binding form, chosen by a boolean intent extra, and forwards
 * every user action to the injected presenter. The presenter answers through RegisterMvpView to
 * show the captcha image, run the SMS-code countdown on the button, and finish. onCreate must
 * inject, bind views and attach the presenter before setUp. setUp asks for a captcha at once, and
 * the presenter ignores calls while no view is attached. After a successful submit, finishActivity
 * either opens LoginActivity through getClearTopIntent or goes back.
 */
package com.solrovex.yjsx.mvp.ui.account.reg;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.widget.edittext.ClearEditText;

import javax.inject.Inject;

public class RegisterActivity extends BaseActivity implements RegisterMvpView {

    public static final String LOG = "RegisterActivity";

    @Inject
    RegisterMvpPresenter<RegisterMvpView> mPresenter;

    @BindView(R.id.toolbar_title)
    TextView tvTitle;

    @BindView(R.id.iv_img_code)
    ImageView ivImgCode;

    @BindView(R.id.btn_sms_code)
    Button btnSmsCode;

    @BindView(R.id.register_phone)
    ClearEditText etPhone;

    @BindView(R.id.register_code_validate)
    ClearEditText etImgCode;

    @BindView(R.id.register_code)
    ClearEditText etSmsCode;

    @BindView(R.id.register_pass)
    ClearEditText etPwd;

    private static final int LOGIN_CODE = 2000;
    public static final String BIND_PHONE = "BIND_PHONE";
    public static final String EXTRA_IS_FROM_LOGIN = "EXTRA_IS_FROM_LOGIN";
    /**
     * Read from the BIND_PHONE extra in setUp; it picks the title and tells doSubmit which request
     * to send.
     */
    private boolean isBindPhone = false;

    /**
     * Same as the three-argument form with isFromLogin false, so after a successful bind the
     * screen goes back instead of opening login.
     */
    public static Intent getStartIntent(Context context, boolean isBindPhone) {
        return getStartIntent(context, isBindPhone, false);
    }

    public static Intent getStartIntent(Context context, boolean isBindPhone, boolean isFromLogin) {
        Intent intent = new Intent(context, RegisterActivity.class);
        intent.putExtra(BIND_PHONE, isBindPhone);
        intent.putExtra(EXTRA_IS_FROM_LOGIN, isFromLogin);
        return intent;
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.login_register_activity);

        Toolbar toolbar = findViewById(R.id.my_toolbar);

        // Added before ButterKnife.bind so that any views this layout contributes exist when
        // binding looks up its required ids, which fails if one is missing.
        View subToolbar = LayoutInflater.from(this).inflate(R.layout.toolbar_title_only_name, toolbar, false);
        toolbar.addView(subToolbar);

        // Injection must come before onAttach below, otherwise mPresenter is still null.
        getActivityComponent().inject(this);

        setUnBinder(ButterKnife.bind(this));

        mPresenter.onAttach(this);

        setUp();
    }

    @Override
    protected void setUp() {
        isBindPhone = getIntent().getBooleanExtra(BIND_PHONE, false);
        if (isBindPhone) {
            tvTitle.setText(R.string.title_bind_phone);
        } else {
            tvTitle.setText(R.string.title_register);
        }

        mPresenter.getImageCode();
    }

    @OnClick({R.id.toolbar_back})
    void onBackClick() {
        onBackPressed();
    }

    @OnClick({R.id.iv_img_code})
    void onImageCodeClick() {
        mPresenter.getImageCode();
    }

    @OnClick(R.id.btn_sms_code)
    void onSmsCodeClick() {
        // Raw field text goes to the presenter, which does all the checks: a non-empty
        // 11-character phone and a non-empty image code.
        mPresenter.getSMSCode(etPhone.getText().toString(), etImgCode.getText().toString());
    }

    @OnClick(R.id.submit)
    void onSubmitClick() {
        // Uses the flag read in setUp; the presenter checks phone, then SMS code, then password,
        // and reports only the first failure.
        mPresenter.doSubmit(isBindPhone, etPhone.getText().toString(), etPwd.getText().toString(), etSmsCode.getText().toString());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        // Detaches the presenter before the activity is torn down, pairing with onAttach in
        // onCreate.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @Override
    public void showImgCode(Bitmap bitmap) {
        ivImgCode.setImageBitmap(bitmap);
    }

    @Override
    public void showTimer(long time) {
        // Disables the button so no second SMS request can start while the countdown runs;
        // completeTimer enables it again.
        btnSmsCode.setEnabled(false);
        btnSmsCode.setText(getString(R.string.verify_code_time, time));
    }

    @Override
    public void updateTimer(long time) {
        btnSmsCode.setText(getString(R.string.verify_code_time, time));
    }

    @Override
    public void completeTimer() {
        btnSmsCode.setText(getString(R.string.get_verify_code));
        btnSmsCode.setEnabled(true);
    }

    @Override
    public void finishActivity() {
        // A plain registration always opens login; a bind opens login only when started from
        // login, and otherwise just goes back to the caller.
        if (!isBindPhone) {
            startActivity(LoginActivity.getClearTopIntent(this));
        } else if (getIntent()
                .getBooleanExtra(EXTRA_IS_FROM_LOGIN, false)) {
            startActivity(LoginActivity.getClearTopIntent(RegisterActivity.this));
        } else {
            onBackPressed();
        }
    }
}
