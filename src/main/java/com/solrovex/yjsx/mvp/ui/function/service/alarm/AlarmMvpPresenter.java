/*
 * Presenter contract for the alarm screen; it declares nothing beyond the base presenter methods.
 */
package com.solrovex.yjsx.mvp.ui.function.service.alarm;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface AlarmMvpPresenter<V extends AlarmMvpView> extends MvpPresenter<V> {

}
