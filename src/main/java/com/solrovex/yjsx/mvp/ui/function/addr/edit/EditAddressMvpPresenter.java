/*
 * Contract the edit-address screen calls into: one loader per area level, each below provinces
 * taking the code of the level above, and a save action that takes the address id and every edited
 * field as strings.
 */
package com.solrovex.yjsx.mvp.ui.function.addr.edit;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface EditAddressMvpPresenter<V extends EditAddressMvpView> extends MvpPresenter<V> {

    void onGetProvinceList();

    void onGetCityList(String provinceCode);

    void onGetCountyList(String cityCode);

    void onSaveClick(String addressId, String name, String mobile, String province, String city, String county, String street, String address2);

}
