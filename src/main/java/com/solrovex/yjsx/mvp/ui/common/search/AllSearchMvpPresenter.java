/*
 * Declares the presenter calls the search screen makes: fetching one result page, and turning a
 * tapped result into a navigation target.
 */
package com.solrovex.yjsx.mvp.ui.common.search;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface AllSearchMvpPresenter<V extends AllSearchMvpView> extends MvpPresenter<V> {

    void onGetSearch(int pid,int psize,String name,String searchType,String idArea);

    void onModelItemClick(String type, String typeName, String id);
}
