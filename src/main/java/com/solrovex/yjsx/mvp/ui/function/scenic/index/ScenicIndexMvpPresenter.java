/*
 * Presenter contract for the index screen: it reacts to a tapped key string.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.index;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface ScenicIndexMvpPresenter<V extends ScenicIndexMvpView> extends MvpPresenter<V> {
    void onTaiYuanClick(String taiYuan);
}
