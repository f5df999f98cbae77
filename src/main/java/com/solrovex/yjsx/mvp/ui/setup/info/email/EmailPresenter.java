/*
 * Handles the email submit. It hides the keyboard and refuses empty input. Otherwise it calls the
 * update API for the current user on the io scheduler and handles the answer on the ui scheduler.
 * On success the new mail is stored locally, passed to the view, and the dialog is closed. A
 * failure status shows the server message, and errors go to handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.email;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class EmailPresenter<V extends EmailMvpView> extends BasePresenter<V>
        implements EmailMvpPresenter<V> {

    @Inject
    public EmailPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onSubmitClick(String email) {
        // Without an attached view there is nothing to report to, so the click is ignored.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideKeyboard();
        if (email == null || email.isEmpty()) {
            getMvpView().onError(R.string.error_email_empty);
            return;
        }

        getMvpView().showLoading();
        // The subscription is added to the composite disposable so it can be cleared with the
        // presenter.
        getCompositeDisposable().add(getDataManager()
                .updateUserEmailApi(getDataManager().getCurrentUserId(), email)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // Only status 1 counts as success. Any other value shows the server message.
                    if (result.getStatus() == 1) {
                        getMvpView().showMessage("更新成功");
                        getDataManager().setCurrentUserMail(email);
                        getMvpView().updateUserEmail(email);
                        getMvpView().dismissDialog();
                    } else {
                        // The concatenation makes any msg a String, so a null msg is shown as
                        // "null".
                        getMvpView().onError("" + result.getMsg());
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }
}
