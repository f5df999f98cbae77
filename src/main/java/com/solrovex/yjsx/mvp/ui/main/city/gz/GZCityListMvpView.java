/*
 * Callbacks through which the presenter delivers the location result, the hot cities and the
 * indexed area list to the screen.
 */
package com.solrovex.yjsx.mvp.ui.main.city.gz;

import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface GZCityListMvpView extends MvpView {
    void updateLocation(boolean isGuiZhou, String city, String cityCode, BaseCityEntity areaEntity);
    void updateHotCity(List<BaseCityEntity> list);
    void updateGZCity(List<BaseCityEntity> list);
}
