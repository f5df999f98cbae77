/*
 * Presenter contract for the comment screen; it adds nothing to MvpPresenter except the bound on
 * the view type.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface CommentMvpPresenter<V extends CommentMvpView> extends MvpPresenter<V> {
}
