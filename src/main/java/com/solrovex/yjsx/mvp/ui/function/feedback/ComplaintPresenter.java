/*
 * Validates a complaint and submits it after uploading its images. onSubmitClick checks the fields
 * in order and stops at the first empty one. It then builds a single Rx chain: each path is
 * uploaded one after another, the urls of successful uploads are joined into a comma list, and
 * that list is sent with the form fields through addCompLaint. Work runs on the io scheduler, and
 * results reach the view on the ui scheduler.
 */
package com.solrovex.yjsx.mvp.ui.function.feedback;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.CommonBean;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class ComplaintPresenter<V extends ComplaintMvpView> extends BasePresenter<V>
        implements ComplaintMvpPresenter<V> {

    @Inject
    public ComplaintPresenter(DataManager dataManager,
                                         SchedulerProvider schedulerProvider,
                                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onSubmitClick(String type, String mid, String comment, List<String> paths, String name, String phone) {

        if (!isViewAttached()) {
            return;
        }
        // type and mid come from the launching intent rather than the form, so this error points
        // at the screen's caller.
        if (TextUtils.isEmpty(type) || TextUtils.isEmpty(mid)) {
            getMvpView().onError(R.string.error_mid_or_type_empty);
            return;
        }

        if (TextUtils.isEmpty(comment)) {
            getMvpView().onError("请输入内容");
            return;
        }
        if (TextUtils.isEmpty(name)) {
            getMvpView().onError("请输入联系人姓名");
            return;
        }
        if (TextUtils.isEmpty(phone)) {
            getMvpView().onError("请输入联系人电话");
            return;
        }

        // Loading is shown only after every field check passes.
        getMvpView().showLoading();
        // upload each image first, then submit the complaint with the collected urls
        getCompositeDisposable().add(Observable.fromIterable(paths)
                .concatMap(this::getUploadObservable)
                .collect(
                        StringBuilder::new,
                        (stringBuilder, result) -> {
                            // An upload whose status is not 1 is skipped silently, so the
                            // complaint still goes out with the remaining urls. Each kept url gets
                            // a trailing comma, so urls a and b give "a,b,".
                            if (result.getStatus() == 1) {
                                stringBuilder.append(result.getResult().getUrl());
                                stringBuilder.append(",");
                            }
                        }
                )
                .toObservable()
                .flatMap(filePaths -> {
                    // This runs once, after all uploads finish, because collect emits only when
                    // the upload stream ends; an empty paths list yields an empty builder right
                    // away.
                    final Map<String, String> params = new HashMap<>();
                    params.put("m_id", mid);
                    params.put("type", type);
                    params.put("username", name);
                    params.put("userphone", phone);
                    params.put("content", comment);
                    params.put("userid", getDataManager().getCurrentUserId());
                    if (filePaths.length() > 0) {
                        // Cutting at the last comma drops the trailing one, so "a,b," becomes
                        // "a,b". With no successful upload, the key is left out entirely.
                        params.put("FileParams",filePaths.substring(0,filePaths.lastIndexOf(",")));
                    }
                    return getDataManager().addCompLaint(params);
                })
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                            // Loading is hidden here only when a server response arrives. An error
                            // from any upload or from the submit ends the chain early and goes to
                            // handleApiError instead.
                            getMvpView().hideLoading();
                            if (result.getStatus() == 1) {
                                getMvpView().showMessage("投诉成功");
                                getMvpView().finishActivity();
                            } else {
                                getMvpView().showMessage("" + result.getMsg());
                            }
                        },
                        ComplaintPresenter.super::handleApiError));

    }

    private Observable<HttpResult<CommonBean>> getUploadObservable(String path) {
        return Observable.just(path).
                flatMap(s -> {
                    File file = new File(path);
                    RequestBody requestFile = RequestBody.create(MediaType.parse("image/*"), file);
                    MultipartBody.Part body = MultipartBody.Part.createFormData("file", file.getName(), requestFile);
                    return getDataManager().uploadHead(getDataManager().getCurrentUserId(), body);
                });
    }

}
