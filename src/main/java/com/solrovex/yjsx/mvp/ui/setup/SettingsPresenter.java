/*
 * Backs the settings screen with login state from DataManager and a cache-clearing task.
 * onUserStatus and onLogoutClick push the current login flag to the view's updateButtonStatus.
 * onClearCacheClick shows loading, runs getClearObservable, then hides loading and shows a
 * completion message.
 */
package com.solrovex.yjsx.mvp.ui.setup;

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

public class SettingsPresenter<V extends SettingsMvpView> extends BasePresenter<V>
        implements SettingsMvpPresenter<V> {

    @Inject
    public SettingsPresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onUserStatus() {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().updateButtonStatus(getDataManager().isUserLogin());
    }

    @Override
    public boolean isUserLogin() {
        return getDataManager().isUserLogin();
    }

    @Override
    public void onLogoutClick() {
        setUserAsLoggedOut();
        // Re-reading isUserLogin after logging out, instead of passing false, makes the button
        // reflect whatever state DataManager now holds.
        getMvpView().updateButtonStatus(getDataManager().isUserLogin());
    }

    @Override
    public void onClearCacheClick(Context context) {
        if (!isViewAttached()) {
            return;
        }

        getMvpView().showLoading();

        // subscribeOn and observeOn both use the ui scheduler, so the callable runs on the main
        // thread, where Android requires WebView to be created.
        getCompositeDisposable().add(getClearObservable(context)
                .subscribeOn(getSchedulerProvider().ui())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(aBoolean -> {
                    getMvpView().hideLoading();
                    getMvpView().showMessage(R.string.clear_complete);
                }, this::handleApiError));
    }

    private Observable<Boolean> getClearObservable(Context context) {
        // fromCallable defers the work until subscription, and any exception it throws becomes an
        // error that is passed to handleApiError.
        return Observable.fromCallable(() -> {
            // A temporary WebView on the application context exists only to call clearCache(true),
            // which clears disk files as well as memory. It is destroyed right afterwards so it
            // does not keep holding the context.
            WebView webView = new WebView(context.getApplicationContext());
            webView.clearCache(true);
            webView.destroy();
            // Both ImageLoader caches are cleared, memory first and then disk. The returned true
            // only signals completion.
            ImageLoader.getInstance().clearMemoryCache();
            ImageLoader.getInstance().clearDiskCache();
            return true;
        });
    }
}
