/*
 * Contract for the scenic-picking presenter: one call fetches a city's filter options, the other
 * fetches a filtered page.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type.scenic;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface RouteAddScenicMvpPresenter<V extends RouteAddScenicMvpView> extends MvpPresenter<V> {
    void onGetScenicList(int pid, int psize, String cityId,
                         String star, String theme, String area);

    void onGetQueryCode(String cityId);
}
