/*
 * Callbacks a presenter uses to update the password-reset screen: captcha image, SMS-button
 * countdown values, end of countdown, and closing.
 */
package com.solrovex.yjsx.mvp.ui.account.pwd;

import android.graphics.Bitmap;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface PasswordMvpView extends MvpView {

    /** 显示获取到的图形验证码 **/
    void showImgCode(Bitmap bitmap);

    /** 显示计时 **/
    void showTimer(long time);

    /** 更新计时 **/
    void updateTimer(long time);

    /** 完成计时 **/
    void completeTimer();

    /** 关闭Activity **/
    void finishActivity();
}
