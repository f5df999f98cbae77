/*
 * Fills VoiceActivity's presenter field for Dagger. injectMembers takes a presenter from the
 * provider on each call and hands it to injectMPresenter, which assigns the package-visible field
 * directly. create wraps a provider in a new injector.
 */
package com.solrovex.yjsx.mvp.ui.function.voice;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VoiceActivity_MembersInjector implements MembersInjector<VoiceActivity> {
  private final Provider<VoiceMvpPresenter<VoiceMvpView>> mPresenterProvider;

  public VoiceActivity_MembersInjector(
      Provider<VoiceMvpPresenter<VoiceMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<VoiceActivity> create(
      Provider<VoiceMvpPresenter<VoiceMvpView>> mPresenterProvider) {
    return new VoiceActivity_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(VoiceActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      VoiceActivity instance, VoiceMvpPresenter<VoiceMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }
}
