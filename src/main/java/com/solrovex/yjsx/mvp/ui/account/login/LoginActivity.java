/*
 * Login screen that collects a phone number and password and passes each login request, server or
 * third-party, to an injected presenter. It reacts to the presenter through the LoginMvpView
 * callbacks. onCreate sets the layout, injects the presenter, binds the views, attaches itself and
 * then calls setUp, which prefills the fields from stored account data. The IS_ACTIVITY_RESULT
 * extra decides whether a successful login reports RESULT_OK to the caller.
 */
package com.solrovex.yjsx.mvp.ui.account.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.mob.MobSDK;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.ui.account.pwd.PasswordActivity;
import com.solrovex.yjsx.mvp.ui.account.reg.RegisterActivity;
import com.solrovex.yjsx.mvp.ui.base.BaseActivity;
import com.solrovex.yjsx.mvp.utils.StatusbarUtils;

import javax.inject.Inject;

public class LoginActivity extends BaseActivity implements LoginMvpView{

    public static final String LOG = LoginActivity.class.getSimpleName();

    public static final String LOGIN_USER = "muser";
    public static final String LOGIN_PASS = "mpass";
    public static final String IS_ACTIVITY_RESULT = "IS_ACTIVITY_RESULT";

    @BindView(R.id.et_user_phone)
    EditText etPhone;
    @BindView(R.id.et_user_pwd)
    EditText etPwd;

    @Inject
    LoginMvpPresenter<LoginMvpView> mPresenter;

    public static Intent getStartIntent(Context context){
        return getStartIntent(context,false);
    }

    /**
     * finishActivity reads this flag back. With false, a successful login just closes the screen
     * and sets no result.
     */
    public static Intent getStartIntent(Context context, boolean activityResult) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra(IS_ACTIVITY_RESULT,activityResult);
        return intent;
    }

    public static Intent getClearTopIntent(Context context){
        Intent intent = new Intent(context, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Any intent delivered to an instance that is already running makes the screen back out at
        // once rather than stay open.
        onBackPressed();
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.login_activity);
        //短信SDK
        MobSDK.init(this);
        // Injection has to come before mPresenter.onAttach, and ButterKnife binding has to come
        // before setUp, because setUp fills etPhone and etPwd through the presenter.
        getActivityComponent().inject(this);
        setUnBinder(ButterKnife.bind(this));
        mPresenter.onAttach(this);
        setUp();
    }

    @Override
    protected void setUp() {
        StatusbarUtils.translucentStatusBar(this,true);
        mPresenter.getAccountInfo();
    }

    @Override
    protected void onDestroy() {
        // Mirrors the onAttach in onCreate and runs before the base class tears the activity down.
        mPresenter.onDetach();
        super.onDestroy();
    }

    @OnClick(R.id.login_back)
    void onBackClick(){
        onBackPressed();
    }

    @OnClick(R.id.tv_register)
    void onRegisterClick(){
        startActivity(RegisterActivity.getStartIntent(this, false));
    }

    @OnClick(R.id.tv_find_pwd)
    void onFindPwdClick(){
        startActivity(PasswordActivity.getStartIntent(this));
    }


    @OnClick(R.id.login)
    void onServerLoginClick(){
        // The raw field text is passed on without checks. The presenter does the emptiness and
        // length validation.
        mPresenter.loginByServer(etPhone.getText().toString(), etPwd.getText().toString());
    }

    @OnClick(R.id.login_sina)
    void onSinaLoginClick(){
        mPresenter.loginBySina();
    }

    @OnClick(R.id.login_qq)
    void onQQLoginClick(){
        mPresenter.loginByQQ();
    }

    @OnClick(R.id.login_wx)
    void onWXLoginClick(){
        mPresenter.loginByWX();
    }

    @Override
    public void showAccountInfo(String phone, String password) {
        etPhone.setText(phone);
        etPwd.setText(password);
        // Puts the cursor after the prefilled password. A null password gives position 0, and
        // "abc" gives 3.
        etPwd.setSelection(password == null ? 0 : password.length());
    }

    @Override
    public void finishActivity() {
        Intent intent = getIntent();
        // Defaults to false when the activity was started without the extra, for example through
        // getClearTopIntent.
        boolean isActivityResult = intent.getBooleanExtra(IS_ACTIVITY_RESULT, false);
        if(isActivityResult){
            // The result is set before onBackPressed finishes the activity, so it is the result
            // the caller receives.
            setResult(Activity.RESULT_OK);
        }
        onBackPressed();

    }

    @Override
    public void openBindPhoneActivity() {
        // Opens RegisterActivity with both boolean flags true, unlike the register link, which
        // passes a single false.
        startActivity(RegisterActivity.getStartIntent(this,true,true));
    }
}
