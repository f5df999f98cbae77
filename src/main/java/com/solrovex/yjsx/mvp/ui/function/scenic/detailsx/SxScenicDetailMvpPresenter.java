package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

/**
 * Presenter contract for the scenic detail screen. Results are reported back through the attached
 * SxScenicDetailMvpView.
 */
public interface SxScenicDetailMvpPresenter<V extends SxScenicDetailMvpView> extends MvpPresenter<V> {

  /**
   * Get scenic detail
   *
   * @param id scenic id
   */
  void onGetScenic(String id);

  /**
   * View is add, or remove this id
   *
   * @param cancel is collected
   * @param id     spot id
   */
  void onCollectionClick(boolean cancel, String id);

  /**
   * View is check this spot is collected
   */
  void onGetCollectState(String scenicId);

  /**
   * Open navigation with the stored location
   */
  void onNavClick();

  /**
   * Get current user login status, opening the login page if not logged in
   */
  boolean isUserLogin();
}
