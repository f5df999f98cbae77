/*
 * Presenter for the culture tour screen that passes its data manager, scheduler provider and
 * disposable container up to BasePresenter.
 */
package com.solrovex.yjsx.mvp.ui.main.index.culture;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CultureTourPresenter<V extends CultureTourMvpView> extends BasePresenter<V>
        implements CultureTourMvpPresenter<V> {

    /**
     * Marked for injection; all three dependencies go to BasePresenter unchanged.
     */
    @Inject
    public CultureTourPresenter(DataManager dataManager,
                                SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onCultureClick(String type) {

    }
}
