/*
 * View contract for the image page screen; it adds nothing to MvpView.
 */
package com.solrovex.yjsx.mvp.ui.main.index.page;

import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface ImagePageMvpView extends MvpView {
}
