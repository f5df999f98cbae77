/*
 * Writes the image page fragment's presenter field. injectMembers asks the provider for a value on
 * each call and stores it straight into mPresenter. That field has package access, so this
 * injector must stay in the fragment's package.
 */
package com.solrovex.yjsx.mvp.ui.main.index.page;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ImagePageFragment_MembersInjector implements MembersInjector<ImagePageFragment> {
  private final Provider<ImagePageMvpPresenter<ImagePageMvpView>> mPresenterProvider;

  public ImagePageFragment_MembersInjector(
      Provider<ImagePageMvpPresenter<ImagePageMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ImagePageFragment> create(
      Provider<ImagePageMvpPresenter<ImagePageMvpView>> mPresenterProvider) {
    return new ImagePageFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ImagePageFragment instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(ImagePageFragment instance,
      ImagePageMvpPresenter<ImagePageMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
