/*
 * Presenter for the scan screen with no logic of its own. The constructor only passes the data,
 * scheduler and disposable dependencies to BasePresenter, and ScanCodeActivity only attaches and
 * detaches it.
 */
package com.solrovex.yjsx.mvp.ui.function.scan;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ScanCodePresenter<V extends ScanCodeMvpView> extends BasePresenter<V> implements
        ScanCodeMvpPresenter<V> {

    @Inject
    public ScanCodePresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
