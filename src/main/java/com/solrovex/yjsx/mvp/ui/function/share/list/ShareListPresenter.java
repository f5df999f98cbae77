/*
 * Handles the share list's user actions by calling DataManager, running each request on the io
 * scheduler and delivering the result on the ui scheduler, then calling back into the attached
 * ShareListMvpView. Every public method returns at once when no view is attached, and liking,
 * tapping comment and publishing first send a logged-out user to login. Each subscription is added
 * to the shared CompositeDisposable. A reply with status 1 counts as success and triggers the
 * matching view update by list position; any other status leaves the items unchanged and only
 * shows the server message.
 */
package com.solrovex.yjsx.mvp.ui.function.share.list;

import android.text.TextUtils;

import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ShareListPresenter<V extends ShareListMvpView> extends BasePresenter<V>
    implements ShareListMvpPresenter<V>{

    @Inject
    public ShareListPresenter(DataManager dataManager, SchedulerProvider schedulerProvider, CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetShareList(int pid, int psize, String type) {
        if (!isViewAttached()) return;
        // All parameters are sent as strings; for example, pid 2, psize 20, no type and a
        // logged-in user give pid=2, psize=20 and user_id set to the current id, with no type key.
        Map<String, String> kv = new HashMap<>();
        kv.put("pid", "" + pid);
        kv.put("psize", "" + psize);
        if (!TextUtils.isEmpty(type)) {
            kv.put("type", type);
        }
        if (getDataManager().isUserLogin()) {
            kv.put("user_id", getDataManager().getCurrentUserId());
        }
        ShareListPresenter<V> presenter = this;
        getMvpView().showLoading();
        getCompositeDisposable()
            .add(getDataManager()
                .findTravelList(kv)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpListResult -> {
                    presenter.getMvpView().hideLoading();
                    // onRefreshComplete is called on both the success path and the error path so
                    // the pull indicator always finishes.
                    presenter.getMvpView().onRefreshComplete();
                    if (httpListResult.getStatus() == 1) {
                        presenter.getMvpView().updateUI(httpListResult.getResult().getRows());
                    } else {
                        presenter.getMvpView().onError("" + httpListResult.getMsg());
                    }
                }, throwable -> {
                    presenter.getMvpView().onRefreshComplete();
                    presenter.handleApiError(throwable);
                })
        );
    }

    @Override
    public void onGoodClick(boolean isGood, String id, int position) {
        if (!isViewAttached()) return;
        if (!getDataManager().isUserLogin()) {
            getMvpView().openLoginActivity();
            return;
        }
        ShareListPresenter<V> presenter = this;
        getCompositeDisposable()
            .add(getDataManager()
                .clickGood(getDataManager().getCurrentUserId(), id)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpResult -> {
                    presenter.getMvpView().showMessage("" + httpResult.getMsg());
                    if (httpResult.getStatus() == 1) {
                        // 更新UI
                        presenter.getMvpView().updateClickGoodForItem(!isGood, presenter.getDataManager().getCurrentUserName(), position);
                    }
                }, this::handleApiError)
            );
    }

    @Override
    public void onCommentClick(String commentId, int position) {
        if (!isViewAttached()) return;
        if (!getDataManager().isUserLogin()) {
            getMvpView().openLoginActivity();
            return;
        }
        // No request is made here; the view stores the target and opens the input, and the later
        // send goes through onSendCommentClick.
        getMvpView().showKeyboardOnComment(commentId, position);
    }

    @Override
    public void onSendCommentClick(String targetId, String content, int position) {
        if (!isViewAttached()) return;
        // Empty or null content stops before any request and is reported both as an error and as a
        // message.
        if (TextUtils.isEmpty(content)) {
            getMvpView().onError("评论内容不能为空");
            getMvpView().showMessage("评论内容不能为空");
            return;
        }
        getMvpView().hideKeyboard();
        getMvpView().showLoading();
        ShareListPresenter<V> presenter = this;
        getCompositeDisposable()
            .add(getDataManager()
                .addComment(getDataManager().getCurrentUserId(), targetId, content)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpResult -> {
                    presenter.getMvpView().hideLoading();
                    presenter.getMvpView().showMessage("" + httpResult.getMsg());
                    if (httpResult.getStatus() == 1) {
                        // The comment is added on the device with the current user name and the
                        // content that was sent, rather than reloaded from the server.
                        presenter.getMvpView().updateCommentForItem(content, presenter.getDataManager().getCurrentUserName(), position);
                    }
                }, this::handleApiError));
    }

    @Override
    public void onCommentDeleteClick(String commentId, int sharePosition, int commentPosition) {
        if (!isViewAttached()) return;
        getMvpView().showLoading();
        ShareListPresenter<V> presenter = this;
        getCompositeDisposable()
            .add(getDataManager()
                .deleteComment(commentId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpResult -> {
                    presenter.getMvpView().hideLoading();
                    presenter.getMvpView().showMessage("" + httpResult.getMsg());
                    if (httpResult.getStatus() == 1) {
                        // Both positions are passed through unchanged so the view can find the
                        // share first and then the comment inside it.
                        presenter.getMvpView().updateDeleteCommentForItem(sharePosition, commentPosition);
                    }
                }, this::handleApiError));
    }

    @Override
    public void onShareDeleteClick(String shareId, int position) {
        if (!isViewAttached()) return;
        getMvpView().showLoading();
        ShareListPresenter<V> presenter = this;
        getCompositeDisposable()
            .add(getDataManager()
                .delelteOneTravel(shareId)
                .subscribeOn(getSchedulerProvider().io())
                .observeOn(getSchedulerProvider().ui())
                .subscribe(httpResult -> {
                    presenter.getMvpView().hideLoading();
                    presenter.getMvpView().showMessage("" + httpResult.getMsg());
                    if (httpResult.getStatus() == 1) {
                        // The share to remove is found only by the position captured when the
                        // delete was clicked.
                        presenter.getMvpView().updateDeleteShareForItem(position);
                    }
                }, this::handleApiError));
    }

    @Override
    public void onPublishClick() {
        if (!isViewAttached()) return;
        if (getDataManager().isUserLogin()) {
            getMvpView().openPublishShareActivity();
            return;
        }
        getMvpView().openLoginActivity();
    }
}
