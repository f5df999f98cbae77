/*
 * Presenter for the comment screen. It adds no behaviour and passes its data manager, scheduler
 * provider and disposable container straight to BasePresenter.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class CommentPresenter <V extends CommentMvpView> extends BasePresenter<V>
        implements CommentMvpPresenter<V> {
    @Inject
    public CommentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
