/*
 * Callbacks the presenter uses to push a loaded shop into the screen and to open the complaint
 * form.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.detail;

import com.solrovex.yjsx.mvp.ui.base.MvpView;
import com.solrovex.yjsx.ui.disport.bean.DisportShopInforEntity;

public interface DisportDetailMvpView extends MvpView {
    /**
     * 更新界面
     */
    void updateUI(DisportShopInforEntity infor);


    /**
     * 打开投诉界面
     */
    void openComplaintActivity(String o_id,String ptid);
}
