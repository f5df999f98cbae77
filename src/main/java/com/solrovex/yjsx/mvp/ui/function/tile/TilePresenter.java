/*
 * Presenter for the tile screen that adds no behaviour of its own. Its constructor hands the data
 * manager, scheduler provider and disposable container to BasePresenter.
 */
package com.solrovex.yjsx.mvp.ui.function.tile;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class TilePresenter<V extends TileMvpView> extends BasePresenter<V>
    implements TileMvpPresenter<V> {

    @Inject
    public TilePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }
}
