/*
 * Callbacks the scenic detail presenter makes on its screen to show details, the collected state,
 * navigation to a point, or login.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detail;

import com.solrovex.yjsx.entity.GZScenicInforEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface ScenicDetailMvpView extends MvpView {

    void updateScenic(GZScenicInforEntity scenicInfor);

    void updateCollection(boolean isCollect);

    void openNavActivity(double lati, double lng);

    void openLogin();

}
