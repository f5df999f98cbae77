/*
 * View contract the pager presenter calls back with the loaded info types, shown as tabs.
 */
package com.solrovex.yjsx.mvp.ui.main.info.pager;

import com.solrovex.yjsx.mvp.data.network.model.InfoTypeEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface InfoPagerMvpView extends MvpView {

    void updateInfoTypes(List<InfoTypeEntity.PolinfoTypesBean> infoTypes);
}
