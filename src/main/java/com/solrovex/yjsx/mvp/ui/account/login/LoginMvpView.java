/*
 * Callbacks the login presenter makes on its screen: prefill credentials, close after success, or
 * open phone binding.
 */
package com.solrovex.yjsx.mvp.ui.account.login;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface LoginMvpView extends MvpView{
    void showAccountInfo(String phone,String password);

    void finishActivity();

    void openBindPhoneActivity();
}
