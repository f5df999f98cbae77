/*
 * Bridge object that page script reaches through the WebView: it keeps a flag that WebViewActivity
 * reads to decide whether back walks the page history, and forwards user-info requests to the
 * presenter.
 */
package com.solrovex.yjsx.mvp.ui.function.web;

import android.webkit.JavascriptInterface;

import javax.inject.Inject;

public class JSObject {
    private boolean isOpen = true;

    WebViewMvpPresenter<WebViewMvpView> mPresenter;

    public JSObject() {
    }

    @Inject
    public JSObject(WebViewMvpPresenter<WebViewMvpView> presenter) {
        mPresenter = presenter;
    }

    @JavascriptInterface
    public void enableBrowserBack(boolean enable) {
        isOpen = enable;
    }

    private String method;
    @JavascriptInterface
    public void getUserInfo(String method) {
        this.method = method;
        // The no-argument constructor leaves the presenter null, and then the method name is only
        // stored.
        if (mPresenter != null)
            mPresenter.onJSGetUserInfo(this.method);
    }

    public boolean isOpen() {
        return isOpen;
    }

    public String getMethod() {
        return method;
    }
}
