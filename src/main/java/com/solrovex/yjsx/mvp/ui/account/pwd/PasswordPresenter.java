/*
 * Presenter for the password-reset screen: fetches a captcha bitmap, requests a reset SMS code,
 * runs the SMS-button countdown and submits the new password. Each action returns at once when no
 * view is attached, and checks its input before any network call. Network and timer work
 * subscribes on the io scheduler and is observed on the ui scheduler, and each subscription is
 * added to the base presenter's CompositeDisposable. A successful SMS request starts the timer; a
 * successful reset stores the new login info and closes the screen.
 */
package com.solrovex.yjsx.mvp.ui.account.pwd;

import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.solrovex.yjsx.R;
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

public class PasswordPresenter<V extends PasswordMvpView> extends BasePresenter<V>
        implements PasswordMvpPresenter<V> {

    Random random;

    @Inject
    public PasswordPresenter(DataManager dataManager,
                             SchedulerProvider schedulerProvider,
                             CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);

        random = new Random();
    }

    @Override
    public void getImageCode() {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideKeyboard();


        // The random int sent as t gives successive captcha requests different URLs.
        String url = String.format(Locale.getDefault(), "http://203.0.113.13:9007/FITS_Interface_gz_new/Interface/code/getCode.png?t=%d",
                random.nextInt());
        getCompositeDisposable().add(getDataManager().getImageCode(url)
                        .subscribeOn(getSchedulerProvider().io())
                        .map(responseBody -> {
                            try {
                                return BitmapFactory.decodeStream(responseBody.byteStream());
                            } finally {
                                responseBody.close();
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(bitmap -> {
                            // BitmapFactory.decodeStream returns null when the bytes are not a
                            // decodable image, which is reported as an error instead of being
                            // shown.
                            if (bitmap != null) {
                                getMvpView().showImgCode(bitmap);
                            } else {
                                getMvpView().onError("获取验证码失败");
                            }

                        }, throwable -> {
                            handleApiError(throwable);
                        })
        );
    }

    @Override
    public void getSMSCode(String phone, String imgCode) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideKeyboard();

        // Checks run in order and stop at the first failure: an empty phone gives
        // error_phone_empty, a 10-character one gives error_phone_invalid, and only then is the
        // captcha checked. Only the length 11 is tested.
        if (TextUtils.isEmpty(phone)) {
            getMvpView().onError(R.string.error_phone_empty);
            return;
        }
        if (phone.length() != 11) {
            getMvpView().onError(R.string.error_phone_invalid);
            return;
        }
        if (TextUtils.isEmpty(imgCode)) {
            getMvpView().onError(R.string.error_image_code_empty);
            return;
        }

        getMvpView().showLoading();

        Map<String, String> params = new HashMap<>();
        params.put("userphone", phone);
        params.put("type", "1");
        params.put("codevalidate", imgCode);

        getCompositeDisposable().add(getDataManager().getResetSMSCode(params)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(result -> {

                            getMvpView().hideLoading();
                            getMvpView().showMessage("" + result.getMsg());

                            // Every reply's message is shown, but only status 1 starts the
                            // countdown, so after a rejected request the button stays usable.
                            if (result.getStatus() == 1) {
                                startTimer();
                            }
                        }, throwable -> {
                            handleApiError(throwable);
                        })
        );
    }

    @Override
    public void startTimer() {
        if (!isViewAttached()) {
            return;
        }

        // interval emits 0, 1, 2 and so on once a second starting at once; take(301) keeps 0 to
        // 300 and map turns them into 300 down to 0. The button shows 300 on subscribe, then 300,
        // 299 … 0 over five minutes. Both the error and completion paths call completeTimer, so
        // the button is enabled again either way.
        getCompositeDisposable().add(Observable.interval(0L, 1L, TimeUnit.SECONDS)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .take(301L)
                        .map(aLong -> 300L - aLong)
                        .doOnSubscribe(disposable -> getMvpView().showTimer(300L))
                        .subscribe(aLong -> getMvpView().updateTimer(aLong),
                                throwable -> getMvpView().completeTimer(),
                                () -> getMvpView().completeTimer())
        );
    }

    @Override
    public void doSubmit(String phone, String smsCode, String pwd1, String pwd2) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().hideKeyboard();


        // Same phone checks as getSMSCode, then SMS code, both passwords and equality: pwd1 "abc1"
        // with pwd2 "abc2" passes the empty checks and fails with error_twice_pwd_diff.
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
        if (TextUtils.isEmpty(pwd1)) {
            getMvpView().onError(R.string.error_password_empty);
            return;
        }
        if (TextUtils.isEmpty(pwd2)) {
            getMvpView().onError(R.string.error_password_empty);
            return;
        }

        if (!pwd1.equals(pwd2)) {
            getMvpView().onError(R.string.error_twice_pwd_diff);
            return;
        }

        getMvpView().showLoading();

        // Only pwd1 is sent because equality is already checked; the SMS code goes as msgver.
        Map<String, String> params = new HashMap<>();
        params.put("userphone", phone);
        params.put("newpassword", pwd1);
        params.put("msgver", smsCode);

        getCompositeDisposable().add(getDataManager().resetPassword(params)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(result -> {

                            getMvpView().hideLoading();
                            getMvpView().showMessage("" + result.getMsg());

                            // On status 1 the stored login info is replaced with this phone and
                            // new password before the screen closes; any other status leaves the
                            // screen open with the server's message.
                            if (result.getStatus() == 1) {
                                getDataManager().updateLoginInfo(phone, pwd1);
                                getMvpView().finishActivity();
                            }

                        }, throwable -> {
                            handleApiError(throwable);
                        })
        );
    }
}
