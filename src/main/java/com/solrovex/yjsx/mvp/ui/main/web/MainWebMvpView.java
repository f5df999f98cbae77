/*
 * View contract for the web screen; it declares nothing beyond MvpView.
 */
package com.solrovex.yjsx.mvp.ui.main.web;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface MainWebMvpView extends MvpView {

}
