/*
 * Actions the registration screen requests: refresh the captcha, request an SMS code, start the
 * countdown, and submit a registration or phone binding.
 */
package com.solrovex.yjsx.mvp.ui.account.reg;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface RegisterMvpPresenter<V extends RegisterMvpView> extends MvpPresenter<V> {

    void getImageCode();

    void getSMSCode(String phone, String codeValidate);

    void startTimer();

    void doSubmit(boolean isBindPhone, String phone, String pwd, String smsCode);
}
