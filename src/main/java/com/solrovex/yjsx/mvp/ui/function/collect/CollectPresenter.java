/*
 * Loads pages of the current user's collections and deletes collections, running each request on
 * the io scheduler and delivering its result on the ui scheduler to the attached view. Both
 * methods follow the same path: show the loading indicator, call the DataManager with the current
 * user id, then hide the indicator on success or on error. A status of 1 counts as success and is
 * forwarded to the view; any other status shows the server message, and thrown errors go to
 * handleApiError. Each subscription is added to the CompositeDisposable supplied through the
 * constructor.
 */
package com.solrovex.yjsx.mvp.ui.function.collect;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.CollectionEntity;
import com.solrovex.yjsx.mvp.data.network.model.HttpListResult;
import com.solrovex.yjsx.mvp.data.network.model.SimpleHttpResult;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.functions.Consumer;

import javax.inject.Inject;

public class CollectPresenter<V extends CollectMvpView> extends BasePresenter<V> implements
    CollectMvpPresenter<V> {


  @Inject
  public CollectPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider,
      CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }


  @Override
  public void getCollectList(int pid, int psize) {
    // Without an attached view there is nothing to show loading or results on, so no request is
    // made.
    if (!isViewAttached()) {
      return;
    }
    getMvpView().showLoading();
    // The user id is read at call time, so the page belongs to whichever user is current when it
    // is requested.
    getCompositeDisposable().add(getDataManager()
        .getCollectonList(pid, psize, getDataManager().getCurrentUserId())
        .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(
            new Consumer<HttpListResult<CollectionEntity>>() {
              @Override
              public void accept(HttpListResult<CollectionEntity> result) throws Exception {
                // The indicator is hidden before branching, so it closes for both the success case
                // and the server-error case.
                getMvpView().hideLoading();
                int status = result.getStatus();
                if (status == 1) {
                  getMvpView().updateUI(result.getResult());
                } else {
                  String msg = result.getMsg();
                  getMvpView().showMessage(msg);
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                getMvpView().hideLoading();
                handleApiError(throwable);
              }
            }));
  }

  @Override
  public void deleteCollect(String id) {
    getMvpView().showLoading();
    // The id string is passed through unchanged, so a comma-joined batch is sent as one request.
    getCompositeDisposable().add(getDataManager()
        .deleteCollect(id, getDataManager().getCurrentUserId())
        .subscribeOn(getSchedulerProvider().io()).observeOn(getSchedulerProvider().ui()).subscribe(
            new Consumer<SimpleHttpResult>() {
              @Override
              public void accept(SimpleHttpResult result) throws Exception {
                getMvpView().hideLoading();
                int status = result.getStatus();
                if (status == 1) {
                  getMvpView().deleteResult(result);
                } else {
                  String msg = result.getMsg();
                  getMvpView().showMessage(msg);
                }
              }
            }, new Consumer<Throwable>() {
              @Override
              public void accept(Throwable throwable) throws Exception {
                getMvpView().hideLoading();
                handleApiError(throwable);
              }
            }));
  }
}
