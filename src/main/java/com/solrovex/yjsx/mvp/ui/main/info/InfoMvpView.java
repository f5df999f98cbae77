/*
 * View contract for the info list screen; it adds nothing to MvpView.
 */
package com.solrovex.yjsx.mvp.ui.main.info;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface InfoMvpView extends MvpView {
}
