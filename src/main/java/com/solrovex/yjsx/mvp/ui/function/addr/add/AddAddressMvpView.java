/*
 * Callbacks the add-address screen gives its presenter: one list update for each of the province,
 * city and county levels, and a move to the address list.
 */
package com.solrovex.yjsx.mvp.ui.function.addr.add;

import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

/**
 * 地址管理 -- 添加
 *
 */
public interface AddAddressMvpView extends MvpView {


    void updateProvinceData(List<BaseCityEntity> data);

    void updateCityData(List<BaseCityEntity> data);

    void updateCountyData(List<BaseCityEntity> data);


    /**
     * 跳转到地址列表
     */
    void openAddressListActivity();
}
