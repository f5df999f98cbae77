/*
 * Fetches the grouped button list for an area and turns a tapped grid item into a URL that carries
 * the area, then reports the result to the attached view. Both actions return early when no view
 * is attached, and both fall back to the area code stored in the DataManager when none is passed.
 * The fetch subscription goes into the CompositeDisposable shared through the base presenter. It
 * runs on the io scheduler and delivers its results on the ui scheduler.
 */
package com.solrovex.yjsx.mvp.ui.main.more;

import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.MoreGroupBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

public class MorePresenter<V extends MoreMvpView> extends BasePresenter<V>
        implements MoreMvpPresenter<V> {
    @Inject
    public MorePresenter(DataManager mDataManager, SchedulerProvider mSchedulerProvider, CompositeDisposable mCompositeDisposable) {
        super(mDataManager, mSchedulerProvider, mCompositeDisposable);
    }

    @Override
    public void onGetMoreList(String areaCode) {
        if (!isViewAttached()) {
            return;
        }
        // A null or empty argument is replaced by the saved area code before the request is made.
        if (TextUtils.isEmpty(areaCode)){
            areaCode = getDataManager().getAreaCode();
        }

        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager()
                        .getAllButton(areaCode)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(httpResult -> {
                            // Loading and refresh indicators are cleared before the status is
                            // checked, so they stop on every delivered response whatever its
                            // status.
                            getMvpView().hideLoading();
                            getMvpView().onCompleteRefresh();
                            // Only status 1 counts as success. Any other status shows the server
                            // message.
                            if (httpResult.getStatus()==1){
                                List<MoreGroupBean> groupBeans = httpResult.getResult();
                                // A successful response with no groups is reported as an
                                // empty-data error instead of clearing the list.
                                if (groupBeans==null || groupBeans.isEmpty()){
                                    getMvpView().onError(R.string.error_data_empty);
                                }else {
                                    getMvpView().updateUI(groupBeans);
                                }
                            }else {
                                // Concatenating with an empty string turns a null message into the
                                // text "null" instead of throwing.
                                getMvpView().onError(""+httpResult.getMsg());
                            }
                        },throwable -> {
                            // On failure, this handler ends only the refresh state itself and
                            // hands the throwable to handleApiError from the base presenter.
                            getMvpView().onCompleteRefresh();
                            handleApiError(throwable);
                        })
        );
    }

    @Override
    public void onGridItemClick(String url, String title, String areaCode) {
        if (!isViewAttached()) {
            return;
        }
        // A missing URL shows an error and no screen opens.
        if (TextUtils.isEmpty(url)){
            getMvpView().onError(R.string.error_url_empty);
            return;
        }
        if (TextUtils.isEmpty(areaCode)){
            areaCode = getDataManager().getAreaCode();
        }
        String newUrl;
        if (url.contains("?")){
            newUrl = url + String.format(Locale.getDefault(),"&%1$s=%2$s","id_area",areaCode);
        }else {
            newUrl = url + String.format(Locale.getDefault(),"?%1$s=%2$s","id_area",areaCode);
        }
        getMvpView().openUrlActivity(newUrl,title);
    }
}
