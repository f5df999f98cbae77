package com.solrovex.yjsx.mvp.ui.function.addr.add;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

/**
 * 地址管理 -- 添加
 *
 */
public interface AddAddressMvpPresenter<V extends AddAddressMvpView> extends MvpPresenter<V> {

    /**
     * Loads the top-level list. The view receives it through updateProvinceData.
     */
    void onGetProvinceList();

    /**
     * areaCode is the parent's code. Cities arrive via updateCityData and counties via
     * updateCountyData.
     */
    void onGetCityList(String areaCode);

    void onGetCountyList(String areaCode);


    /**
     * 添加地址
     *
     * @param contactName 收货人
     * @param contactTel  电话
     * @param province    省
     * @param city        市
     * @param county      县
     * @param mailCode    街道
     * @param addressInfo 详细地址
     * @param isDefault   是否默认
     */
    void onSaveClick(String contactName, String contactTel,
                     String province, String city, String county,
                     String mailCode, String addressInfo, String isDefault);
}
