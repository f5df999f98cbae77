/*
 * Presenter contract for the user-info screen: load profile, upload a new avatar, choose the
 * password action.
 */
package com.solrovex.yjsx.mvp.ui.setup.info;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface UserInfoMvpPresenter<V extends UserInfoMvpView> extends MvpPresenter<V> {

    void onGetUserInfo();
    void onUpdateHead(String imagePath);
    void decideOpen();
}
