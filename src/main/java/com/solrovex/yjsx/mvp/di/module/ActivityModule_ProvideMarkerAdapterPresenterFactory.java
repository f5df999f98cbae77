/*
 * Supplies a MarkerPagerAdapter by calling ActivityModule.provideMarkerAdapterPresenter, which
 * takes no arguments. This is why the factory keeps only the module and no Provider.
 */
package com.solrovex.yjsx.mvp.di.module;

import com.solrovex.yjsx.mvp.ui.map.MarkerPagerAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ActivityModule_ProvideMarkerAdapterPresenterFactory implements Factory<MarkerPagerAdapter> {
  private final ActivityModule module;

  public ActivityModule_ProvideMarkerAdapterPresenterFactory(ActivityModule module) {
    this.module = module;
  }

  @Override
  public MarkerPagerAdapter get() {
    // The module is called again on each get(), and a null adapter throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideMarkerAdapterPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ActivityModule_ProvideMarkerAdapterPresenterFactory create(ActivityModule module) {
    return new ActivityModule_ProvideMarkerAdapterPresenterFactory(module);
  }

  public static MarkerPagerAdapter proxyProvideMarkerAdapterPresenter(ActivityModule instance) {
    // Static form of get() that works on any ActivityModule instance with the same null rule.
    return Preconditions.checkNotNull(
        instance.provideMarkerAdapterPresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
