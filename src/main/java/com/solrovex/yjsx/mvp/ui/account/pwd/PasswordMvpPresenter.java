/*
 * Actions the password-reset screen asks of its presenter; V is bound to PasswordMvpView so
 * results return through that view's callbacks.
 */
package com.solrovex.yjsx.mvp.ui.account.pwd;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface PasswordMvpPresenter<V extends PasswordMvpView> extends MvpPresenter<V> {

    /** 获取图形验证码 **/
    void getImageCode();

    /** 获取短信验证码 **/
    void getSMSCode(String phone, String imgCode);

    /** 开始计时 **/
    void startTimer();



    /** 提交修改 **/
    void doSubmit(String phone, String smsCode, String pwd1, String pwd2);
}
