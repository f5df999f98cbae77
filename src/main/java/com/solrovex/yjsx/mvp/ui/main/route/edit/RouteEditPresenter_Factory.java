/*
 * Dagger factory that builds a RouteEditPresenter from three providers: DataManager,
 * SchedulerProvider and CompositeDisposable. The constructor and the static create method do the
 * same thing and only store the providers. No presenter exists until get() is called.
 */
package com.solrovex.yjsx.mvp.ui.main.route.edit;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import dagger.internal.Factory;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Provider;

public final class RouteEditPresenter_Factory<V extends RouteEditMvpView>
    implements Factory<RouteEditPresenter<V>> {
  private final Provider<DataManager> dataManagerProvider;
  private final Provider<SchedulerProvider> schedulerProvider;
  private final Provider<CompositeDisposable> compositeDisposableProvider;

    public RouteEditPresenter_Factory(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.schedulerProvider = schedulerProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

            @Override
  public RouteEditPresenter<V> get() {
                          return new RouteEditPresenter<V>(
        dataManagerProvider.get(), schedulerProvider.get(), compositeDisposableProvider.get());
            }

            public static <V extends RouteEditMvpView>
  RouteEditPresenter_Factory<V> create(
      Provider<DataManager> dataManagerProvider,
      Provider<SchedulerProvider> schedulerProvider,
      Provider<CompositeDisposable> compositeDisposableProvider) {
    return new RouteEditPresenter_Factory<V>(
        dataManagerProvider, schedulerProvider, compositeDisposableProvider);
            }
        }
