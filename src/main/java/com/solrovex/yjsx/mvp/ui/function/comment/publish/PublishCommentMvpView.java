/*
 * Declares the submit-click callback that the publish-comment view exposes.
 */
package com.solrovex.yjsx.mvp.ui.function.comment.publish;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface PublishCommentMvpView extends MvpView {

    void onSubmitClick();
}
