/*
 * View contract: opens the scenic list for the given key string.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.index;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface ScenicIndexMvpView extends MvpView {
    void openScenicListActivity(String taiYuan);
}
