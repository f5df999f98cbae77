/*
 * Drives the user-info screen from values kept by DataManager. onGetUserInfo pushes the stored
 * icon, nickname, email and phone-binding state to the view, and decideOpen uses the same binding
 * state to pick the next screen. onUpdateHead builds a multipart part from the image file, uploads
 * it, saves the returned URL as the user's icon through a second call, then refreshes the view on
 * the UI thread. Each public method returns early when no view is attached.
 */
package com.solrovex.yjsx.mvp.ui.setup.info;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UserInfoPresenter<V extends UserInfoMvpView> extends BasePresenter<V>
        implements UserInfoMvpPresenter<V> {

    @Inject
    public UserInfoPresenter(DataManager mDataManager,
                               SchedulerProvider mSchedulerProvider,
                               CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onGetUserInfo() {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().updateUserIcon(getDataManager().getCurrentUserIcon());
        getMvpView().updateUserNick(getDataManager().getCurrentUserName());
        getMvpView().updateUserEmail(getDataManager().getCurrentUserMail());
        getMvpView().updateBindPhoneOrPwd(getDataManager().isBindPhone());
    }

    @Override
    public void onUpdateHead(String imagePath) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        //更新图片
        final Map<String, String> map = new HashMap<>();
        getCompositeDisposable().add(getImgPartObservable(imagePath)
                .subscribeOn(getSchedulerProvider().io())
                .flatMap(part -> getDataManager().uploadHead(
                        getDataManager().getCurrentUserId(), part))
                .flatMap(result -> {
                    // Status 1 means the upload worked; any other result is re-emitted unchanged,
                    // which compiles only because uploadHead and updateUserIconApi emit the same
                    // type, and its message reaches onError below.
                    if (result.getStatus() == 1) {
                        String url = result.getResult().getUrl();
                        map.put("url", url);
                        return getDataManager().updateUserIconApi(
                                getDataManager().getCurrentUserId(), url);
                    }
                    return Observable.just(result);
                })
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    getMvpView().hideLoading();
                    // This status comes from the icon update call when the upload succeeded, or
                    // from the upload itself otherwise.
                    if (result.getStatus() == 1) {
                        getMvpView().showMessage("更新成功");
                        getDataManager().setCurrentUserIcon(map.get("url"));
                        getMvpView().updateUserIcon(getDataManager().getCurrentUserIcon());
                    } else {
                        getMvpView().onError("" + result.getMsg());
                    }
                }, e -> {
                    getMvpView().hideLoading();
                    getMvpView().onError("上传失败");
                })
        );
    }

    private Observable<MultipartBody.Part> getImgPartObservable(String imagePath) {
        return Observable.fromCallable(() -> {
            //创建File
            File file = new File(imagePath);
            //创建RequestBody
            RequestBody fileBody = RequestBody.create(MediaType.parse("image/*"), file);
            return MultipartBody.Part.createFormData(
                    "file", file.getName(), fileBody);
        });
    }

    @Override
    public void decideOpen() {
        if (!isViewAttached()) {
            return;
        }
        if (getDataManager().isBindPhone()) {
            getMvpView().openPasswordDialog();
        } else {
            getMvpView().openBindPhoneActivity();
        }
    }
}
