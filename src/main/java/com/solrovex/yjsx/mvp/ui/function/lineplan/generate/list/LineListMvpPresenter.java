/*
 * Requests the list screen makes: loading one page of routes with its filters, and opening a
 * tapped route by its id and title.
 */
package com.solrovex.yjsx.mvp.ui.function.lineplan.generate.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface LineListMvpPresenter<V extends LineListMvpView> extends MvpPresenter<V> {
  void onGetLineList(int pid, int psize, String destList, boolean includeElder, boolean includeChild);

  void onLineItemClick(String g_id, String title);
}
