/*
 * Operations the index screen's view triggers: weather, index-by-area-code and area loading, plus
 * menu and module item clicks.
 */
package com.solrovex.yjsx.mvp.ui.main.index;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface IndexMvpPresenter<V extends IndexMvpView> extends MvpPresenter<V> {
    void onGetWeatherApi();
    void onGetArea();
    void onGetIndexApi(String code);
    void onMenuItemClick(String item, String name);
    void onModuleItemClick(String type, String id, String name);
}
