/*
 * View contract for the comment screen; it declares no methods beyond MvpView.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface CommentMvpView extends MvpView {
}
