/*
 * View contract for the service list; the presenter delivers entries through updateServiceList.
 */
package com.solrovex.yjsx.mvp.ui.function.service;

import com.solrovex.yjsx.mvp.ui.base.MvpView;
import com.solrovex.yjsx.ui.service.ServiceListEntity;

import java.util.List;

public interface ServiceListMvpView extends MvpView {

    void updateServiceList(List<ServiceListEntity> list);

}
