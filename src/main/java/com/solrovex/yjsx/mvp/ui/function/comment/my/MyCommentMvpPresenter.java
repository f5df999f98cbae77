/*
 * Presenter contract for loading one page of the current user's comments.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.my;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface MyCommentMvpPresenter<V extends MyCommentMvpView> extends MvpPresenter<V> {
    void onGetMyComments(int pid, int psize);
}
