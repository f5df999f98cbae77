/*
 * View callbacks for the update check: show a dialog for a newer version, or report none.
 */
package com.solrovex.yjsx.mvp.ui.setup.about;

import com.solrovex.yjsx.entity.AppVersionEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface AboutMvpView extends MvpView {
    void showUpdateDialog(AppVersionEntity appVersionEntity);

    void notUpdate();
}
