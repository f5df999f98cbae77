/*
 * Presenter for the image page screen; it adds no behaviour of its own beyond what BasePresenter
 * provides.
 */
package com.solrovex.yjsx.mvp.ui.main.index.page;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ImagePagePresenter<V extends ImagePageMvpView> extends BasePresenter<V>
        implements ImagePageMvpPresenter<V> {

    /**
     * Marked for injection; all three dependencies go to BasePresenter unchanged.
     */
    @Inject
    public ImagePagePresenter(DataManager dataManager,
                              SchedulerProvider schedulerProvider,
                              CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
