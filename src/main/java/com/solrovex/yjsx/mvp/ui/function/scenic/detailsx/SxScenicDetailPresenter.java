/*
 * Handles the scenic detail screen's requests: it loads a scenic spot together with its collection
 * state, adds or removes it from the user's collection, and answers navigation and login checks.
 * onGetScenic zips the detail request with getCollectionObservable, so the view gets the collected
 * flag and the detail in one emission. Each request runs on the io scheduler, reports on the ui
 * scheduler and is added to the shared CompositeDisposable. All methods except isUserLogin return
 * early when no view is attached.
 */
package com.solrovex.yjsx.mvp.ui.function.scenic.detailsx;

import android.support.v4.util.Pair;
import android.text.TextUtils;

import com.solrovex.yjsx.R;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.data.network.model.HttpResult;
import com.solrovex.yjsx.mvp.data.network.model.index.SxScenicDetailBean;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.AppLogger;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import javax.inject.Inject;

public class SxScenicDetailPresenter<V extends SxScenicDetailMvpView>
    extends BasePresenter<V>
    implements SxScenicDetailMvpPresenter<V> {

  @Inject public SxScenicDetailPresenter(DataManager dataManager,
      SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
    super(dataManager, schedulerProvider, compositeDisposable);
  }

  @Override public void onGetScenic(String id) {
    if (!isViewAttached()) return;

    // A null or empty id is reported as an error, and no request is sent.
    if (id == null || id.isEmpty()) {
      getMvpView().onError(R.string.error_id_empty);
      return;
    }

    getMvpView().showLoading();
    // zipWith pairs the first result of each stream. pair.first is true only when the collection
    // check returns status 1. If either request fails, the error handler runs and no partial data
    // is shown.
    getCompositeDisposable().add(getDataManager()
        .showScenic(id, "1")
        .zipWith(getCollectionObservable(id), (result, result2) -> Pair.create(result2.getStatus() == 1, result))
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(pair -> {
          getMvpView().hideLoading();
          getMvpView().updateCollection(pair.first);
          HttpResult<SxScenicDetailBean> result = pair.second;
          // Status 1 means the detail loaded. Otherwise the server message is shown, and
          // concatenating it with an empty string prints "null" instead of passing null.
          if (result.getStatus() == 1) {
            getMvpView().updateScenic(result.getResult());
          } else {
            getMvpView().showMessage("" + result.getMsg());
          }
        }, throwable -> {
          getMvpView().hideLoading();
          AppLogger.e(throwable, "onGetScenic, %s", throwable.getMessage());
          getMvpView().onError("错误");
        }));
  }

  /**
   * Makes the collection check optional: when the id is empty or the user is logged out, it emits
   * a ready-made status 0 result, which the callers treat as not collected, and no network call is
   * made.
   */
  private Observable<HttpResult> getCollectionObservable(String id) {
    if (!TextUtils.isEmpty(id) && getDataManager().isUserLogin()) {
      return getDataManager().checkCollection(id, getDataManager().getCurrentUserId());
    } else {
      HttpResult result = new HttpResult();
      result.setStatus(0);
      return Observable.just(result);
    }
  }

  /**
   * cancel true removes the spot from the collection and false adds it. A logged-out user is sent
   * to login, and nothing is requested.
   */
  @Override public void onCollectionClick(boolean cancel, String id) {
    if (!isViewAttached()) return;
    boolean userLogin = getDataManager().isUserLogin();
    if (userLogin) {
      getMvpView().showLoading();
      if (cancel) {
        getCompositeDisposable().add(getDataManager()
            .cancelCollection(id, getDataManager().getCurrentUserId())
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(result -> {
              getMvpView().hideLoading();
              getMvpView().showMessage("" + result.getMsg());
              // The server message is always shown, but the collected state only flips when the
              // status is 1, so a failed toggle leaves the icon as it was.
              if (result.getStatus() == 1) {
                getMvpView().updateCollection(false);
              }
            }, throwable -> {
              getMvpView().hideLoading();
              getMvpView().showMessage("取消失败");
            }));
      } else {
        getCompositeDisposable().add(getDataManager()
            .collection(id, getDataManager().getCurrentUserId(), "M105")
            .subscribeOn(getSchedulerProvider().io())
            .observeOn(getSchedulerProvider().ui())
            .subscribe(result -> {
              getMvpView().hideLoading();
              getMvpView().showMessage("" + result.getMsg());
              if (result.getStatus() == 1) {
                getMvpView().updateCollection(true);
              }
            }, throwable -> {
              getMvpView().hideLoading();
              getMvpView().showMessage("收藏失败");
            }));
      }
    } else {
      getMvpView().openLogin();
    }
  }

  @Override public void onGetCollectState(String id) {
    if (!isViewAttached()) return;
    getMvpView().showLoading();
    getCompositeDisposable().add(getCollectionObservable(id)
        .subscribeOn(getSchedulerProvider().io())
        .observeOn(getSchedulerProvider().ui())
        .subscribe(result -> {
          getMvpView().hideLoading();
          // Any status other than 1, including the logged-out fallback, shows the spot as not
          // collected.
          if (result.getStatus() == 1) {
            getMvpView().updateCollection(true);
          } else {
            getMvpView().updateCollection(false);
          }
        }, throwable -> {
          getMvpView().hideLoading();
          getMvpView().showMessage("" + throwable.getMessage());
        }));
  }

  @Override public void onNavClick() {
    if (!isViewAttached()) return;
    // The coordinates come from DataManager's stored latitude and longitude, not from the loaded
    // scenic bean.
    getMvpView().openNavActivity(getDataManager().getLatitude(), getDataManager().getLongitude());
  }

  @Override public boolean isUserLogin() {
    // When the user is logged out, this returns false and also asks the view to open the login
    // activity, so callers only need to act on true.
    boolean userLogin = getDataManager().isUserLogin();
    if(!userLogin) {
      getMvpView().openLoginActivity();
    }
    return userLogin;
  }
}
