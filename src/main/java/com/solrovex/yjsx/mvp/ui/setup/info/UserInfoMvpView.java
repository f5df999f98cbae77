/*
 * View callbacks that show profile fields and open either the bind-phone screen or the password
 * dialog.
 */
package com.solrovex.yjsx.mvp.ui.setup.info;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface UserInfoMvpView extends MvpView {

    void updateUserIcon(String iconUrl);
    void updateUserNick(String nick);
    void updateUserEmail(String email);
    void updateBindPhoneOrPwd(boolean bindPhone);
    void openBindPhoneActivity();
    void openPasswordDialog();

}
