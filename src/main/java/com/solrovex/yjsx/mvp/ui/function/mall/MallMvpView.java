/*
 * View contract for the mall screen, receiving mall data and the end of a refresh.
 */
package com.solrovex.yjsx.mvp.ui.function.mall;

import com.solrovex.yjsx.mvp.data.network.model.MallEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

public interface MallMvpView extends MvpView {

    void updateUI(MallEntity data);

    void onRefreshComplete();
}
