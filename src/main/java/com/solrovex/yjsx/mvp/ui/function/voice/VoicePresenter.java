/*
 * Drives a voice guide screen by producing its data and view animations as RxJava streams and
 * handing each result to the attached view on the UI scheduler. onGetList shows loading, emits a
 * locally built result after one second, then updates the list or shows the message. The two
 * animation methods each build an animation, wait 100 ms and pass it to the view. Each
 * subscription goes into the base presenter's CompositeDisposable, and each entry point returns at
 * once when no view is attached.
 */
package com.solrovex.yjsx.mvp.ui.function.voice;

import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.VoiceGuideEntity;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class VoicePresenter<V extends VoiceMvpView> extends BasePresenter<V> implements VoiceMvpPresenter<V> {
    /**
     * Shared by both animations, so each runs for 1600 ms.
     */
    private static final long TRANSLATE_DURATION = 1600;

    @Inject
    public VoicePresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable disposable) {
        super(dataManager, schedulerProvider, disposable);
    }

    @Override
    public void onGetList() {
        VoicePresenter<V> presenter = this;
        if (!isViewAttached())
            return;

        getMvpView().showLoading();

        // The delay keeps the loading indicator up for about one second although the source emits
        // at once; work subscribes on the io scheduler and is observed on the UI scheduler, so the
        // view callbacks run on the main thread.
        getCompositeDisposable().add(getGuideObservable()
                .delay(1, TimeUnit.SECONDS)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    presenter.getMvpView().hideLoading();
                    // Status 1 is the success branch; any other status shows the message, and the
                    // empty-string concatenation turns a null message into the text null instead
                    // of passing null.
                    if (result.getStatus() == 1) {
                        presenter.getMvpView().updateUI(result.getResult());
                    } else
                        presenter.getMvpView().showMessage("" + result.getMsg());
                }, e -> {
                    presenter.handleApiError(e);
                }));
    }

    private Observable<HttpResult<List<VoiceGuideEntity>>> getGuideObservable() {
        // Builds the result locally instead of calling the data layer: a single emission with an
        // empty list and status 1, so onGetList takes the success branch and the view receives an
        // empty list.
        return Observable.create(e -> {
            HttpResult<List<VoiceGuideEntity>> result = new HttpResult<>();
            result.setResult(new ArrayList<>());
            result.setStatus(1);
            e.onNext(result);
            e.onComplete();
        });
    }

    @Override
    public void onListAnimation() {
        if (!isViewAttached())
            return;

        VoicePresenter<V> presenter = this;
        getCompositeDisposable().add(getTranslateObservable()
                .delay(100, TimeUnit.MILLISECONDS)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    presenter.getMvpView().startListAnimation(result);
                }, e -> presenter.handleApiError(e)));
    }

    private Observable<TranslateAnimation> getTranslateObservable() {
        return Observable.create(e -> {
            // Measured against the view's own size, X stays at 0 while Y goes from 1.0 to 0.0, so
            // a 300 px tall list starts 300 px below its place and slides up into it.
            TranslateAnimation animation = new TranslateAnimation(
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f,
                    Animation.RELATIVE_TO_SELF, 1.0f,
                    Animation.RELATIVE_TO_SELF, 0.0f
            );

            animation.setInterpolator(new AccelerateDecelerateInterpolator()); //先加速后减速
            animation.setDuration(TRANSLATE_DURATION); //持续1600毫秒
            animation.setFillAfter(true); //保持变换结束的状态
            e.onNext(animation);
            e.onComplete();
        });
    }

    @Override
    public void onHeadImageAnimation() {
        if (!isViewAttached())
            return;

        VoicePresenter<V> presenter = this;
        getCompositeDisposable().add(getAlphaObservable()
                .delay(100, TimeUnit.MILLISECONDS)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(result -> {
                    presenter.getMvpView().startHeadImageAnimation(result);
                }, e -> presenter.handleApiError(e)));
    }

    private Observable<AlphaAnimation> getAlphaObservable() {
        return Observable.create(e -> {
            // Fades from fully opaque to fully transparent; with fill-after set, the head image
            // stays invisible once the 1600 ms run ends.
            AlphaAnimation animation = new AlphaAnimation(
                    1.0f, 0.0f
            );
            animation.setInterpolator(new AccelerateDecelerateInterpolator()); //先加速后减速
            animation.setDuration(TRANSLATE_DURATION); //持续1600毫秒
            animation.setFillAfter(true); //保持变换结束的状态
            e.onNext(animation);
            e.onComplete();
        });
    }
}
