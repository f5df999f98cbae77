/*
 * Presenter for the alarm screen that only passes its data manager, scheduler provider and
 * composite disposable to the base presenter. It defines no methods of its own.
 */
package com.solrovex.yjsx.mvp.ui.function.service.alarm;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class AlarmPresenter<V extends AlarmMvpView> extends BasePresenter<V> implements AlarmMvpPresenter<V> {

    @Inject
    public AlarmPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable){
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
