/*
 * Contract for loading one page of comments: pid is the page number, starting at 1 in the
 * fragment, psize the page size, and the strings are filters.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.all.type;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

public interface CommentTypeMvpPresenter<V extends CommentTypeMvpView> extends MvpPresenter<V> {
    void onGetComments(int pid, int psize, String sId, String mId, String proId,
                       String proType, String tagId);

}
