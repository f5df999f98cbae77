/*
 * View contract for the complaint form; the presenter calls finishActivity to close the form after
 * a successful submit.
 */
package com.solrovex.yjsx.mvp.ui.function.feedback;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface ComplaintMvpView extends MvpView {

    void finishActivity();

}
