/*
 * Callbacks the presenter drives on the edit-address screen: one per area level, each given a
 * non-empty fetched list, and openAddressListActivity after a successful save.
 */
package com.solrovex.yjsx.mvp.ui.function.addr.edit;

import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface EditAddressMvpView extends MvpView {

    void updateProvinceData(List<BaseCityEntity> provinceList);

    void updateCityData(List<BaseCityEntity> cityList);

    void updateCountyData(List<BaseCityEntity> countyList);

    void openAddressListActivity();
}
