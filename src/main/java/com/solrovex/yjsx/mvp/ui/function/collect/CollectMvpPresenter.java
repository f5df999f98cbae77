/*
 * Declares the presenter operations for the collection screen: loading one page of collections and
 * deleting collections by id.
 */
package com.solrovex.yjsx.mvp.ui.function.collect;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface CollectMvpPresenter<V extends CollectMvpView> extends MvpPresenter<V> {

  /**
   * pid is the page number and psize the page size; the activity passes PID starting at 1 and
   * PSIZE 10.
   */
  void getCollectList(int pid, int psize);

  /**
   * id may hold a single id or several comma-joined ids with a trailing comma, as the activity's
   * batch delete builds it.
   */
  void deleteCollect(String id);

}
