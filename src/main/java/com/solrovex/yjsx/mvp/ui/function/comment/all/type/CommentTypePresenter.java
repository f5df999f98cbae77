/*
 * Turns a page request into a query map, fetches comments on the io scheduler and delivers them on
 * the ui scheduler to the attached view. A result with status 1 passes its rows to updateUI. Any
 * other status, or an error, stops the pull header through onRefreshComplete and reports a
 * message. The subscription is added to the shared CompositeDisposable.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all.type;

import android.text.TextUtils;

import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.mvp.data.DataManager;
import com.solrovex.yjsx.mvp.ui.base.BasePresenter;
import com.solrovex.yjsx.mvp.utils.rx.SchedulerProvider;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class CommentTypePresenter<V extends CommentTypeMvpView> extends BasePresenter<V>
        implements CommentTypeMvpPresenter<V> {

    @Inject
    public CommentTypePresenter(DataManager dataManager, SchedulerProvider schedulerProvider,
                                CompositeDisposable compositeDisposable) {
        super(dataManager, schedulerProvider, compositeDisposable);
    }

    @Override
    public void onGetComments(int pid, int psize, String sId, String mId, String proId, String proType, String tagId) {
        // Without an attached view the call returns before showing loading or sending a request.
        if (!isViewAttached()) {
            return;
        }
        // Filters that are null or empty are left out of the map rather than sent blank. pid and
        // psize are always sent as strings, e.g. pid 2 and psize 10 become "2" and "10".
        Map<String, String> map = new HashMap<>();
        if (!TextUtils.isEmpty(sId)) {
            map.put("S_ID", sId);
        }
        if (!TextUtils.isEmpty(mId)) {
            map.put("m_id", mId);
        }
        if (!TextUtils.isEmpty(proId)) {
            map.put("pro_id", proId);
        }
        if (!TextUtils.isEmpty(proType)) {
            map.put("pro_type", proType);
        }
        if (!TextUtils.isEmpty(tagId)) {
            map.put("tag_id", tagId);
        }
        map.put("pid", "" + pid);
        map.put("psize", "" + psize);
        getMvpView().showLoading();
        CommentTypePresenter<V> presenter = this;
        getCompositeDisposable().add(
                getDataManager().getComment(map)
                        .subscribeOn(getSchedulerProvider().io())
                        .observeOn(getSchedulerProvider().ui())
                        .subscribe(result -> {
                            presenter.getMvpView().hideLoading();
                            if (result.getStatus() == 1) {
                                List<GZCommentEntity> list = result.getResult().getRows();
                                // An empty page still reaches updateUI, so the refresh header
                                // stops and, being shorter than psize, load-more is switched off.
                                if (list.isEmpty()) {
                                    getMvpView().showMessage("暂无评论");
                                }
                                getMvpView().updateUI(list);
                            } else {
                                getMvpView().onRefreshComplete();
                                // The "" + concatenation turns a null message into the text "null"
                                // rather than failing.
                                getMvpView().showMessage("" + result.getMsg());
                            }
                        }, throwable -> {
                            presenter.getMvpView().onRefreshComplete();
                            presenter.handleApiError(throwable);
                        })
        );
    }

}
