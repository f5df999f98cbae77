/*
 * Presenter for the tour dialog. Dagger builds it through its @Inject constructor, which passes
 * the data manager, scheduler provider and disposable container unchanged to BasePresenter.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.info;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TourDialogPresenter <V extends TourDialogMvpView> extends BasePresenter<V>
        implements TourDialogMvpPresenter<V>{

    @Inject
    public TourDialogPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                               CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onMoreClick(String tag) {

    }
}
