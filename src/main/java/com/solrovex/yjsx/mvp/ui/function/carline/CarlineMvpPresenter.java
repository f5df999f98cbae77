/*
 * Operations the route screen asks of its presenter: load a page of routes and request a drive
 * URL.
 */
package com.solrovex.yjsx.mvp.ui.function.carline;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

import java.util.Map;

/**
 * Description: 自驾路线模块
 */
public interface CarlineMvpPresenter<V extends CarlineMvpView> extends MvpPresenter<V> {

    void getData(Map<String, String> params);

    void getDriveUrl(int position, String gotoUrl);

}
