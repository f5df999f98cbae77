/*
 * Declares the presenter contract for a product detail screen: loading one product by two ids and
 * handling a buy tap.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.pro;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface DisportProDetailMvpPresenter<V extends DisportProDetailMvpView> extends MvpPresenter<V> {

    void onGetProDetail(String disportId,String proId);

    void onBuyClick();

}
