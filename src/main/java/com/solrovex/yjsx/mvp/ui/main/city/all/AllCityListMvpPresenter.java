/*
 * Declares the two requests the city screen makes of its presenter: load the full city list, and
 * search cities by keyword.
 */
package com.solrovex.yjsx.mvp.ui.main.city.all;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface AllCityListMvpPresenter<V extends AllCityListMvpView> extends MvpPresenter<V> {

    /**
     * 查询全部城市
     */
    void onGetAllCities();

    /**
     * 通过关键字搜索城市
     *
     * @param keyword 关键字
     */
    void onSearchCities(String keyword);
}
