/*
 * View contract for the alarm screen, adding nothing to the base view methods.
 */
package com.solrovex.yjsx.mvp.ui.function.service.alarm;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface AlarmMvpView extends MvpView {

}
