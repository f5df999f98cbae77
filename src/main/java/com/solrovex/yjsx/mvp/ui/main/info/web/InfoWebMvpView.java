/*
 * View contract for the web fragment; it adds nothing to the base view.
 */
package com.solrovex.yjsx.mvp.ui.main.info.web;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface InfoWebMvpView extends MvpView {
}
