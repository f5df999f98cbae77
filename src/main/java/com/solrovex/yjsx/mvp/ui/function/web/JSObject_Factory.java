/*
 * Dagger factory that creates a JSObject through its injected constructor, taking the presenter
 * from the supplied provider on every get() call, so each call yields a new bridge object.
 */
package com.solrovex.yjsx.mvp.ui.function.web;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JSObject_Factory implements Factory<JSObject> {
  private final Provider<WebViewMvpPresenter<WebViewMvpView>> mPresenterProvider;

  public JSObject_Factory(Provider<WebViewMvpPresenter<WebViewMvpView>> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  @Override
  public JSObject get() {
    return new JSObject(mPresenterProvider.get());
  }

  public static JSObject_Factory create(
      Provider<WebViewMvpPresenter<WebViewMvpView>> mPresenterProvider) {
    return new JSObject_Factory(mPresenterProvider);
  }
}
