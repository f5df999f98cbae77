/*
 * Drives the scenic detail screen by running DataManager requests on the io scheduler and
 * delivering their results on the ui scheduler. Each subscription is added to the shared
 * CompositeDisposable. Loading details zips the detail request with a collected-state request, so
 * both results reach the view in one callback. getCollectionObservable answers with a status-0
 * result for guests and empty ids instead of sending a request. Collecting and cancelling need a
 * logged-in user; a guest is asked to log in.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detail;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class ScenicDetailPresenter<V extends ScenicDetailMvpView> extends BasePresenter<V> implements ScenicDetailMvpPresenter<V> {

    @Inject
    public ScenicDetailPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void onGetScenic(String id) {
        // Returns quietly when no view is attached, so no request is started.
        if (!isViewAttached()) return;
        // A null or empty id is reported as an error rather than sent to the server.
        if (id == null || id.isEmpty()) {
            getMvpView().onError("不能获取景区详情...");
            return;
        }
        getMvpView().showLoading();
        // zipWith waits for one item from each source. The pair's first value is whether the
        // collection status is 1, and its second is the detail result. If either request fails,
        // the error handler runs and neither view update happens.
        getCompositeDisposable().add(getDataManager().showScenicInfor(id, "1")
                .zipWith(getCollectionObservable(id), (httpResult, httpResult2) -> Pair.create(httpResult2.getStatus() == 1, httpResult))
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(pair -> {
                            getMvpView().hideLoading();
                            // The collected state is shown even when the detail status is not 1.
                            getMvpView().updateCollection(pair.first);
                            if (pair.second.getStatus() == 1) {
                                getMvpView().updateScenic(pair.second.getResult());
                            } else {
                                // The "" + prefix turns a null message into the text "null"
                                // instead of throwing.
                                getMvpView().showMessage("" + pair.second.getMsg());
                            }
                        },
                        throwable -> {
                            getMvpView().hideLoading();
                            AppLogger.e(throwable, "onGetScenic, %s", throwable.getMessage());
                            getMvpView().onError("错误");
                        })
        );
    }

    /**
     * For a guest or an empty id it emits one status-0 result, read as not collected, without a
     * network call. This lets the zip in onGetScenic still emit a pair.
     */
    private Observable<HttpResult> getCollectionObservable(String id) {
        if (TextUtils.isEmpty(id) || !getDataManager().isUserLogin()) {
            HttpResult httpResult = new HttpResult();
            httpResult.setStatus(0);
            return Observable.just(httpResult);//空数据
        }
        // A status of 1 from this request is read by both callers as collected by the current
        // user.
        return getDataManager().checkCollection(id, getDataManager().getCurrentUserId());
    }

    @Override
    public void onGetCollectState(String id) {
        if (!isViewAttached()) return;
        getMvpView().showLoading();
        // Uses the same source as onGetScenic, so a guest sees not collected rather than an error.
        getCompositeDisposable().add(getCollectionObservable(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(
                        httpResult -> {
                            getMvpView().hideLoading();
                            if (httpResult.getStatus() == 1) {
                                //已收藏
                                getMvpView().updateCollection(true);
                            } else {
                                //未收藏
                                getMvpView().updateCollection(false);
                            }
                        },
                        throwable -> {
                            getMvpView().hideLoading();
                            getMvpView().showMessage("" + throwable.getMessage());
                        }));
    }


    @Override
    public void onCollectionClick(boolean isCollected, String id) {
        if (!isViewAttached()) return;
        if (getDataManager().isUserLogin()) {
            if (isCollected) {
                getCompositeDisposable().add(getDataManager().cancelCollection(id, getDataManager().getCurrentUserId())
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                                    getMvpView().hideLoading();
                                    getMvpView().showMessage("" + response.getMsg());
                                    if (response.getStatus() == 1) {
                                        //取消成功
                                        getMvpView().updateCollection(false);
                                    }
                                },
                                throwable -> {
                                    getMvpView().hideLoading();
                                    getMvpView().showMessage("取消失败");
                                }));
            } else {
                getCompositeDisposable().add(getDataManager().collection(id, getDataManager().getCurrentUserId(), "1")
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(response -> {
                                    getMvpView().hideLoading();
                                    getMvpView().showMessage("" + response.getMsg());
                                    if (response.getStatus() == 1) {
                                        //收藏成功
                                        getMvpView().updateCollection(true);
                                    }
                                },
                                throwable -> {
                                    getMvpView().hideLoading();
                                    getMvpView().showMessage("收藏失败");
                                }));
            }
        } else {
            // A guest is sent to login and no request is made.
            getMvpView().openLogin();
        }
    }

    @Override
    public void onNavClick() {
        if (!isViewAttached()) return;
        // The coordinates come from DataManager, not from the loaded scenic result.
        getMvpView().openNavActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
    }

    @Override
    public boolean isUserLogin() {
        boolean userLogin = getDataManager().isUserLogin();
        if (!userLogin) {
            getMvpView().openLoginActivity();
        }
        return userLogin;
    }
}
