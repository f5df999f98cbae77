/*
 * Shared presenter state. It holds the attached view between onAttach and onDetach, together with
 * the data manager, scheduler provider and disposable container passed to the constructor.
 * Subclasses add their subscriptions to getCompositeDisposable so onDetach can cancel them all at
 * once. They check isViewAttached before touching the view, as handleApiError does. uploadAppInfo
 * sends a statistics request whose result only reaches the log.
 */
package com.solrovex.yjsx.mvp.ui.base;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.exception.LoginException;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BasePresenter<V extends MvpView> implements MvpPresenter<V> {

    private final DataManager mDataManager;
    private final SchedulerProvider mSchedulerProvider;
    private final CompositeDisposable mCompositeDisposable;

    /**
     * Null before onAttach and after onDetach; isViewAttached reports exactly this.
     */
    private V mMvpView;

    @Inject
    public BasePresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        this.mDataManager = dataManager;
        this.mSchedulerProvider = schedulerProvider;
        this.mCompositeDisposable = compositeDisposable;
    }

    @Override
    public void onAttach(V mvpView) {
        mMvpView = mvpView;
    }

    /**
     * 取消所有未完成的订阅，界面不再收到回调
     */
    @Override
    public void onDetach() {
        // A disposed CompositeDisposable stays disposed, and anything added to it later is
        // disposed at once. A presenter therefore cannot be reused after onDetach.
        mCompositeDisposable.dispose();
        mMvpView = null;
    }

    public boolean isViewAttached() {
        return mMvpView != null;
    }

    public V getMvpView() {
        return mMvpView;
    }

    public DataManager getDataManager() {
        return mDataManager;
    }

    public SchedulerProvider getSchedulerProvider() {
        return mSchedulerProvider;
    }

    public CompositeDisposable getCompositeDisposable() {
        return mCompositeDisposable;
    }

    public void setUserAsLoggedOut() {
        getDataManager().setUserAsLoggedOut();
    }

    /**
     * 上报访问统计（积分统计），结果不通知界面
     *
     * @param type      页面，如 "home"
     * @param loginOnly 为 true 时只统计已登录用户
     */
    @Override
    public void uploadAppInfo(String type, boolean loginOnly) {
        // With loginOnly true and no logged-in user, nothing is sent. With loginOnly false the
        // request is sent for guests too, using whatever getCurrentUserId returns.
        if (loginOnly && !getDataManager().isUserLogin()) {
            return;
        }
        Map<String, String> params = new HashMap<>();
        params.put("m_id", getDataManager().getCurrentUserId());
        params.put("type", type);
        // Subscribed on the io scheduler with no observeOn, so the callbacks are not moved to the
        // main thread. They only log and never touch the view. The disposable goes into the
        // container, so onDetach cancels an upload that is still running.
        getCompositeDisposable().add(getDataManager().log(params)
                .subscribeOn(getSchedulerProvider().io())
                .subscribe(result -> AppLogger.i("uploadAppInfo %s: %d", type, result.getStatus()),
                        throwable -> AppLogger.e(throwable, "uploadAppInfo %s", type)));
    }

    /**
     * 请求失败：隐藏加载框并提示；登录过期时退出登录并打开登录页
     */
    public void handleApiError(Throwable throwable) {
        AppLogger.e(throwable, "handleApiError");
        // The error is logged even when no view is attached, but nothing is shown then.
        if (!isViewAttached()) {
            return;
        }
        // Hidden first so the loading box does not stay up behind the error or the login screen.
        getMvpView().hideLoading();
        // For a LoginException the user is marked logged out, its message is shown, and then the
        // login screen opens. Any other throwable shows the generic error_some string.
        if (throwable instanceof LoginException) {
            setUserAsLoggedOut();
            getMvpView().onError(throwable.getMessage());
            getMvpView().openLoginActivity();
            return;
        }
        getMvpView().onError(R.string.error_some);
    }
}
