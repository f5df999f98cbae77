/*
 * Callbacks the share-list presenter uses to drive the screen: ending the refresh, delivering a
 * page of shares, and updating single items for likes, comments and deletions by list position,
 * plus opening the comment input and the publish screen.
 */
package com.solrovex.yjsx.mvp.ui.function.share.list;

import com.solrovex.yjsx.mvp.data.network.model.index.ShareBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface ShareListMvpView extends MvpView {
    void onRefreshComplete();

    void updateUI(List<ShareBean> list);

    void updateClickGoodForItem(boolean isGood, String userName, int position);

    void updateCommentForItem(String content, String userName, int position);

    void updateDeleteCommentForItem(int sharePosition, int commentPosition);

    void updateDeleteShareForItem(int position);

    void showKeyboardOnComment(String commentId, int commentPosition);

    void openPublishShareActivity();
}
