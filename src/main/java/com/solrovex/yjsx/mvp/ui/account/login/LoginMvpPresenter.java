/*
 * Operations the login screen asks of its presenter: load stored credentials, log in with phone
 * and password, or log in through one of three third-party platforms.
 */
package com.solrovex.yjsx.mvp.ui.account.login;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface LoginMvpPresenter<V extends LoginMvpView> extends MvpPresenter<V>{

    void getAccountInfo();

    void loginByServer(String username,String password);

    void loginBySina();
    void loginByQQ();
    void loginByWX();

}
