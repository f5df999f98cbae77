package com.solrovex.yjsx.mvp.ui.function.share.publish;

import android.content.Context;
import android.graphics.Bitmap;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.util.Pair;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.SelectImgEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.FileUtils;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;
import com.solrovex.yjsx.util.SelectImageTools;

import id.zelory.compressor.Compressor;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class PublishSharePresenter <V extends PublishShareMvpView>
        extends BasePresenter<V>
        implements PublishShareMvpPresenter<V>{
    private static final int IMAGE_MAX_WIDTH = 1080;
    private static final int IMAGE_MAX_HEIGHT = 1920;

    /**
     * Created in onAttach and null until then.
     */
    Compressor compressor;

    @Inject
    public PublishSharePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onAttach(V mvpView) {
        super.onAttach(mvpView);
        // This cast fails unless the attached view is an Android Context, such as the activity.
        compressor = new Compressor((Context) mvpView);
        compressor.setCompressFormat(Bitmap.CompressFormat.JPEG);
        compressor.setMaxWidth(IMAGE_MAX_WIDTH);
        compressor.setMaxHeight(IMAGE_MAX_HEIGHT);
        // Files are re-encoded as JPEG at quality 70 and scaled to at most 1080 wide and 1920
        // tall.
        compressor.setQuality(70);
    }

    @Override
    public void onStartImageSelect() {
        if (!isViewAttached()) return;
        getMvpView().openSelectImageActivity();
    }

    @Override
    public void onImagesSelected(@NonNull ArrayList<String> paths) {
        if (!isViewAttached()) {
            return;
        }
        List<SelectImgEntity> items = new ArrayList<>();
        for (String path : paths) {
            items.add(new SelectImgEntity("file:///" + path));
        }
        if (items.size() <= SelectImageTools.SELECTMAX) {
            items.add(new SelectImgEntity("drawable://2131230810"));
        }

        // The view receives the raw paths for upload and the prefixed entries for display; the two
        // line up by index apart from the extra trailing entry.
        getMvpView().updateSelectImages(paths, items);
    }

    @Override
    public void onImageDelete(int position, int itemCount) {
        if (!isViewAttached()) {
            return;
        }
        // itemCount is not used; the view removes the index from both of its collections.
        getMvpView().removeSelectImage(position);
    }

    @Override
    public void onPublishClick(String content, List<String> mPathList) {
        if (!isViewAttached()) {
            return;
        }
        // Empty text is rejected before any loading indicator is shown or network work starts.
        if (TextUtils.isEmpty(content)) {
            getMvpView().onError(R.string.error_publish_content_empty);
            return;
        } else {
            getMvpView().showLoading();

        }
        Map<String, String> requestData = new HashMap<>();
        requestData.put("user_id", getDataManager().getCurrentUserId());
        requestData.put("content", content);
        requestData.put("lat", "" + getDataManager().getLatitude());
        requestData.put("lng", "" + getDataManager().getLongitude());
        String address = String.format(Locale.getDefault(),"%1$s\u00b7%2$s",
                getDataManager().getLocCity(),
                getDataManager().getLocStreet());
        // City and street are joined with a middle dot. With both parts empty, the result is just
        // the one-character separator, which this length check excludes.
        if (address.length() > 1) {
            requestData.put("address", address);
        }

        // A null list and an empty list both take the text-only path, which makes a single
        // addTravelShare call.
        if (mPathList == null || mPathList.isEmpty()) {
            getCompositeDisposable().add(getDataManager().addTravelShare(requestData)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(result -> {
                        getMvpView().hideLoading();
                        // Status 1 means success: the server message is shown and the screen
                        // closes. Any other status shows the message and keeps the screen open.
                        if (result.getStatus() == 1) {
                            getMvpView().showMessage("" + result.getMsg());
                            getMvpView().finishActivity();
                        } else {
                            getMvpView().showMessage("" + result.getMsg());
                        }
                    }, throwable -> {
                        AppLogger.e(throwable, "uploadImage: %s",
                                throwable.getMessage());
                        // The error is logged and then passed to the base presenter's handler.
                        handleApiError(throwable);
                    }));
        } else {
            // Compress every image, upload them as multipart parts, then publish with the returned image urls
            getCompositeDisposable()
                    .add(Observable.fromIterable(mPathList)
                            .subscribeOn(getSchedulerProvider().io())
                            .flatMap(path -> getCompressObservable(path, mPathList))
                            .flatMap(pair -> getBodyObservable(pair))
                            .collect(ArrayList<MultipartBody.Part>::new, (results, part) -> results.add(part))
                            .toObservable()
                            .flatMap(parts -> getDataManager().uploadImage("model", parts))
                            .flatMap(imagesResponse -> {
                                // Runs once, after every compressed part has been collected into
                                // one list and uploaded in a single request. On success the
                                // returned URLs are joined with commas: for [u1, u2] the builder
                                // holds "u1,u2," and dropping the last comma gives "u1,u2". An
                                // empty URL list adds no image field.
                                if (imagesResponse.getStatus() == 1) {
                                    List<String> images = imagesResponse.getResult();
                                    StringBuilder sb = new StringBuilder();
                                    for (String url : images) {
                                        sb.append(url).append(",");
                                    }
                                    if (sb.length() > 0) {
                                        sb.deleteCharAt(sb.lastIndexOf(","));
                                        requestData.put("image", sb.toString());
                                    }
                                    return getDataManager().addTravelShare(requestData);
                                } else {
                                    HttpResult<String> result = new HttpResult<>();
                                    result.setStatus(0);
                                    result.setMsg(imagesResponse.getMsg());
                                    return Observable.just(result);
                                }
                            })
                            .observeOn(getSchedulerProvider().ui())
                            .subscribe(result -> {
                                getMvpView().hideLoading();
                                if (result.getStatus() == 1) {
                                    getMvpView().showMessage("" + result.getMsg());
                                    getMvpView().finishActivity();
                                } else {
                                    getMvpView().showMessage("" + result.getMsg());
                                }
                            },throwable -> {
                                AppLogger.e(throwable, "uploadImage: %s",
                                        throwable.getMessage());
                                handleApiError(throwable);
                            }));
        }
    }

    /**
     * Compresses one file inside a callable and pairs it with its form field name, "file" plus the
     * path's 1-based position in the list: for [a, b], b becomes file2. A path listed twice gets
     * the first position's name for both copies, because indexOf returns the first match.
     */
    private Observable<Pair<String, File>> getCompressObservable(String path, List<String> ps) {
        return Observable.fromCallable(() -> {
            File f = FileUtils.from(path);
            final String KEY = String.format(Locale.getDefault(),"file%d", ps.indexOf(path) + 1);
            File compressFile = compressor.compressToFile(f);
            return new Pair<>(KEY, compressFile);
        });
    }

    /**
     * Wraps the compressed file as a multipart form part named by the pair's key and carrying the
     * file's own name.
     */
    private Observable<MultipartBody.Part> getBodyObservable(Pair<String, File> pair) {
        return Observable.fromCallable(() -> {
            File f = pair.second;
            RequestBody fileBody = RequestBody.create(MediaType.parse("multipart/form-data"), f);
            return MultipartBody.Part.createFormData(pair.first, f.getName(), fileBody);
        });
    }
}
