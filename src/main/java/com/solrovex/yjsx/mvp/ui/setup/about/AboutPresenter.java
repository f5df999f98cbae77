/*
 * Asks the server whether a newer build exists and routes the answer to the view. checkUpdate
 * reads the installed version name, runs DataManager.checkUpdate on the io scheduler and handles
 * the answer on the ui scheduler, where it either opens the update dialog or marks the screen as
 * current. The subscription joins the shared CompositeDisposable, and errors go to handleApiError
 * from BasePresenter.
 */
package com.solrovex.yjsx.mvp.ui.setup.about;

import android.content.Context;

import com.solrovex.yjsx.entity.AppVersionEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;
import com.solrovex.yjsx.util.DevicesUtil;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class AboutPresenter <V extends AboutMvpView> extends BasePresenter<V>
        implements AboutMvpPresenter<V> {

    @Inject
    public AboutPresenter(DataManager mDataManager,
                            SchedulerProvider mSchedulerProvider,
                            CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void checkUpdate(Context context) {
        // Final so the success callback can compare it with the server's version string.
        final String version = DevicesUtil.getVersionName(context);
        getCompositeDisposable().add(getDataManager().checkUpdate(version)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(new Consumer<AppVersionEntity>() {
                    @Override
                    public void accept(AppVersionEntity appVersionEntity) throws Exception {
                        if (appVersionEntity != null) {
                            // The check time is stored only when a non-null entity arrives; errors
                            // leave it unchanged.
                            getDataManager().setAppCheckTime(System.currentTimeMillis());
                            String compare = appVersionEntity.getVERSION();
                            // This is string inequality, not an ordering: installed "1.2.0"
                            // against server "1.2.1" shows the dialog, equal strings with isUPDATE
                            // false call notUpdate, and a set isUPDATE shows the dialog whatever
                            // the versions.
                            if (appVersionEntity.isUPDATE() || !version.equals(compare)) {
                                getMvpView().showUpdateDialog(appVersionEntity);
                            } else {
                                getMvpView().notUpdate();
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        handleApiError(throwable);
                    }
                })
        );
    }
}
