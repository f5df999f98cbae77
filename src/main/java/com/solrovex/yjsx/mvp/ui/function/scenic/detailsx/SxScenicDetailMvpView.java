package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import com.solrovex.yjsx.mvp.data.network.model.index.SxScenicDetailBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

/**
 * Callbacks the scenic detail presenter uses to show detail data, collection state, navigation and
 * login.
 */
public interface SxScenicDetailMvpView extends MvpView {

  /**
   * Update scenic detail
   */
  void updateScenic(SxScenicDetailBean bean);

  /**
   * Update collection information
   */
  void updateCollection(boolean isCollection);


  /**
   * Open nav activity
   */
  void openNavActivity(double lat, double lon);

  /**
   * Open login page
   */
  void openLogin();
}
