/*
 * Callbacks the presenter uses to hand a page of rows to the list screen and to end the
 * pull-to-refresh animation.
 */
package com.solrovex.yjsx.mvp.ui.main.info.list;

import com.solrovex.yjsx.mvp.data.network.model.InfoItemEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface InfoListMvpView extends MvpView {

    /**
     * 更新列表数据
     * @param items   数据列表
     */
    void updateInfoList(List<InfoItemEntity> items);

    /**
     * 下拉刷新完成
     */
    void onRefreshComplete();

}
