/*
 * View contract for the scan screen with no methods beyond MvpView.
 */
package com.solrovex.yjsx.mvp.ui.function.scan;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface ScanCodeMvpView extends MvpView {
}
