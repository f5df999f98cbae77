package com.solrovex.yjsx.mvp.ui.function.comment.all.type;

import com.solrovex.yjsx.entity.GZCommentEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface CommentTypeMvpView extends MvpView {

    /**
     * Gets one page of comments, which may be empty.
     */
    void updateUI(List<GZCommentEntity> list);

    /**
     * Called when a request fails, so the pull header stops.
     */
    void onRefreshComplete();

}
