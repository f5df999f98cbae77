/*
 * Fills the activity's two injected fields from providers: injectMembers writes the presenter
 * first and then the JSObject, through static methods that assign the fields directly.
 */
package com.solrovex.yjsx.mvp.ui.function.web;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  private final Provider<WebViewMvpPresenter<WebViewMvpView>> mPresenterProvider;

  private final Provider<JSObject> mJsObjProvider;

  public WebViewActivity_MembersInjector(
      Provider<WebViewMvpPresenter<WebViewMvpView>> mPresenterProvider,
      Provider<JSObject> mJsObjProvider) {
    this.mPresenterProvider = mPresenterProvider;
    this.mJsObjProvider = mJsObjProvider;
  }

  public static MembersInjector<WebViewActivity> create(
      Provider<WebViewMvpPresenter<WebViewMvpView>> mPresenterProvider,
      Provider<JSObject> mJsObjProvider) {
    return new WebViewActivity_MembersInjector(mPresenterProvider, mJsObjProvider);
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectMPresenter(instance, mPresenterProvider.get());
    injectMJsObj(instance, mJsObjProvider.get());
  }

  /**
   * Direct field assignment requires those activity fields to be non-private; whether the
   * JSObject's presenter is the same instance as the activity's depends on the provider bindings.
   */
  public static void injectMPresenter(
      WebViewActivity instance, WebViewMvpPresenter<WebViewMvpView> mPresenter) {
    instance.mPresenter = mPresenter;
  }

  public static void injectMJsObj(WebViewActivity instance, JSObject mJsObj) {
    instance.mJsObj = mJsObj;
  }
}
