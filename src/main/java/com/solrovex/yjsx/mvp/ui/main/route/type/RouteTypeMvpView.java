/*
 * View contract for the route type menu; it declares nothing beyond MvpView.
 */
package com.solrovex.yjsx.mvp.ui.main.route.type;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface RouteTypeMvpView extends MvpView {



}
