/*
 * Presenter contract for the destinations screen; onGetDestList requests one page.
 */
package com.solrovex.yjsx.mvp.ui.main.dest.more;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface MoreDestMvpPresenter<V extends MoreDestMvpView> extends MvpPresenter<V> {
    void onGetDestList(int pid, int psize);
}
