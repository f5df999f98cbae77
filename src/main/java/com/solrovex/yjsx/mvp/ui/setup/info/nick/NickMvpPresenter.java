/*
 * Presenter contract for the nickname dialog, adding a submit action that takes the entered
 * nickname.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.nick;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface NickMvpPresenter<V extends NickMvpView> extends MvpPresenter<V> {
    void onSubmitClick(String nick);
}
