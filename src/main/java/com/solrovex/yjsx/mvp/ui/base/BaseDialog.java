/*
 * Base for dialog fragments that send every MvpView call (loading, errors, messages, login,
 * keyboard) to the hosting BaseActivity captured in onAttach. When the host is not a BaseActivity,
 * or after onDetach clears it, those calls do nothing. onViewCreated hands the finished view to
 * the subclass's setUp, and onDestroy releases the bindings the subclass registered through
 * setUnBinder. show replaces any fragment already shown under the same tag in one back-stack
 * transaction. dismissDialog ignores its tag and dismisses this dialog.
 */
package com.solrovex.yjsx.mvp.ui.base;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;

import butterknife.Unbinder;

import com.solrovex.yjsx.mvp.di.component.ActivityComponent;

/**
 * DialogFragment 基类：提示、加载框等交给所在的 BaseActivity
 */
public abstract class BaseDialog extends DialogFragment implements DialogMvpView {

    /**
     * Set only when the context passed to onAttach is a BaseActivity. It is null otherwise and
     * after onDetach, which is why every forwarding method checks it first.
     */
    private BaseActivity mActivity;

    private Unbinder mUnBinder;

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        if (context instanceof BaseActivity) {
            mActivity = (BaseActivity) context;
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after the superclass has the view, so setUp can bind and fill views that already
        // exist.
        setUp(view);
    }

    @Override
    public void showLoading() {
        if (mActivity != null) {
            mActivity.showLoading();
        }
    }

    @Override
    public void hideLoading() {
        if (mActivity != null) {
            mActivity.hideLoading();
        }
    }

    @Override
    public void openLoginActivity() {
        if (mActivity != null) {
            mActivity.openLoginActivity();
        }
    }

    @Override
    public void onError(String message) {
        if (mActivity != null) {
            mActivity.onError(message);
        }
    }

    @Override
    public void onError(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.onError(resId);
        }
    }

    @Override
    public void showMessage(String message) {
        if (mActivity != null) {
            mActivity.showMessage(message);
        }
    }

    @Override
    public void showMessage(@StringRes int resId) {
        if (mActivity != null) {
            mActivity.showMessage(resId);
        }
    }

    @Override
    public void hideKeyboard() {
        if (mActivity != null) {
            mActivity.hideKeyboard();
        }
    }

    @Override
    public void onDetach() {
        // Cleared before super.onDetach so the dialog holds no reference to the activity it is
        // leaving. From then on the forwarding calls are no-ops.
        mActivity = null;
        super.onDetach();
    }

    public BaseActivity getBaseActivity() {
        return mActivity;
    }

    /**
     * 所在 Activity 不是 BaseActivity 时为 null
     */
    public ActivityComponent getActivityComponent() {
        if (mActivity != null) {
            return mActivity.getActivityComponent();
        }
        // Null also after onDetach, so callers must check the result before injecting.
        return null;
    }

    public void setUnBinder(Unbinder unBinder) {
        mUnBinder = unBinder;
    }

    /**
     * 显示前先移除同 tag 的旧对话框
     */
    @Override
    public void show(FragmentManager fragmentManager, String tag) {
        FragmentTransaction transaction = fragmentManager.beginTransaction();
        // findFragmentByTag can return any fragment with that tag, not only an earlier dialog.
        // Either way it is removed.
        Fragment prevFragment = fragmentManager.findFragmentByTag(tag);
        if (prevFragment != null) {
            transaction.remove(prevFragment);
        }
        // Because the transaction is on the back stack, popping it reverses both the removal and
        // the add.
        transaction.addToBackStack(null);
        // The transaction overload adds this dialog to the same transaction and commits it, so the
        // old dialog is removed and the new one shown together.
        show(transaction, tag);
    }

    @Override
    public void dismissDialog(String tag) {
        // The tag argument is not used; only this instance is dismissed.
        dismiss();
    }

    protected abstract void setUp(View view);

    @Override
    public void onDestroy() {
        // Null when the subclass never called setUnBinder; unbinding a second time would throw, so
        // it happens here only.
        if (mUnBinder != null) {
            mUnBinder.unbind();
        }
        super.onDestroy();
    }
}
