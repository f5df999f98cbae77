/*
 * Contract for loading the grouped button list for an area code and for opening a tapped grid
 * item.
 */
package com.solrovex.yjsx.mvp.ui.main.more;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface MoreMvpPresenter<V extends MoreMvpView> extends MvpPresenter<V> {
    void onGetMoreList(String areaCode);

    void onGridItemClick(String url,String title,String areaCode);
}
