/*
 * View contract for the plate screen with no methods beyond MvpView.
 */
package com.solrovex.yjsx.mvp.ui.function.palte;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface PlateMvpView extends MvpView {
}
