/*
 * Presenter contract for the culture list: a fetch by page number and size, and handling a tapped
 * entry given its id and title.
 */
package com.solrovex.yjsx.mvp.ui.function.culture.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface CultureListMvpPresenter<V extends CultureListMvpView> extends MvpPresenter<V> {

    void onGetCultureList(int pid, int psize);

    void onCultureItemClick(String id, String title);
}
