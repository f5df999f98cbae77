/*
 * Presenter for the main screen. Location runs on the io scheduler with a 30-second timeout; a
 * successful result is written into DataManager, and every outcome ends in showIndex. Ad metadata
 * is fetched and compared with the stored version; a new version with valid URLs clears the
 * caches, preloads each image, saves the entity as ad.json and records the show flag and version.
 * City switching and restoring go through DataManager and back to the view. The location, ad and
 * city methods return early when no view is attached, and the two streams are added to the shared
 * CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.main;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.GsonBuilder;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.db.model.BaseCityEntity;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.index.AdImageEntity;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AdImageLoader;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;
import com.solrovex.yjsx.util.Location.LocationBean;
import com.solrovex.yjsx.util.Location.LocationOnSubscribe;
import com.solrovex.yjsx.util.Location.LocationService;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import javax.inject.Inject;

public class MainPresenter<V extends MainMvpView> extends BasePresenter<V>
        implements MainMvpPresenter<V> {

    LocationService mLocSer;

    @Inject
    public MainPresenter(DataManager dataManager,
                         SchedulerProvider schedulerProvider,
                         CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetAdImages(final Context context) {
        // With no view attached, no request is started.
        if (!isViewAttached()) {
            return;
        }

        // Captured because inside the anonymous Function below, `this` is the Function.
        final MainPresenter presenter = this;
        // Added to the shared CompositeDisposable so it can be cleared together with the other
        // subscriptions.
        getCompositeDisposable().add(
                getDataManager().getLoginImage()
                        .subscribeOn(getSchedulerProvider().io())
                        .map(new Function<HttpResult<AdImageEntity>, Boolean>() {
                            @Override
                            public Boolean apply(HttpResult<AdImageEntity> result) throws Exception {
                                boolean download = false;

                                // A status other than 1, a null entity or an empty version yields
                                // false and changes no stored setting.
                                if (result.getStatus() == 1) {
                                    AdImageEntity entity = result.getResult();

                                    if (entity != null && !TextUtils.isEmpty(entity.getVersion())) {
                                        String newVersion = entity.getVersion();
                                        String oldVersion = presenter.getDataManager().getAdVersion();
                                        // A version equal to the stored one means the images are
                                        // already handled; a null stored version does not match,
                                        // so the ad is processed.
                                        if (!newVersion.equals(oldVersion)) {
                                            List<AdImageEntity.ImageBean> images = entity.getImage();
                                            if (images != null && !images.isEmpty()) { // 新版本
                                                // The show flag is turned off and both caches are
                                                // emptied before loading, so if a later step fails
                                                // the ad stays off.
                                                presenter.getDataManager().setShowAd(false);
                                                AdImageLoader.getInstance().clearMemoryCache();
                                                AdImageLoader.getInstance().clearDiskCache();

                                                boolean checkUrl = true;
                                                for (AdImageEntity.ImageBean bean : images) {
                                                    String imageUrl = bean.getUrl();
                                                    // Each URL must be non-empty and start with "http",
                                                    // which also admits https. The first bad URL stops
                                                    // the loop, and the images before it stay loaded in
                                                    // the cache.
                                                    if (TextUtils.isEmpty(imageUrl)
                                                            || !imageUrl.startsWith("http")) {
                                                        checkUrl = false;
                                                        break;
                                                    }

                                                    AdImageLoader.getInstance().loadImageSync(bean.getUrl());
                                                }

                                                // The version is not saved here, so the same version
                                                // is retried on the next fetch.
                                                if (!checkUrl) {
                                                    presenter.getDataManager().setShowAd(false);
                                                    AppLogger.e("启动图地址错误...");
                                                    return false;
                                                }

                                                boolean saveSuccess = presenter.saveAdDataToSdcard(context, entity);
                                                download = saveSuccess;
                                                // The ad is shown only if the JSON was saved, but
                                                // the version is recorded either way, so a failed
                                                // save is not retried for this version.
                                                presenter.getDataManager().setShowAd(saveSuccess);
                                                presenter.getDataManager().setAdVersion(entity.getVersion());
                                            }
                                        }
                                    }

                                }

                                return download;
                            }
                        })
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<Boolean>() {
                            @Override
                            public void accept(Boolean downloaded) throws Exception {
                                AppLogger.i("download ad image: %s", downloaded);
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable e) throws Exception {
                                // Errors from the request and from the map step both reach
                                // handleApiError.
                                handleApiError(e);
                            }
                        })
        );
    }

    /**
     * Serializes the whole entity with Gson into ad.json in the app's private storage, replacing
     * any earlier content; returns true only when both the write and the close succeed.
     */
    private boolean saveAdDataToSdcard(Context context, AdImageEntity entity) {
        if (context == null || entity == null) {
            return false;
        }

        String json = new GsonBuilder().create().toJson(entity);

        boolean success = false;

        FileOutputStream f = null;
        OutputStreamWriter writer = null;
        try {
            f = context.openFileOutput("ad.json", Context.MODE_PRIVATE);
            writer = new OutputStreamWriter(f);
            writer.write(json);
            // Closing inside try makes a flush failure count as failure. The finally block closes
            // again, which does nothing for an already closed OutputStreamWriter, and it closes
            // the stream directly only when the writer was never created.
            writer.close();
            success = true;
        } catch (IOException e) {
            AppLogger.e(e, "download ad image ==> save to sdcard error: %s", e.getMessage());
        } finally {
            try {
                if (writer != null) {
                    writer.close();
                } else if (f != null) {
                    f.close();
                }
            } catch (IOException ignored) {
            }
        }

        return success;
    }

    /**
     * Builds a fixed response with status 1, a version and one image, in the same shape as the ad
     * request's result.
     */
    private Observable<HttpResult<AdImageEntity>> getImages() {
        return Observable.fromCallable(new Callable<HttpResult<AdImageEntity>>() {
            @Override
            public HttpResult<AdImageEntity> call() throws Exception {
                HttpResult<AdImageEntity> results = new HttpResult<>();
                results.setStatus(1);

                AdImageEntity entity = new AdImageEntity();
                entity.setVersion("1.6");
                List<AdImageEntity.ImageBean> images = new ArrayList<>();

                images.add(new AdImageEntity.ImageBean("http://203.0.113.10:9000/shanxi/ueditor/20190110/91321547126372371.jpg"));

                entity.setImage(images);
                results.setResult(entity);
                return results;
            }
        });
    }

    @Override
    public void onLocation(Context context) {
        if (!isViewAttached()) {
            return;
        }

        // Every result path below calls hideLoading.
        getMvpView().showLoading();

        final MainPresenter<V> presenter = this;

        getCompositeDisposable().add(
                getLocObservable(context)
                        .subscribeOn(getSchedulerProvider().io())
                        .timeout(30000, TimeUnit.MILLISECONDS)
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(new Consumer<LocationBean>() {
                            @Override
                            public void accept(LocationBean bean) throws Exception {
                                presenter.getMvpView().hideLoading();

                                // Only a success code stores location data; both branches call
                                // showIndex, so the tab bar appears either way.
                                if (bean.getErrorCode() == LocationBean.SUCCESS_CODE) {
                                    presenter.getDataManager().setLatitude(bean.getLatitude());
                                    presenter.getDataManager().setLongitude(bean.getLongitude());
                                    presenter.getDataManager().setLocDistrict(bean.getDistrict());
                                    // Stored as a boolean: whether the reported province equals
                                    // one fixed province name.
                                    boolean isSX = "山西省".equals(bean.getProvince());
                                    presenter.getDataManager().setCurrentProvince(isSX);
                                    presenter.getDataManager().setLocAddress(bean.getAddress());
                                    presenter.getDataManager().setLocCity(bean.getCity());
                                    String adCode = bean.getAdCode();
                                    presenter.getDataManager().setLocDistrictCode(adCode);
                                    presenter.getDataManager().setLocAddress(bean.getAddress());
                                    presenter.getMvpView().showIndex();
                                } else {
                                    presenter.getMvpView().showIndex();
                                }
                            }
                        }, new Consumer<Throwable>() {
                            @Override
                            public void accept(Throwable throwable) throws Exception {
                                presenter.getMvpView().hideLoading();

                                // Only a timeout shows a message; any other error falls back to
                                // Home silently.
                                if (throwable instanceof TimeoutException) {
                                    presenter.getMvpView().onError(R.string.error_location_timeout);
                                }
                                presenter.getMvpView().showIndex();
                            }
                        })
        );

    }

    /**
     * Protected, so a subclass can supply another location source; LocationOnSubscribe does the
     * work inside Observable.create.
     */
    protected Observable<LocationBean> getLocObservable(Context context) {
        return Observable.create(new LocationOnSubscribe(context));
    }

    /**
     * Accepts exactly three result codes; any other code returns false.
     */
    protected boolean isValidLocation(int code) {
        return code == 61
                || code == 66
                || code == 161;
    }

    @Override
    public void checkUpdate(Context context) {
    }

    @Override
    public void onSwitchCity(String city, String cityCode, boolean closeDialog) {
        if (!isViewAttached()) {
            return;
        }

        // The constructor takes the code first and then the name, the reverse of this method's
        // parameter order.
        BaseCityEntity base = new BaseCityEntity(cityCode, city);
        getDataManager().updateArea(base);
        // The view routes this through updateDestStatus, which switches to or refreshes the
        // destination tab.
        getMvpView().updateArea(city, cityCode);
    }

    @Override
    public void onGetLastSelectedArea() {
        if (!isViewAttached()) {
            return;
        }
        // Synchronous, so when called from setUp the view has its city before the tab listener is
        // installed.
        getMvpView().showLastSelectedArea(getDataManager().getAreaName(), getDataManager().getAreaCode());
    }
}
