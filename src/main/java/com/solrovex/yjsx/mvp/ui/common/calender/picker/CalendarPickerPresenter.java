/*
 * Presenter for the date picker. It only passes its dependencies to BasePresenter and inherits
 * attach, detach, error handling and uploadAppInfo from there.
 */
package com.solrovex.yjsx.mvp.ui.common.calender.picker;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

/**
 * Has no behaviour of its own; picking dates is handled by the activity.
 */
public class CalendarPickerPresenter<V extends CalendarPickerMvpView> extends BasePresenter<V> implements CalendarPickerMvpPresenter<V> {

    @Inject
    public CalendarPickerPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        // The constructor arguments are the ones the factory pulls from its three providers.
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
