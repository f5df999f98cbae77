/*
 * Actions the ad screen asks of its presenter: load the image list, run or cancel the countdown,
 * and handle an ad click.
 */
package com.solrovex.yjsx.mvp.ui.ad;

import android.content.Context;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface AdPagerMvpPresenter<V extends AdPagerMvpView> extends MvpPresenter<V>{
    void startTimer(Long holdTime);

    void stopTimer();

    void onGetImageList(Context context);

    void onAdItemClick(String link);
}
