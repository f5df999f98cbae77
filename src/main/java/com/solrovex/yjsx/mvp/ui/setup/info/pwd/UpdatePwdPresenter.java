/*
 * Checks the three password strings and asks the server to change the current user's password. On
 * success it stores the new password through the data manager and closes the dialog. The checks
 * run in a fixed order and stop at the first failure, each with its own error string. The request
 * runs on io and answers on ui, with its subscription kept in the CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.pwd;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class UpdatePwdPresenter<V extends UpdatePwdMvpView> extends BasePresenter<V>
        implements UpdatePwdMvpPresenter<V> {

    @Inject
    public UpdatePwdPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onSubmitClick(String oldPwd, String newPwd, String againPwd) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideKeyboard();
        // For example, old "a", new empty and repeat "b" reports only the new-password-empty
        // error, never the mismatch.
        if (oldPwd == null || oldPwd.isEmpty()) {
            getMvpView().onError(R.string.error_old_pwd_empty);
            return;
        }
        if (newPwd == null || newPwd.isEmpty()) {
            getMvpView().onError(R.string.error_new_pwd_empty);
            return;
        }
        if (againPwd == null || againPwd.isEmpty()) {
            getMvpView().onError(R.string.error_new_pwd_again_empty);
            return;
        }
        // This is reached only when all three strings are non-empty, so equals is never called on
        // null here.
        if (!newPwd.equals(againPwd)) {
            getMvpView().onError(R.string.error_pwd_differ);
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .updateUserPasswordApi(getDataManager().getCurrentUserId(), oldPwd, newPwd)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // Status 1 is success. Any other status shows the server's message, and the
                    // empty-string prefix turns a null message into the text null.
                    if (result.getStatus() == 1) {
                        getMvpView().showMessage("更新成功");
                        getDataManager().setPassword(newPwd);
                        getMvpView().dismissDialog();
                    } else {
                        getMvpView().onError("" + result.getMsg());
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }
}
