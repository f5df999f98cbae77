/*
 * Presenter operations for the voice guide screen: loading its list and requesting the header and
 * list animations.
 */
package com.solrovex.yjsx.mvp.ui.function.voice;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface VoiceMvpPresenter<V extends VoiceMvpView> extends MvpPresenter<V> {

    void onGetList();

    void onHeadImageAnimation();

    void onListAnimation();
}
