package com.solrovex.yjsx.mvp.ui.function.share.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

/**
 * Actions of the share list screen. Positions are adapter positions handed back unchanged to the
 * view once the server returns status 1.
 */
public interface ShareListMvpPresenter<V extends ShareListMvpView> extends MvpPresenter<V> {

    void onGetShareList(int pid, int psize, String type);

    /**
     * isGood is the state before the click; on success the view receives its inverse.
     */
    void onGoodClick(boolean isGood, String id, int position);

    void onCommentClick(String targetId, int position);

    /**
     * @param targetId 评论的目标ID
     * @param content 评论的内容
     * @param position 如果是评论某一条动态的话，那么目标ID是这一条动态的ID，这一条动态是列表中的某一个position
     */
    void onSendCommentClick(String targetId, String content, int position);

    /**
     * @param sharePosition 删除的某一条动态的评论，那么要更新列表中的某一个指定动态的评论
     */
    void onCommentDeleteClick(String commentId, int sharePosition, int commentPosition);

    /**
     * @param shareId 删除一条动态
     * @param position 成功之后更新指定列表中的一条动态，把它删除
     */
    void onShareDeleteClick(String shareId, int position);

    void onPublishClick();

}
