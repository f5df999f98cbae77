/*
 * Base class for screens that implement MvpView. onCreate builds an ActivityComponent from an
 * ActivityModule bound to this activity and the application's component; subclasses fetch it
 * through getActivityComponent to inject themselves. It also keeps one loading dialog, the
 * ButterKnife unbinder passed to setUnBinder, toast messages and keyboard hiding. It releases the
 * dialog and the bindings in onDestroy.
 */
package com.solrovex.yjsx.mvp.ui.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import butterknife.Unbinder;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.MyApplication;
import com.solrovex.yjsx.mvp.di.component.ActivityComponent;
import com.solrovex.yjsx.mvp.di.component.DaggerActivityComponent;
import com.solrovex.yjsx.mvp.di.module.ActivityModule;
import com.solrovex.yjsx.mvp.ui.account.login.LoginActivity;
import com.solrovex.yjsx.mvp.utils.CommonUtils;

/**
 * 所有 mvp 界面的基类：注入组件、ButterKnife 解绑、加载框、提示与键盘
 */
public abstract class BaseActivity extends AppCompatActivity implements MvpView {

    private ProgressDialog mProgressDialog;

    private ActivityComponent mActivityComponent;

    private Unbinder mUnBinder;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getActivityComponent returns null until this runs, so subclasses must inject only after
        // calling super.onCreate.
        mActivityComponent = DaggerActivityComponent.builder()
                .activityModule(new ActivityModule(this))
                .applicationComponent(((MyApplication) getApplication()).getComponent())
                .build();
    }

    public ActivityComponent getActivityComponent() {
        return mActivityComponent;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    @Override
    public void showLoading() {
        // Cancels any dialog still showing first, so repeated calls do not leave an older dialog
        // on screen. The field then refers to the newest dialog.
        hideLoading();
        mProgressDialog = CommonUtils.showLoadingDialog(this);
    }

    @Override
    public void hideLoading() {
        // Null before the first showLoading call; a dialog already dismissed is left as it is.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            mProgressDialog.cancel();
        }
    }

    @Override
    public void openLoginActivity() {
        startActivity(LoginActivity.getStartIntent(this));
    }

    @Override
    public void onError(String message) {
        // A null message falls back to the generic error string, so the toast never gets null
        // text.
        showMessage(message != null ? message : getString(R.string.error_some));
    }

    @Override
    public void onError(@StringRes int resId) {
        onError(getString(resId));
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void showMessage(@StringRes int resId) {
        showMessage(getString(resId));
    }

    @Override
    public void hideKeyboard() {
        View view = getCurrentFocus();
        // Nothing to do when no view has focus, because the window token comes from the focused
        // view.
        if (view != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The dialog is cancelled before the activity goes away. Views are unbound only if a
        // subclass called setUnBinder.
        hideLoading();
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }

    /**
     * 初始化界面，在注入与绑定之后调用
     */
    protected abstract void setUp();
}
