/*
 * Checks a submitted nickname and sends it to the server for the current user. On success it
 * updates the stored user name and the view. The request runs on the io scheduler and delivers its
 * result on the ui scheduler, and its subscription is held in the CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.setup.info.nick;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class NickPresenter<V extends NickMvpView> extends BasePresenter<V>
        implements NickMvpPresenter<V> {

    @Inject
    public NickPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onSubmitClick(String nick) {
        // Returns quietly when no view is attached, since every later step calls the view.
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideKeyboard();
        // This is only an empty check; the dialog already trims, so input of only spaces lands
        // here.
        if (nick == null || nick.isEmpty()) {
            getMvpView().onError(R.string.error_nick_empty);
            return;
        }

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .updateUserNickApi(getDataManager().getCurrentUserId(), nick)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // Status 1 counts as success. Any other status shows the server's message, and
                    // the empty-string prefix turns a null message into the text null.
                    if (result.getStatus() == 1) {
                        getMvpView().showMessage("更新成功");
                        getDataManager().setCurrentUserName(nick);
                        getMvpView().updateUserNick(nick);
                        getMvpView().dismissDialog();
                    } else {
                        getMvpView().onError("" + result.getMsg());
                    }
                }, throwable -> {
                    handleApiError(throwable);
                }));
    }
}
