/*
 * Drives the registration and phone-binding screen. It fetches a captcha image, checks input
 * before requesting an SMS code, runs a 300-second countdown after a successful SMS request, and
 * submits either a registration or a phone binding. Every request and the countdown are added to
 * the base class's CompositeDisposable, subscribed on the io scheduler and observed on the ui
 * scheduler. Each of the four public methods returns early when no view is attached. Both submit
 * paths store the login info and call the view's finishActivity on success.
 */
package com.solrovex.yjsx.mvp.ui.account.reg;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.UserBean;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class RegisterPresenter<V extends RegisterMvpView> extends BasePresenter<V> implements RegisterMvpPresenter<V> {

    /**
     * Only supplies the query value in the captcha URL; nextInt may be negative, which formats
     * with a leading minus.
     */
    Random random = new Random();

    @Inject
    public RegisterPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getImageCode() {
        if (!isViewAttached()) {
            return;
        }
        // Hides the keyboard first, as getSMSCode and doSubmit also do.
        getMvpView().hideKeyboard();

        // random query parameter so a fresh image is fetched each time
        String url = String.format(Locale.getDefault(), "http://203.0.113.13:9007/FITS_Interface_gz_new/Interface/code/getCode.png?t=%d", random.nextInt());

        // The map step comes before observeOn, so the image stream is decoded on the io scheduler.
        // A null bitmap, meaning the bytes could not be decoded, is reported as an error.
        getCompositeDisposable().add(getDataManager()
                .getImageCode(url)
                .subscribeOn(getSchedulerProvider().io())
                .map(resp -> BitmapFactory.decodeStream(resp.byteStream()))
                .observeOn(getSchedulerProvider().ui())
                .subscribe(bitmap -> {
                    if (bitmap != null) {
                        getMvpView().showImgCode(bitmap);
                    } else {
                        getMvpView().onError("获取验证码失败");
                    }
                }, throwable -> handleApiError(throwable)));
    }

    @Override
    public void getSMSCode(String phone, String codeValidate) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideKeyboard();

        if (TextUtils.isEmpty(phone)) {
            getMvpView().onError(R.string.error_phone_empty);
            return;
        }

        // The length must be exactly 11; the characters themselves are not checked here.
        if (phone.length() != 11) {
            getMvpView().onError(R.string.error_phone_invalid);
            return;
        }

        if (TextUtils.isEmpty(codeValidate)) {
            getMvpView().onError(R.string.error_image_code_empty);
            return;
        }

        // Loading is shown only after every check passes, so a failed check never leaves the
        // indicator up.
        getMvpView().showLoading();

        // Request fields are the phone, a fixed type value of "0", and the image code the user
        // typed.
        Map<String, String> map = new HashMap<>();
        map.put("userphone", phone);
        map.put("type", "0");
        map.put("codevalidate", codeValidate);

        getCompositeDisposable().add(getDataManager()
                .getSMSCode(map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                    getMvpView().hideLoading();
                    // The server's message is shown whatever the status; the empty-string prefix
                    // turns a null message into the text "null" rather than throwing.
                    getMvpView().showMessage("" + resp.getMsg());
                    // Only status 1 starts the countdown, so a rejected request leaves the SMS
                    // button enabled for another try.
                    if (resp.getStatus() == 1) {
                        startTimer();
                    }
                }, throwable -> handleApiError(throwable)));
    }

    @Override
    public void startTimer() {
        if (!isViewAttached()) {
            return;
        }
        // Emits 0, 1, …, 300 once a second starting at once, mapped to 300, 299, …, 0. take(301)
        // stops after the 0, so onComplete fires about 300 seconds in and completeTimer re-enables
        // the button. An error ends the countdown the same way.
        getCompositeDisposable().add(
                Observable.interval(0, 1, TimeUnit.SECONDS)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .take(60 * 5 + 1)
                        .map(aLong -> 300L - aLong)
                        .doOnSubscribe(disposable -> getMvpView().showTimer(300L))
                        .subscribe(aLong -> {
                            getMvpView().updateTimer(aLong);
                        }, throwable -> getMvpView().completeTimer(), () -> getMvpView().completeTimer()));
    }

    @Override
    public void doSubmit(boolean isBindPhone, String phone, String pwd, String smsCode) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideKeyboard();

        // Checks run in this order and stop at the first failure: phone empty, phone not 11
        // characters, SMS code empty, password empty. With both SMS code and password blank, only
        // the SMS-code error is shown.
        if (TextUtils.isEmpty(phone)) {
            getMvpView().onError(R.string.error_phone_empty);
            return;
        }

        if (phone.length() != 11) {
            getMvpView().onError(R.string.error_phone_invalid);
            return;
        }

        if (TextUtils.isEmpty(smsCode)) {
            getMvpView().onError(R.string.error_sms_code_empty);
            return;
        }

        if (TextUtils.isEmpty(pwd)) {
            getMvpView().onError(R.string.error_password_empty);
            return;
        }

        getMvpView().showLoading();

        // Both submit paths end by hiding the loading indicator. When the status is not 1, the
        // answer's message is shown.
        if (isBindPhone) {
            submitBindPhone(phone, pwd, smsCode);
        } else {
            submitRegister(phone, pwd, smsCode);
        }

    }

    protected void submitRegister(String phone, String pwd, String smsCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userphone", phone);
        map.put("password", pwd);
        map.put("msgver", smsCode);

        getCompositeDisposable().add(getDataManager()
                .getRegisterUser(map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                    getMvpView().hideLoading();
                    if (resp.getStatus() == 1) {
                        getMvpView().showMessage("注册成功");
                        // The result bean is marked bound and given the typed phone. It is then
                        // saved as the server-mode user, with the phone and password stored as
                        // login info. finishActivity runs only after both are stored.
                        UserBean userBean = resp.getResult();
                        userBean.setBind(true);
                        userBean.setUserPhone(phone);
                        getDataManager().updateLoginInfo(phone, pwd);
                        getDataManager().updateUserInfo(userBean, DataManager.LoggedInMode.LOGGED_IN_MODE_SERVER);
                        getMvpView().finishActivity();
                    } else {
                        getMvpView().showMessage("" + resp.getMsg());
                    }
                }, throwable -> handleApiError(throwable)));
    }

    protected void submitBindPhone(String phone, String pwd, String smsCode) {
        Map<String, String> map = new HashMap<>();
        map.put("userphone", phone);
        map.put("password", pwd);
        map.put("msgver", smsCode);
        // Unlike registration, binding sends the current user's id. On success it updates only the
        // login info and the bind flag, not a user bean.
        map.put("id_user", getDataManager().getCurrentUserId());

        getCompositeDisposable().add(getDataManager()
                .bindPhone(map)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(resp -> {
                    getMvpView().hideLoading();
                    if (resp.getStatus() == 1) {
                        getMvpView().showMessage("绑定成功");
                        getDataManager().updateLoginInfo(phone, pwd);
                        getDataManager().setBindPhone(true);
                        getMvpView().finishActivity();
                    } else {
                        getMvpView().showMessage("" + resp.getMsg());
                    }
                }, throwable -> handleApiError(throwable)));
    }
}
