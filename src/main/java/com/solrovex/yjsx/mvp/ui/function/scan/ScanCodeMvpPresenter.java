/*
 * Presenter contract for the scan screen that adds nothing to MvpPresenter.
 */
package com.solrovex.yjsx.mvp.ui.function.scan;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface ScanCodeMvpPresenter<V extends ScanCodeMvpView> extends MvpPresenter<V> {

}
