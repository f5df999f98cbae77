/*
 * Contract the presenter uses to hand a newly loaded address list to the screen.
 */
package com.solrovex.yjsx.mvp.ui.function.addr;

import com.solrovex.yjsx.entity.ListAddressEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

//更新界面
public interface AddressListMvpView extends MvpView {

    void updateUI(List<ListAddressEntity> data);

}
