/*
 * Supplies the tour dialog presenter through the module method provideTouDialogPresenter, whose
 * name is shorter than the Tour types it handles. get() takes a TourDialogPresenter from
 * presenterProvider and returns the module's result as TourDialogMvpPresenter. A null from the
 * module throws at once.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.tour.info.TourDialogMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourDialogMvpView;
import com.solrovex.yjsx.mvp.ui.function.tour.info.TourDialogPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideTouDialogPresenterFactory
    implements Factory<TourDialogMvpPresenter<TourDialogMvpView>> {
  private final ActivityModule module;

  private final Provider<TourDialogPresenter<TourDialogMvpView>> presenterProvider;

  public ActivityModule_ProvideTouDialogPresenterFactory(
      ActivityModule module, Provider<TourDialogPresenter<TourDialogMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Each call asks the provider for a presenter and passes it through the module again, since no
   * result is kept.
   */
  @Override
  public TourDialogMvpPresenter<TourDialogMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideTouDialogPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideTouDialogPresenterFactory create(
      ActivityModule module, Provider<TourDialogPresenter<TourDialogMvpView>> presenterProvider) {
    return new ActivityModule_ProvideTouDialogPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes the module and presenter directly instead of a Provider, with the same null check.
   */
  public static TourDialogMvpPresenter<TourDialogMvpView> proxyProvideTouDialogPresenter(
      ActivityModule instance, TourDialogPresenter<TourDialogMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideTouDialogPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
