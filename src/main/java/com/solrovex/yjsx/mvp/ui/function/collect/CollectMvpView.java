/*
 * Callbacks the presenter uses to hand the collection screen a loaded page, or the outcome of a
 * delete.
 */
package com.solrovex.yjsx.mvp.ui.function.collect;

import com.solrovex.yjsx.mvp.data.network.model.CollectionEntity;
import com.solrovex.yjsx.mvp.data.network.model.HttpList;
import com.solrovex.yjsx.mvp.data.network.model.SimpleHttpResult;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface CollectMvpView extends MvpView {

  /**
   * Called by the presenter only when the server status is 1; the list carries the page rows and
   * the total count.
   */
  void updateUI(HttpList<CollectionEntity> list);

  void deleteResult(SimpleHttpResult result);
}
