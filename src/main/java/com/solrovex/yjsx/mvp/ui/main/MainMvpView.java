/*
 * Callbacks the presenter uses to drive the main screen: city prompt and updates, relocation
 * notice, showing Home, the saved area and the update dialog.
 */
package com.solrovex.yjsx.mvp.ui.main;

import com.solrovex.yjsx.entity.AppVersionEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface MainMvpView extends MvpView {
    void showDialogForCity(String area, String areaCode);
    void showRelocation();
    void showIndex();
    void updateArea(String area, String areaCode);
    void showLastSelectedArea(String area, String code);
    void showUpdateDialog(AppVersionEntity entity);
}
