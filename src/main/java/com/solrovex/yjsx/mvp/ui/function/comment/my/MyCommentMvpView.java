/*
 * View contract the presenter calls back with each page of comment entities it loads.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.my;

import com.solrovex.yjsx.entity.OrderCommentEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface MyCommentMvpView extends MvpView {
    void updateUI(List<OrderCommentEntity> data2);
}
