/*
 * Presenter contract for the password dialog; onSubmitClick takes the old password, the new one
 * and its repeat.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.pwd;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface UpdatePwdMvpPresenter<V extends UpdatePwdMvpView> extends MvpPresenter<V> {
    void onSubmitClick(String oldPwd, String newPwd, String againPwd);
}
