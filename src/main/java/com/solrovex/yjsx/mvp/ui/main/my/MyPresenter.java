/*
 * Drives the profile screen: it reads login state, user icon and name, and the non-wifi flag from
 * DataManager and pushes them to the attached view, and it clears WebView and image-loader caches
 * on request. Most entry points first check that a view is attached, so calls that arrive after
 * detach do nothing. The cache clear runs as an Observable added to the shared
 * CompositeDisposable. Loading is shown before it starts and hidden in the success callback, and
 * failures go to handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.main.my;

import android.content.Context;
import android.webkit.WebView;

import com.nostra13.universalimageloader.core.ImageLoader;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class MyPresenter<V extends MyMvpView> extends BasePresenter<V> implements MyMvpPresenter<V> {

    @Inject
    public MyPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public boolean isUserLogin() {
        // Returns the stored flag either way. Only when the flag is false and a view exists does
        // it also open login, so a caller can gate an action and trigger the redirect with one
        // call.
        boolean isLogin = getDataManager().isUserLogin();
        if (!isLogin && isViewAttached()) {
            getMvpView().openLoginActivity();
        }
        return isLogin;
    }

    @Override
    public void onLogoutClick() {
        setUserAsLoggedOut();
        // Resets the view to the same three labels that getUserInfo picks for a logged-out user.
        getMvpView().updateUserInfo("注册/登录", "", "未登录");
    }

    @Override
    public void getUserInfo() {
        if (!isViewAttached()) return;
        boolean isLogin = getDataManager().isUserLogin();
        // All three values come from the same login flag, so the view never gets a logged-in title
        // alongside a logged-out name.
        String title = isLogin ? "注销" : "注册/登录";
        String icon = isLogin ? getDataManager().getCurrentUserIcon() : "";
        String userName = isLogin ? getDataManager().getCurrentUserName() : "未登录";
        getMvpView().updateUserInfo(title, icon, userName);
    }

    @Override
    public void onClearCacheClick(Context context) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        // Both subscribeOn and observeOn use the ui scheduler, so the callable in
        // getClearObservable runs on the main thread, where Android requires a WebView to be
        // constructed.
        getCompositeDisposable().add(getClearObservable(context).subscribeOn(getSchedulerProvider().ui()).observeOn(getSchedulerProvider().ui()).subscribe((result) -> {
            getMvpView().hideLoading();
            getMvpView().showMessage(R.string.clear_complete);
        }, throwable -> handleApiError(throwable)));
    }

    private Observable<Boolean> getClearObservable(Context context) {
        return Observable.fromCallable(() -> {
            // A throwaway WebView built on the application context is used only to reach the
            // shared web cache and is destroyed right after, so it holds no Activity reference.
            WebView webView = new WebView(context.getApplicationContext());
            webView.clearCache(true);
            webView.destroy();
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            // The emitted value is only a completion signal, and the subscriber ignores it.
            return true;
        });
    }

    @Override
    public void onGetWifiState() {
        if (!isViewAttached()) return;
        getMvpView().updateWifiState(getDataManager().isNotWifiChecked());
    }

    @Override
    public void onSaveWifiState(boolean isChecked) {
        if (!isViewAttached()) return;
        getDataManager().setNotWifiChecked(isChecked);
    }
}
