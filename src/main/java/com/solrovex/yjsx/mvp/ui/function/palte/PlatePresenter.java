/*
 * Presenter for the plate screen with no behaviour of its own. Its constructor only hands the
 * data, scheduler and disposable dependencies to BasePresenter, and PlateActivity only attaches
 * and detaches it.
 */
package com.solrovex.yjsx.mvp.ui.function.palte;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class PlatePresenter<V extends PlateMvpView> extends BasePresenter<V> implements
        PlateMvpPresenter<V> {

    @Inject
    public PlatePresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
