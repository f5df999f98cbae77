/*
 * View contract for the tour dialog, adding a way for the presenter to close it.
 */
package com.solrovex.yjsx.mvp.ui.function.tour.info;

import com.solrovex.yjsx.mvp.ui.base.DialogMvpView;

public interface TourDialogMvpView extends DialogMvpView {

    void dismissDialog();

}
