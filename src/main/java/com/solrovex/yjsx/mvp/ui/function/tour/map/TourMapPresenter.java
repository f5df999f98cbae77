/*
 * Drives a tour map screen. It picks the map center, loads the map types and the markers of one
 * type, loads one spot's details, prepares navigation endpoints and animates a type list. Each
 * public method returns at once when no view is attached. Network calls subscribe on the io
 * scheduler, deliver on the ui scheduler and are added to the shared CompositeDisposable, with
 * errors going to handleApiError. onGetMapTitles chains two requests, the type list and then the
 * markers of the chosen or first type, and hands both to one subscriber as a Pair.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.map;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.animation.AnimationSet;

import com.amap.api.maps.model.LatLng;
import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapInfoBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapItemBean;
import com.solrovex.yjsx.mvp.data.network.model.index.TourMapTitleBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

public class TourMapPresenter<V extends TourMapMvpView> extends BasePresenter<V>
        implements TourMapMvpPresenter<V> {

    /**
     * Milliseconds used both by the list animators and by the delay before the title button is
     * updated, so the button changes only after the animation has run.
     */
    private static final long ANIMAT_TIME = 2000;

    private AnimationSet typeShowAnimation;
    private AnimationSet typeDismissAnimation;

    @Inject
    public TourMapPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetCenterLatLng() {
        if (!isViewAttached()) {
            return;
        }
        LatLng latLng;
        if (getDataManager().isCurrentProvince()) {
            // Inside the current province: center on the stored location
            latLng = new LatLng(getDataManager().getLatitude(), getDataManager().getLongitude());
        } else {
            // Otherwise use a fixed default center
            latLng = new LatLng(AppConstants.DEF_LAT, AppConstants.DEF_LNG);
        }
        getMvpView().updateCenterLatLng(latLng);
    }

    @Override
    public void onGetMapTitles(String typeId) {
        if (!isViewAttached()) {return;}
        getMvpView().showLoading();
        // Loads the type list, marks the selected index on that result, then fetches markers for
        // the selected type. For example, typeId "b" with types a, b, c marks position 1 and
        // fetches the markers of b.
        getCompositeDisposable().add(getDataManager()
                .findTravleMapImageList()
                .subscribeOn(getSchedulerProvider().io())
                .map(listHttpResult -> {
                    // The position is marked only on success. An empty typeId gives 0. Otherwise
                    // it is the index of the first type whose id equals typeId, and setPosition is
                    // not called when no id matches.
                    if (listHttpResult.getStatus() == 1) {
                        List<TourMapTitleBean> beans = listHttpResult.getResult();
                        if (!TextUtils.isEmpty(typeId)) {
                            for (int i = 0; i < beans.size(); i++) {
                                TourMapTitleBean itemBean = beans.get(i);
                                if (typeId.equals(itemBean.getId())) {
                                    listHttpResult.setPosition(i);
                                    break;
                                }
                            }
                        } else {
                            listHttpResult.setPosition(0);
                        }
                    }
                    return listHttpResult;
                })
                .flatMap(typeHttp -> {
                    // When a typeId is given, markers are requested for it even if the type
                    // request failed. Only an empty typeId depends on the fetched type list.
                    String id;
                    if (TextUtils.isEmpty(typeId)) {
                        List<TourMapTitleBean> types = typeHttp.getResult();
                        if (typeHttp.getStatus() != 1 || types == null || types.isEmpty()) {
                            // No type to load markers for: pass the type result on alone
                            return Observable.just(new Pair<HttpResult<List<TourMapTitleBean>>,
                                    HttpResult<List<TourMapItemBean>>>(typeHttp, null));
                        }
                        // Default to the first type
                        id = types.get(0).getId();
                    } else {
                        // The type chosen by the user
                        id = typeId;
                    }
                    // zip pairs the single type result with the first marker result, so the
                    // subscriber sees both together. An error from the marker request ends the
                    // stream in handleApiError, and then the type list is not shown either.
                    return Observable.zip(Observable.just(typeHttp),
                            getDataManager().findTravleMapdetail(id),
                            Pair::new);
                }).observeOn(getSchedulerProvider().ui())
                .subscribe(pairResult -> {
                    // Loading is hidden before either half of the pair is handled, so each
                    // delivered pair clears it.
                    getMvpView().hideLoading();
                    // Update the type list
                    HttpResult<List<TourMapTitleBean>> typeResult = pairResult.first;
                    if (typeResult.getStatus() == 1) {
                        getMvpView().updateTitle(typeResult.getResult(), typeResult.getPosition());
                    } else {
                        getMvpView().showMessage("" + typeResult.getMsg());
                    }
                    // Update the markers of the selected type
                    HttpResult<List<TourMapItemBean>> detailResult = pairResult.second;
                    if (detailResult == null) {
                        // No marker request was made because no type was available
                        if (typeResult.getStatus() == 1) {
                            // Empty data is reported only when the type request itself succeeded.
                            // A failed type request has already shown its message above.
                            getMvpView().onError(R.string.error_data_empty);
                        }
                    } else if (detailResult.getStatus() == 1) {
                        List<TourMapItemBean> detailBeans = detailResult.getResult();
                        if (detailBeans == null || detailBeans.isEmpty()) {
                            getMvpView().onError(R.string.error_data_empty);
                        } else {
                            getMvpView().updateMarkers(detailBeans);
                        }
                    } else {
                        getMvpView().showMessage("" + detailResult.getMsg());
                    }
                }, this::handleApiError));
    }

    @Override
    public void onGetTourList(String id) {
        if (!isViewAttached()) {return;}
        // An empty id is rejected before any request is made and before loading is shown.
        if (TextUtils.isEmpty(id)) {
            getMvpView().onError(R.string.error_list_id_empty);
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .findTravleMapdetail(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(listHttpResult -> {
                    getMvpView().hideLoading();
                    // Status 1 means success. updateMarkers is called only with a non-empty list,
                    // and a null or empty list is reported as an error instead.
                    if (listHttpResult.getStatus() == 1) {
                        List<TourMapItemBean> list = listHttpResult.getResult();
                        if (list == null || list.isEmpty()) {
                            getMvpView().onError("非常抱歉，没有相关的数据");
                        } else {
                            getMvpView().updateMarkers(list);
                        }
                    } else {
                        getMvpView().showMessage("" + listHttpResult.getMsg());
                    }
                }, this::handleApiError));
    }

    @Override
    public void onGetTourInfo(String id) {
        if (!isViewAttached()) {return;}
        if (TextUtils.isEmpty(id)) {
            getMvpView().onError(R.string.error_id_empty);
            return;
        }
        getMvpView().showLoading();
        getCompositeDisposable().add(getDataManager()
                .getOneScenic(id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(infoHttpResult -> {
                    getMvpView().hideLoading();
                    // Unlike the marker loaders, a failure status here goes to onError rather than
                    // showMessage.
                    if (infoHttpResult.getStatus() == 1) {
                        TourMapInfoBean infoBean = infoHttpResult.getResult();
                        if (infoBean == null) {
                            getMvpView().onError("不能查看信息");
                        } else {
                            getMvpView().updateInfo(infoBean);
                        }
                    } else {
                        getMvpView().onError("" + infoHttpResult.getMsg());
                    }
                }, this::handleApiError));
    }

    @Override
    public void onNavClick(LatLng start, LatLng to, String name) {
        if (!isViewAttached()) {return;}
        if (to == null) {
            getMvpView().onError(R.string.error_to_latlng_empty);
            return;
        }
        LatLng source;
        // A null start falls back to the latitude and longitude stored in DataManager, the same
        // values onGetCenterLatLng uses inside the current province.
        if (start == null) {
            source = new LatLng(getDataManager().getLatitude(), getDataManager().getLongitude());
        } else {
            source = start;
        }
        // A null or empty name gets a fixed default label, so the navigation screen always
        // receives a name.
        if (TextUtils.isEmpty(name)) {
            name = "目的地";
        }
        getMvpView().openNavActivity(source, to, name);
    }

    @Override
    public void onTypeRecyclerTranslate(RecyclerView view, boolean typeScrollUp) {
        if (!isViewAttached()) {return;}
        // Scrolling up plays the show animation and then passes false to showTypeMore. Scrolling
        // down plays the dismiss animation and then passes true.
        if (typeScrollUp) {
            startShowAnimation(view);
            // Update the title button once the animation has finished
            getCompositeDisposable().add(Observable.just(false)
                    .delay(ANIMAT_TIME, TimeUnit.MILLISECONDS)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(show -> getMvpView().showTypeMore(show)));

        } else {
            startDismissAnimation(view);
            // Update the title button once the animation has finished
            getCompositeDisposable().add(Observable.just(true)
                    .delay(ANIMAT_TIME, TimeUnit.MILLISECONDS)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(show -> getMvpView().showTypeMore(show)));
        }
    }

    /**
     * Fades the view from opaque to transparent while moving translationY from its current value
     * to 0 over ANIMAT_TIME. For example, a view at translationY 120 moves up to 0 as it
     * disappears.
     */
    private void startDismissAnimation(RecyclerView view) {
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 1, 0);
        PropertyValuesHolder trans = PropertyValuesHolder.ofFloat("translationY", view.getTranslationY(), 0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                alpha, trans);
        animator.setDuration(ANIMAT_TIME);
        animator.start();
    }

    /**
     * Uses the same motion as the dismiss animation but fades from transparent to opaque, so the
     * view returns to translationY 0 as it appears.
     */
    private void startShowAnimation(RecyclerView view) {
        PropertyValuesHolder alpha = PropertyValuesHolder.ofFloat("alpha", 0, 1);
        PropertyValuesHolder trans = PropertyValuesHolder.ofFloat("translationY", view.getTranslationY(), 0);
        ObjectAnimator animator = ObjectAnimator.ofPropertyValuesHolder(view,
                alpha, trans);
        animator.setDuration(ANIMAT_TIME);
        animator.start();
    }

    @Override
    public void onGetNearSearch(double latitude, double longitude, int distance) {
        if (!isViewAttached()) {return;}
    }
}
