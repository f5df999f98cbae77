/*
 * Presenter contract for the history list: it loads a page by number and size and handles a tapped
 * entry.
 */
package com.solrovex.yjsx.mvp.ui.function.history.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface HistoryListMvpPresenter<V extends HistoryListMvpView> extends MvpPresenter<V> {
    void onGetHistoryList(int pid, int psize);

    void onHistoryItemClick(String id, String title);

}
