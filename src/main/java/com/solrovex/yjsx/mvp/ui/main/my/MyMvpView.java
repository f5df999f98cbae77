/*
 * Callbacks through which the presenter pushes the Wi-Fi setting and the user's status, avatar URL
 * and name.
 */
package com.solrovex.yjsx.mvp.ui.main.my;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface MyMvpView extends MvpView {
    void updateWifiState(boolean checked);

    void updateUserInfo(String status,String avatarUrl,String name);
}
