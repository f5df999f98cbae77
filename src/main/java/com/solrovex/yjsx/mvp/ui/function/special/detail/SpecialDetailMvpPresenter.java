/*
 * Actions the shop detail screen asks of its presenter: loading the detail and starting a
 * complaint.
 */
package com.solrovex.yjsx.mvp.ui.function.special.detail;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface SpecialDetailMvpPresenter<V extends SpecialDetailMvpView> extends MvpPresenter<V> {

    void onGetDetail(String mId);

    void onComplaintClick(String mId, String from);
}
