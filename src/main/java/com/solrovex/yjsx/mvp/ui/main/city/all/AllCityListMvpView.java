package com.solrovex.yjsx.mvp.ui.main.city.all;

import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

/**
 * updateCityList adds to the shown list, while updateSearchList replaces the previous search
 * results.
 */
public interface AllCityListMvpView extends MvpView {

    /**
     * 更新 RecyclerView 列表数据
     * @param cityList 城市数据
     */
    void updateCityList(final List<BaseCityEntity> cityList);

    /**
     * 更新 搜索结果
     * @param cityList 搜索结果城市名
     */
    void updateSearchList(final List<BaseCityEntity> cityList);
}
