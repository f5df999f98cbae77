/*
 * Actions the address screen asks of its presenter: load the list, make one address default, and
 * delete one by id.
 */
package com.solrovex.yjsx.mvp.ui.function.addr;

import com.solrovex.yjsx.entity.ListAddressEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

import java.util.List;

public interface AddressListMvpPresenter<V extends AddressListMvpView> extends MvpPresenter<V> {

    void onGetAddresses();

    void onDefaultAddressClick(String currDefId, List<ListAddressEntity> data);

    void onDeleteAddressClick(String deleteId);
}
