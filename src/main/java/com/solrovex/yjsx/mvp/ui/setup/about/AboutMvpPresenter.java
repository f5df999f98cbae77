/*
 * Presenter contract for the about screen: a single update check taking a Context.
 */
package com.solrovex.yjsx.mvp.ui.setup.about;

import android.content.Context;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface AboutMvpPresenter<V extends AboutMvpView> extends MvpPresenter<V> {

    void checkUpdate(Context context);
}
