/*
 * Presenter contract: attach with a request method, request one page by number and size, and
 * handle an item click by id and title.
 */
package com.solrovex.yjsx.mvp.ui.function.list.other;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface SxOtherListMvpPresenter<V extends SxOtherListMvpView> extends MvpPresenter<V> {

    void onAttach(V mvpView, String mReqMethod);

    void onGetOtherList(int pid, int psize);

    void onOtherItemClick(String id, String title);
}
