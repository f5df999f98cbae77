/*
 * View contract through which the presenter delivers a page of scenic spots and ends the refresh
 * indicator.
 */
package com.solrovex.yjsx.mvp.ui.main.info.scenic;

import com.solrovex.yjsx.entity.GZListScenicEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

/**
 * <p>
 * 景区
 */
public interface InfoScenicMvpView extends MvpView {

    void updateScenicList(List<GZListScenicEntity> list);

    void onRefreshComplete();
}
