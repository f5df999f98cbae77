/*
 * View contract for the detail screen; the loaded entity arrives through updateUI.
 */
package com.solrovex.yjsx.mvp.ui.main.info.detail;

import com.solrovex.yjsx.mvp.data.network.model.InfoDetailEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface InfoDetailMvpView extends MvpView {
    void updateUI(InfoDetailEntity entity);
}
