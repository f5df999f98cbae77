/*
 * Supplies a ComplaintMvpPresenter to Dagger by taking a ComplaintPresenter from its provider and
 * passing it through ActivityModule.provideComplaintPresenter, so callers see the presenter only
 * through its MVP interface. Both get and the static proxy method reject a null result from the
 * module.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintMvpPresenter;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintMvpView;
import com.solrovex.yjsx.mvp.ui.function.feedback.ComplaintPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ActivityModule_ProvideComplaintPresenterFactory
    implements Factory<ComplaintMvpPresenter<ComplaintMvpView>> {
  private final ActivityModule module;

  /**
   * Asked for a presenter only inside get, so building this factory constructs no presenter.
   */
  private final Provider<ComplaintPresenter<ComplaintMvpView>> presenterProvider;

  public ActivityModule_ProvideComplaintPresenterFactory(
      ActivityModule module, Provider<ComplaintPresenter<ComplaintMvpView>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  /**
   * Nothing is cached, so two get calls run the module method twice; a null return raises
   * NullPointerException with the message below.
   */
  @Override
  public ComplaintMvpPresenter<ComplaintMvpView> get() {
    return Preconditions.checkNotNull(
        module.provideComplaintPresenter(presenterProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideComplaintPresenterFactory create(
      ActivityModule module, Provider<ComplaintPresenter<ComplaintMvpView>> presenterProvider) {
    return new ActivityModule_ProvideComplaintPresenterFactory(module, presenterProvider);
  }

  /**
   * Takes an already built presenter instead of a provider, and applies the same null check.
   */
  public static ComplaintMvpPresenter<ComplaintMvpView> proxyProvideComplaintPresenter(
      ActivityModule instance, ComplaintPresenter<ComplaintMvpView> presenter) {
    return Preconditions.checkNotNull(
        instance.provideComplaintPresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
