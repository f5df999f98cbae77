/*
 * On attach, runs the data manager's area seeding on the io scheduler and, back on the UI
 * scheduler, tells the view to ask for permissions. Later, decideNextActivity sends the view to
 * the ad pages or the main screen according to the data manager's isShowAd flag. The subscription
 * is kept in the composite disposable held by the base presenter.
 */
package com.solrovex.yjsx.mvp.ui.splash;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SplashPresenter<V extends SplashMvpView> extends BasePresenter<V> implements
        SplashMvpPresenter<V> {

    //该时间单位暂定为5分钟
    long unitTime = 1000 * 60 * 5;

    @Inject
    public SplashPresenter(DataManager dataManager,
                           SchedulerProvider schedulerProvider,
                           CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);

        if (!isViewAttached()) {
            return;
        }

        // 启动时加载区域数据，完成后申请权限
        final SplashPresenter presenter = this;
        // The lambdas use a raw-typed alias of this presenter, so getMvpView must be cast back to
        // SplashMvpView.
        getCompositeDisposable().add(
                getDataManager().seedDatabaseAreas()
                        .subscribeOn(getSchedulerProvider().io()) // work on io thread
                        .observeOn(getSchedulerProvider().ui()) // callback on UI thread
                        .subscribe(
                                aBoolean -> {
                                    // The load can finish after the activity has detached, so the
                                    // view is checked again before use.
                                    if (!presenter.isViewAttached()) {
                                        return;
                                    }
                                    ((SplashMvpView) presenter.getMvpView()).onGrantPermission();
                                },
                                throwable -> ((SplashMvpView) presenter.getMvpView()).onError(R.string.error_some)
                        )
        );

    }

    @Override
    public void decideNextActivity() {
        // Does nothing if no view is attached, so a late call cannot open a screen.
        if (!isViewAttached()) {
            return;
        }

        // 此处添加判断是否可以显示广告来判断
        if (getDataManager().isShowAd()) {
            getMvpView().openAdPagerActivity();
        } else {
            getMvpView().openMainActivity();
        }
    }

}
