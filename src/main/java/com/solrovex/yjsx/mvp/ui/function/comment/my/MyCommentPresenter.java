/*
 * Loads one page of the current user's comments from DataManager on the IO scheduler and hands the
 * result to the view on the UI scheduler. The subscription is added to the shared
 * CompositeDisposable, and failures go to handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.my;

import com.solrovex.yjsx.entity.OrderCommentEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

import javax.inject.Inject;

public class MyCommentPresenter<V extends MyCommentMvpView> extends BasePresenter<V>
        implements MyCommentMvpPresenter<V> {

    @Inject
    public MyCommentPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetMyComments(int pid, int psize) {
        // With no view attached, the call returns quietly and starts no request.
        if (!isViewAttached()) {
            return;
        }

        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager().getMyEvaluation(pid, psize
                , getDataManager().getCurrentUserId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();

                    // Status 1 is treated as success; any other status only shows the server
                    // message, and updateUI is not called, so the activity keeps its current page
                    // number and list.
                    if (result.getStatus() == 1) {
                        List<OrderCommentEntity> rows = result.getResult().getRows();
                        // 第一页无数据时给出提示
                        if (pid == 1 && rows.isEmpty()) {
                            getMvpView().onError("还没有发表评价");
                        }
                        // This still runs for an empty first page after the error notice, so the
                        // activity clears its list and turns off pull-up.
                        getMvpView().updateUI(rows);
                    } else {
                        getMvpView().showMessage("" + result.getMsg());
                    }

                }, throwable -> {
                    handleApiError(throwable);
                })
        );
    }

}
