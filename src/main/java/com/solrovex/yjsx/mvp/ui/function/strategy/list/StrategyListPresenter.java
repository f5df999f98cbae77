/*
 * Fetches one page of strategy items and routes the result to the attached view. getData builds a
 * string query map, shows loading, and subscribes with network work on the io scheduler and
 * callbacks on the ui scheduler. On a response it hides loading and ends the refresh, then hands
 * the rows to updateUI when the status is 1, or shows the message otherwise. On an error it ends
 * the refresh and passes the throwable to handleApiError. The subscription is added to the shared
 * CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.function.strategy.list;

import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppConstants;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class StrategyListPresenter<V extends StrategyListMvpView>
        extends BasePresenter<V> implements StrategyListMvpPresenter<V> {

    @Inject
    public StrategyListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void getData(int pid, int psize, String id_area) {
        // Requests made before onAttach or after onDetach return without any network call.
        if (!isViewAttached()){
            return;
        }
        Map<String, String> param = new HashMap<>();
        // TextUtils.isEmpty covers both null and "", so either value sends the default area code.
        param.put("id_area", TextUtils.isEmpty(id_area)? AppConstants.DEF_AREA_CODE_ALL : id_area);
        // The query map holds only strings, so the page numbers are converted.
        param.put("pid", pid + "");
        param.put("psize", psize +"");
        getMvpView().showLoading();
        getCompositeDisposable().add(
                getDataManager().getStrategyList(param)
                    .subscribeOn(getSchedulerProvider().io())
                    .observeOn(getSchedulerProvider().ui())
                    .subscribe(response -> {
                        getMvpView().hideLoading();
                        getMvpView().onRefreshComplete();
                        if (response.getStatus() == 1) {
                            getMvpView().updateUI(response.getResult().getRows());
                        } else {
                            getMvpView().showMessage("" + response.getMsg());
                        }
                    }, throwable -> {
                        getMvpView().onRefreshComplete();
                        handleApiError(throwable);
                    }));
    }
}
