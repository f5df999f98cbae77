/*
 * Loads one page of coupons for the current user id through DataManager, running the request on
 * the io scheduler and the callbacks on the ui scheduler. The subscription is added to the
 * CompositeDisposable supplied by the base presenter. Results go back to the view through
 * updateUI, onError or showMessage. Errors are routed to handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.function.coupon;

import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class MyCouponPresenter<V extends MyCouponMvpView> extends BasePresenter<V>
        implements MyCouponMvpPresenter<V> {
    @Inject
    public MyCouponPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetMyCoupons(int pid, int psize) {
        // Without an attached view nothing is requested, so onAttach must come first.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getMyUseCoupon(pid,psize,getDataManager().getCurrentUserId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listHttpListResult -> {
                    getMvpView().hideLoading();
                    // Only status 1 reaches updateUI. Any other status shows the server message
                    // and leaves the current rows unchanged.
                    if (listHttpListResult.getStatus()==1){
                        List<ListCouponEntity> entities = listHttpListResult.getResult().getRows();
                        // An empty first page shows a message but still goes to updateUI, which
                        // clears the list.
                        if(pid==1&&entities.isEmpty()){
                            getMvpView().onError("还没有领取优惠券");
                        }
                        getMvpView().updateUI(entities);
                    }else {
                        getMvpView().showMessage(""+listHttpListResult.getMsg());
                    }
                }, throwable -> {
                   handleApiError(throwable);
                }));
    }
}
