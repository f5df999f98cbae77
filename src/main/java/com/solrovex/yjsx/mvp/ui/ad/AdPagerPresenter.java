/*
 * Loads the ad list from the app's private ad.json file off the UI thread and hands it to the
 * view. It then runs a one-second countdown that ends by opening the main screen. Every
 * subscription goes into one shared CompositeDisposable, so stopTimer cancels the countdown and
 * any pending load together. startTimer, onGetImageList and onAdItemClick do nothing unless a view
 * is attached.
 */
package com.solrovex.yjsx.mvp.ui.ad;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.index.AdImageEntity;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class AdPagerPresenter<V extends AdPagerMvpView> extends BasePresenter<V> implements AdPagerMvpPresenter<V> {

    @Inject
    public AdPagerPresenter(DataManager dataManager,
                            SchedulerProvider schedulerProvider,
                            CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void startTimer(Long holdTime) {
        if (!isViewAttached()) {
            return;
        }
        // With holdTime 10, interval emits 0, 1, 2 and so on from time zero. take keeps 11 values
        // and map turns them into 10, 9 … 0, so the label shows 10 first and 0 after ten seconds.
        // Completion then opens the main screen.
        getCompositeDisposable().add(Observable.interval(0, 1, TimeUnit.SECONDS)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .take(holdTime + 1)
                .map(aLong -> holdTime - aLong)
                .subscribe(aLong -> {
                    AppLogger.i("aLong: %d", aLong);
                    getMvpView().updateTime(aLong);
                }, e -> {
                    handleApiError(e);
                }, () -> {
                    getMvpView().openMainActivity();
                })
        );
    }

    @Override
    public void stopTimer() {
        // A disposed CompositeDisposable stays disposed and disposes anything added afterwards.
        // The check means a second skip does nothing, rather than opening the main screen twice.
        if (!getCompositeDisposable().isDisposed()) {
            getCompositeDisposable().dispose();
            getMvpView().openMainActivity();
        }
    }

    @Override
    public void onGetImageList(Context context) {
        if (!isViewAttached()) {
            return;
        }
        getMvpView().showLoading();
        // A parsed file arrives as one value followed by completion, so hideLoading runs twice. A
        // null result from the callable makes the Maybe empty, which arrives as completion only.
        getCompositeDisposable().add(getAdImages(context)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(adImageEntity -> {
                    getMvpView().hideLoading();
                    // A file whose image list is missing leaves the pager empty and starts no
                    // countdown.
                    if (adImageEntity != null && adImageEntity.getImage() != null) {
                        getMvpView().updateUI(adImageEntity.getImage());
                    }
                }, this::handleApiError, () -> getMvpView().hideLoading()
                ));
    }

    // Reads the ad config stored in the app's private files
    private Observable<AdImageEntity> getAdImages(Context context) {
        return Maybe.fromCallable(() -> {
            // A missing file makes openFileInput throw FileNotFoundException, which reaches
            // handleApiError through the error path.
            InputStream inputStream = context.openFileInput("ad.json");
            AdImageEntity adImageEntity = null;
            if (inputStream != null) {
                InputStreamReader reader = new InputStreamReader(inputStream);
                BufferedReader bufferedReader = new BufferedReader(reader);
                StringBuilder builder = new StringBuilder();
                String line = "";
                // Lines are joined without line breaks, which leaves the JSON meaning unchanged
                // because those breaks are only whitespace.
                while ((line = bufferedReader.readLine()) != null) {
                    builder.append(line);
                }
                inputStream.close();
                String json = builder.toString();
                Gson gson = new GsonBuilder().create();
                adImageEntity = gson.fromJson(json, AdImageEntity.class);
            }
            return adImageEntity;
        }).toObservable();
    }

    @Override
    public void onAdItemClick(String link) {
        if (!isViewAttached()) {
            return;
        }
        // Empty links do nothing. mp3 links are also ignored here because updateUI plays them as
        // audio instead of opening them.
        if (TextUtils.isEmpty(link)) return;
        if (!link.endsWith(".mp3")) {
            getMvpView().openMainUrlActivity(link);
        }
    }
}
