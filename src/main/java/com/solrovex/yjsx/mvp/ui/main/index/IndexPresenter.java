/*
 * Loads the index screen's data and turns menu and module clicks into URLs for the attached view.
 * Each load and click method returns early when no view is attached. The weather and index loads
 * are Rx subscriptions added to the shared CompositeDisposable; they run on the io scheduler and
 * are delivered on the ui scheduler.
 */
package com.solrovex.yjsx.mvp.ui.main.index;

import android.text.TextUtils;
import android.view.animation.RotateAnimation;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.entity.WeatherEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.IndexEntity;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class IndexPresenter<V extends IndexMvpView> extends BasePresenter<V>
        implements IndexMvpPresenter<V> {

    //Menu菜单展开收起的动画时长
    private static final int MENU_FOLD_ANIMATION_DURATION = 300;
    //Menu 向下的旋转动画
    RotateAnimation mRotateDown;
    //Menu 向上的旋转动画
    RotateAnimation mRotateUp;

    @Inject
    public IndexPresenter(DataManager dataManager, SchedulerProvider provider,
                          CompositeDisposable compositeDisposable) {
        super(dataManager, provider, compositeDisposable);
    }

    @Override
    public void onGetWeatherApi() {
        if (!isViewAttached()) {
            return;
        }
        // Errors show a fixed weather message on the view.
        getCompositeDisposable().add(
                getWeatherObservable()
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(result -> {
                            if (result.getStatus() == 1) {
                                List<WeatherEntity> list = result.getResult();
                                list.isEmpty();
                            }
                        }, throwable -> getMvpView().showMessage("天气异常")
                        ));
    }

    /**
     * Emits one HttpResult with status 1 and a single fixed WeatherEntity, then completes; no
     * request is made, and each subscriber gets a fresh copy.
     */
    private Observable<HttpResult<List<WeatherEntity>>> getWeatherObservable() {
        return Observable.create(e -> {
            HttpResult<List<WeatherEntity>> result = new HttpResult<>();
            result.setStatus(1);
            List<WeatherEntity> list = new ArrayList<>();
            WeatherEntity entity = new WeatherEntity();
            entity.setCond_code("100");
            entity.setTmp(20);
            entity.setTmp_min(19);
            entity.setTmp_max(28);
            entity.setQuality("空气质量优");
            list.add(entity);
            result.setResult(list);
            e.onNext(result);
            e.onComplete();
        });
    }


    @Override
    public void onGetIndexApi(String areaCode) {
        if (!isViewAttached()) {
            return;
        }
        // An empty or null code falls back to the area code stored in the DataManager.
        if (TextUtils.isEmpty(areaCode)) {
            areaCode = getDataManager().getAreaCode();
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getIndexApi(areaCode)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(result -> {
                            // Loading and refresh are ended before the status check, so both good
                            // and bad responses reset them.
                            getMvpView().hideLoading();
                            getMvpView().onRefreshComplete();
                            // Only status 1 counts as success; otherwise the server message goes
                            // to onError. A success with a null result is reported as empty data
                            // instead of reaching updateUI.
                            if (result.getStatus() == 1) {
                                IndexEntity entity = result.getResult();
                                if (entity == null) {
                                    getMvpView().onError(R.string.error_data_empty);
                                } else {
                                    getMvpView().updateUI(entity);
                                }
                            } else {
                                getMvpView().onError(result.getMsg());
                            }
                        }, throwable -> {
                            getMvpView().onRefreshComplete();
                            handleApiError(throwable);
                        })
        );
    }

    @Override
    public void onGetArea() {
    }

    @Override
    public void onMenuItemClick(String url, String name) {
        if (!isViewAttached()) {
            return;
        }
        // An empty or null url is dropped without a message.
        if (TextUtils.isEmpty(url)) return;
        // A HotelIndex scheme link is swapped for a fixed web page before the area query is added.
        if (url.contains("solrovex://HotelIndex")) {
            url = "https://m.lvmama.com/";
        }
        // The query is appended to url as-is. Example: x becomes
        // x?id_area=140000&name_area=山西.
        url = url + (url.contains("?") ? "&" : "?") + String.format(Locale.getDefault(), "id_area=%1$s&name_area=%2$s",
                AppConstants.DEF_AREA_CODE_ALL, "山西");
        // If url already has ?, the area parameters are joined with & instead, so a?k=1 ends as
        // a?k=1&id_area=…; existing parameters are kept.
        getMvpView().openUrlActivity(url, name);
    }

    @Override
    public void onModuleItemClick(String type, String id, String name) {
        if (!isViewAttached()) return;
        // type is checked before id, so with both empty only the type error shows.
        if (TextUtils.isEmpty(type)) {
            getMvpView().onError(R.string.error_type_empty);
            return;
        }
        if (TextUtils.isEmpty(id)) {
            getMvpView().onError(R.string.error_id_empty);
            return;
        }
        // id and type go into the fixed jump address unencoded: id 12 and type 3 give
        // ?id=12&type=3.
        String url = String.format(Locale.getDefault(),
                "http://203.0.113.10:7000/Interface/api/jump?id=%1$s&type=%2$s",
                id, type);
        getMvpView().openUrlActivity(url, name);
    }
}
