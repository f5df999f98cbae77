/*
 * Lets the settings presenter show or hide the logout button from a boolean.
 */
package com.solrovex.yjsx.mvp.ui.setup;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface SettingsMvpView extends MvpView {
    void updateButtonStatus(boolean status);
}
