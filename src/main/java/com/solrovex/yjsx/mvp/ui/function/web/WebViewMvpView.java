/*
 * View contract for the web screen: show or hide the collect icon, show the collected state, run
 * page script and open login.
 */
package com.solrovex.yjsx.mvp.ui.function.web;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface WebViewMvpView extends MvpView {

    void updateCollected(boolean isCollected);

    void callJSMethod(String s);

    void showCollectIcon(boolean show);

    void openLogin();
}
