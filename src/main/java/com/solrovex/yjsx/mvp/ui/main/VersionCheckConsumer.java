/*
 * Handles a version-check response: for a non-null entity it records the check time in
 * DataManager. It then asks the view to show the update dialog when the server marks the update as
 * forced or reports a version string different from the one given.
 */
package com.solrovex.yjsx.mvp.ui.main;

import com.solrovex.yjsx.entity.AppVersionEntity;

import io.reactivex.functions.Consumer;

class VersionCheckConsumer implements Consumer<AppVersionEntity> {

    final MainPresenter presenter;
    final String version;

    VersionCheckConsumer(MainPresenter presenter, String version) {
        this.presenter = presenter;
        this.version = version;
    }

    @Override
    public void accept(AppVersionEntity entity) throws Exception {
        if (entity != null) {
            presenter.getDataManager().setAppCheckTime(System.currentTimeMillis());
            String resVer = entity.getVERSION();
            if (entity.isUPDATE() || !version.equals(resVer)) {
                ((MainMvpView) presenter.getMvpView()).showUpdateDialog(entity);
            }
        }
    }
}
