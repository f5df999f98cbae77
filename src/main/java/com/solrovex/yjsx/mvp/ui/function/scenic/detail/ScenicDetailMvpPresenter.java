/*
 * Actions the scenic detail screen sends to its presenter: load details, read or toggle the
 * collected state, start navigation and check login.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detail;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface ScenicDetailMvpPresenter<V extends ScenicDetailMvpView> extends MvpPresenter<V> {

    void onGetScenic(String id);

    void onGetCollectState(String id);

    void onCollectionClick(boolean isCollect, String id);

    void onNavClick();

    boolean isUserLogin();
}
