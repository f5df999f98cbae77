/*
 * Loads one info item by id and passes it to the attached view. onGetInfoDetail checks that a view
 * is attached and the id is non-empty. It then fetches on the io scheduler and handles the result
 * on the ui scheduler. The subscription is kept in the shared CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.main.info.detail;

import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class InfoDetailPresenter<V extends InfoDetailMvpView> extends BasePresenter<V> implements InfoDetailMvpPresenter<V> {
    @Inject
    public InfoDetailPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetInfoDetail(String id) {
        // With no attached view, nothing is requested and no error is shown.
        if (!isViewAttached())
            return;

        // TextUtils.isEmpty treats null and "" alike, so a missing "id" extra ends here with an
        // error message.
        if (TextUtils.isEmpty(id)) {
            getMvpView().onError("数据不能为空");
            return;
        }

        getCompositeDisposable()
                .add(getDataManager().getInfoDetail(id)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(result -> {
                            getMvpView().hideLoading();

                            // Status 1 sends the result to updateUI. Any other status shows the
                            // server message, and the "" + prefix turns a null msg into the text
                            // "null".
                            if (result.getStatus() == 1) {
                                getMvpView().updateUI(result.getResult());
                            } else {
                                getMvpView().onError("" + result.getMsg());
                            }
                        }, e -> handleApiError(e)));

    }

}
