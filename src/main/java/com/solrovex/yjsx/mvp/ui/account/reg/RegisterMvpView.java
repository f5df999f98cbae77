/*
 * Callbacks the presenter uses to show the captcha bitmap, drive the SMS countdown and leave the
 * screen.
 */
package com.solrovex.yjsx.mvp.ui.account.reg;

import android.graphics.Bitmap;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface RegisterMvpView extends MvpView {

    void showImgCode(Bitmap bitmap);

    void showTimer(long timer);

    void updateTimer(long timer);

    void completeTimer();

    void finishActivity();
}
