/*
 * Decides which area the hotel home view shows and reports it through updateArea. Both methods
 * first check isViewAttached and do nothing otherwise. The fallback values come from DataManager.
 */
package com.solrovex.yjsx.mvp.ui.function.hotel.home;

import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class HotelHomePresenter<V extends HotelHomeMvpView> extends BasePresenter<V> implements
    HotelHomeMvpPresenter<V> {

  @Inject
  public HotelHomePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider,
      CompositeDisposable mCompositeDisposable) {
    super(mDataManager, mSchedulerProvider, mCompositeDisposable);
  }

  @Override
  public void onGetSelectedArea(String name, String code) {
    if (!isViewAttached()) {
      return;
    }
    // A null or empty code selects the stored area, so the name passed in is ignored in that case.
    if(TextUtils.isEmpty(code)){
      getMvpView().updateArea(getDataManager().getAreaName(),getDataManager().getAreaCode());
    }else {
      getMvpView().updateArea(name, code);
    }
  }

  @Override
  public void onGetLocation() {
    if (!isViewAttached()) {
      return;
    }

    // Uses the located address and district code only when DataManager reports the current
    // province. Otherwise it falls back to the stored area.
    if (getDataManager().isCurrentProvince()) {
      getMvpView()
          .updateArea(getDataManager().getLocAddress(), getDataManager().getLocDistrictCode());
    } else {
      getMvpView().updateArea(getDataManager().getAreaName(), getDataManager().getAreaCode());
    }
  }
}
