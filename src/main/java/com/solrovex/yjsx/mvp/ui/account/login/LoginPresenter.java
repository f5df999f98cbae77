/*
 * Handles login for the login screen. It either validates phone and password and asks DataManager
 * for the user, or runs a third-party authorization through PlatformOnSubscribe and then fetches
 * the matching user from DataManager. Work is subscribed on the io scheduler, results come back on
 * the ui scheduler, and each subscription is added to the CompositeDisposable from BasePresenter.
 * On success the user is saved through updateUserInfo with a mode that records how they logged in,
 * and the view is told to close. Failures go to onError or handleApiError.
 */
package com.solrovex.yjsx.mvp.ui.account.login;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;
import com.solrovex.yjsx.mvp.utils.rx.platform.PlatformOnSubscribe;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class LoginPresenter <V extends LoginMvpView>
        extends BasePresenter<V>
        implements LoginMvpPresenter<V>{


    @Inject
    public LoginPresenter(DataManager dataManager,
                          SchedulerProvider schedulerProvider,
                          CompositeDisposable mCompositeDisposable) {
        super(dataManager, schedulerProvider, mCompositeDisposable);
    }

    @Override
    public void getAccountInfo() {
        // Expects the view to be attached already, as in LoginActivity.setUp after onAttach. There
        // is no isViewAttached guard here.
        String phone = getDataManager().getPhone();
        String password = getDataManager().getPassword();
        getMvpView().showAccountInfo(phone,password);
    }

    @Override
    public void loginByServer(String username, String password) {
        if(!isViewAttached()){
            return;
        }
        // The keyboard is hidden even when the validation below fails.
        getMvpView().hideKeyboard();
        if(TextUtils.isEmpty(username)){
            getMvpView().onError(R.string.error_phone_empty);
            return;
        }
        // Only the length is checked, so a 10-character entry gets error_phone_invalid. The
        // characters themselves are not inspected.
        if(username.length() != 11){
            getMvpView().onError(R.string.error_phone_invalid);
            return;
        }
        if(TextUtils.isEmpty(password)){
            getMvpView().onError(R.string.error_password_empty);
            return;
        }
        // The subscriber hides this on the success path, while the error path leaves it to
        // handleApiError.
        getMvpView().showLoading();
        getCompositeDisposable()
                .add(getDataManager()
                                .getUserInfo(username,password)
                                .subscribeOn(getSchedulerProvider().io())
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(result -> {
                                    getMvpView().hideLoading();
                                    // Status 1 means success. Any other status shows the server's
                                    // message, and ""+ turns a null message into the text "null".
                                    if (result.getStatus()==1) {
                                        getMvpView().showMessage("登陆成功");
                                        // Server logins are marked as bound before saving. The
                                        // platform logins below save the returned user unchanged.
                                        result.getResult().setBind(true);
                                        getDataManager().updateUserInfo(result.getResult(),DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
                                        getMvpView().finishActivity();
                                    } else {
                                        getMvpView().onError(""+result.getMsg());
                                    }
                                }, e -> {
                                    handleApiError(e);
                                }));

    }

    @Override
    public void loginBySina() {
        baseOtherLogin(PlatformOnSubscribe.TAG_SINA);
    }

    @Override
    public void loginByQQ() {
        baseOtherLogin(PlatformOnSubscribe.TAG_QQ);
    }

    @Override
    public void loginByWX() {
        baseOtherLogin(PlatformOnSubscribe.TAG_WX);
    }

    // 登陆类型: 2 QQ, 3 微信, 4 微博
    protected void baseOtherLogin(int loginType){
        if(!isViewAttached()){
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable()
                .add(getPlatformObservable(loginType)
                                .timeout(1, TimeUnit.MINUTES)
                                .subscribeOn(getSchedulerProvider().io())
                                //授权成功后请求平台用户信息
                                .flatMap(result -> {
                                    // A non-1 authorization status becomes a status-0 result
                                    // carrying the message "取消授权". The subscriber therefore
                                    // reports it through onError instead of the error callback.
                                    if(result.getStatus() == 1){
                                        return getDataManager().getPlatformUserInfo(result.getResult());
                                    }else{
                                        HttpResult<UserBean> result2 =
                                                new HttpResult<>();
                                        result2.setStatus(0);
                                        result2.setMsg("取消授权");
                                        return Observable.just(result2);
                                    }
                                })
                                .observeOn(getSchedulerProvider().ui())
                                .subscribe(result -> {
                                    getMvpView().hideLoading();
                                    if (result.getStatus()==1) {
                                        getMvpView().showMessage("成功");
                                        UserBean ub = result.getResult();
                                        // Each platform tag maps to its own LoggedInMode, and the
                                        // three public login methods pass only these tags.
                                        switch (loginType){
                                            case PlatformOnSubscribe.TAG_QQ:
                                                getDataManager().updateUserInfo(ub, DataManager.LoggedInMode.LOGGED_IN_MODE_QQ);
                                                break;
                                            case PlatformOnSubscribe.TAG_SINA:
                                                getDataManager().updateUserInfo(ub, DataManager.LoggedInMode.LOGGED_IN_MODE_SINA);
                                                break;
                                            case PlatformOnSubscribe.TAG_WX:
                                                getDataManager().updateUserInfo(ub, DataManager.LoggedInMode.LOGGED_IN_MODE_WX);
                                                break;
                                        }
                                        getMvpView().finishActivity();
                                    } else {
                                        getMvpView().onError(""+result.getMsg());
                                    }
                                }, e -> {
                                    handleApiError(e);
                                }));

    }

    protected Observable<HttpResult<Map<String, String>>> getPlatformObservable(int loginType) {
        // Each subscription runs a new PlatformOnSubscribe, so authorization starts when the chain
        // is subscribed, not when this returns. Because the method is protected, a subclass can
        // supply a different source.
        return Observable.create(new PlatformOnSubscribe(loginType));
    }

}
