/*
 * View contract for the culture tour screen; it adds nothing to MvpView.
 */
package com.solrovex.yjsx.mvp.ui.main.index.culture;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface CultureTourMvpView extends MvpView {
}
