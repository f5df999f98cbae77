/*
 * Forwards a tapped key straight back to the attached view, which opens the scenic list. No data
 * is loaded here.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.index;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ScenicIndexPresenter<V extends ScenicIndexMvpView> extends BasePresenter<V> implements ScenicIndexMvpPresenter<V> {

    @Inject
    public ScenicIndexPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onTaiYuanClick(String taiYuan) {
        // A tap that arrives while no view is attached is dropped without effect.
        if (!isViewAttached())
            return;

        getMvpView().openScenicListActivity(taiYuan);
    }
}
