/*
 * Callbacks the presenter makes into the shop detail screen, either showing loaded data or opening
 * complaints.
 */
package com.solrovex.yjsx.mvp.ui.function.special.detail;

import com.solrovex.yjsx.mvp.ui.base.MvpView;
import com.solrovex.yjsx.ui.special.bean.SpecialShopBean;

public interface SpecialDetailMvpView extends MvpView {

    void updateUI(SpecialShopBean infor);

    void openComplaintActivity(String mId, String from);

}
