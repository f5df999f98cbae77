/*
 * Presenter for the web screen. It decides from the page URL whether the page can be collected and
 * keeps the page id and collect type for the check, add and remove collection requests. onAttach
 * must run first, since it attaches the view and fills those fields. The other calls return early
 * when no view is attached. Network and JSON work runs on the io scheduler, results reach the view
 * on the ui scheduler, and each subscription is held in the shared CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.function.web;

import android.net.Uri;
import android.text.TextUtils;
import android.util.Log;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

import org.json.JSONObject;

public class WebViewPresenter<V extends WebViewMvpView> extends BasePresenter<V> implements WebViewMvpPresenter<V>{

    /**
     * Read from the URL's id query parameter in onAttach; it is set whenever type is non-empty,
     * even for types that are not collectable.
     */
    private String id;
    /**
     * Only MPLAN or MPLAY; stays null when the URL names no collectable type, which makes
     * onCollectionClick report an error.
     */
    private String collectType;

    @Inject
    public WebViewPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }


    @Override
    public void onAttach(V mvpView, String url) {
        // The view is attached first because onCheckCollection below returns early without one.
        super.onAttach(mvpView);

        boolean isSet = false;
        // Example: a URL whose query is type=MPLAN&id=42 sets id to 42 and collectType to MPLAN,
        // checks the collected state without a spinner, and shows the icon. A missing id or any
        // other type leaves the icon hidden.
        if (!TextUtils.isEmpty(url) && (url.startsWith("http") || url.startsWith("https"))) {
            //通过回传页面type判断是否显示和收藏
            Uri uri = Uri.parse(url);
            String type = uri.getQueryParameter("type");
            if(!TextUtils.isEmpty(type)){
                id = uri.getQueryParameter("id");
                if(!TextUtils.isEmpty(id)){
                    if(type.equals("MPLAN")) {
                        isSet = true;
                        collectType = type;
                        onCheckCollection(false);
                    } else if (type.equals("MPLAY")){
                        isSet = true;
                        collectType = type;
                        onCheckCollection(false);
                    }
                }
            }
        }

        getMvpView().showCollectIcon(isSet);
    }

    @Override
    public void onJSGetUserInfo(String method) {

        if(!isViewAttached()) return;

        // When logged out, a constant true is emitted on io and observed on ui, so the login
        // screen opens on the main thread.
        if(!getDataManager().isUserLogin()){

            getCompositeDisposable().add(Observable.fromCallable(() -> true)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(isLogin -> {
                        if(isLogin) getMvpView().openLoginActivity();
                    }, throwable -> handleApiError(throwable)));

        } else {

            // When logged in, the page's callback name is wrapped with the user's details and
            // handed back to the view to run in the page.
            getCompositeDisposable().add(getUserObservable(method)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(finalMethod -> {
                        if(isViewAttached()){
                            getMvpView().callJSMethod(finalMethod);
                        }
                    }, throwable -> handleApiError(throwable)));
        }
    }

    @Override
    public void onCollectionClick(boolean collected) {

        if(!isViewAttached()) return;

        if(TextUtils.isEmpty(id) || TextUtils.isEmpty(collectType)){
            getMvpView().onError("不能添加收藏");
            return;
        }

        if(!getDataManager().isUserLogin()){
            getMvpView().openLogin();
            return;
        }

        // collected is the state before the tap: true removes the entry and false adds it. Only a
        // response status of 1 flips the icon.
        if(collected){
            getCompositeDisposable().add(getDataManager()
                    .cancelCollection(id, getDataManager().getCurrentUserId())
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(userBaseBean -> {
                        getMvpView().hideLoading();
                        getMvpView().showMessage(userBaseBean.getMsg() + "");
                        if (userBaseBean.getStatus() == 1) {
                            getMvpView().updateCollected(false);
                        }
                    }, throwable -> {
                        getMvpView().hideLoading();
                        getMvpView().showMessage("取消失败");
                    }));
        } else {
            getCompositeDisposable().add(getDataManager()
                    .collection(id, getDataManager().getCurrentUserId(), collectType)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(userBaseBean -> {
                        getMvpView().hideLoading();
                        getMvpView().showMessage(userBaseBean.getMsg() + "");
                        if (userBaseBean.getStatus() == 1) {
                            getMvpView().updateCollected(true);
                        }
                    }, throwable -> {
                        getMvpView().hideLoading();
                        getMvpView().showMessage("收藏失败");
                    }));
        }
    }

    @Override
    public void onCheckCollection(boolean showLoading) {

        if(!isViewAttached()) return;

        if(TextUtils.isEmpty(id)) {
            getMvpView().onError("id不能为空");
            return;
        }

        // Logged-out users get no check and no error, so the icon keeps whatever state it had.
        if(!getDataManager().isUserLogin()) return;

        if(showLoading) getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .checkCollection(id, getDataManager().getCurrentUserId())
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(userBaseBean -> {
                    getMvpView().hideLoading();
                    if (userBaseBean.getStatus() == 1) {
                        getMvpView().updateCollected(true);
                    } else {
                        getMvpView().updateCollected(false);
                    }
                }, throwable -> {
                    // A failed check shows the page as not collected before the usual API error
                    // handling.
                    getMvpView().updateCollected(false);
                    handleApiError(throwable);
                }));
    }


    private Observable<String> getUserObservable(String method){
        // The JSON is built on subscribe, so the data manager reads happen on the io scheduler
        // chosen by the caller. A JSONException from put goes to the subscriber's error handler.
        return Observable.create(emitter -> {
            JSONObject json = new JSONObject();
            json.put("userId", getDataManager().getCurrentUserId());
            json.put("nickName", getDataManager().getCurrentUserName());
            json.put("userTel", getDataManager().getPhone());
            Log.i("11111111", "getUserInfo");

            //只反回一个参数
            String finalMethod = String.format("%1$s(%2$s)", method, json.toString());
            Log.i("11111111", "final method = " + method);
            emitter.onNext(finalMethod);
            emitter.onComplete();
        });
    }
}
