/*
 * Index screen callbacks: show loaded data, end a refresh, open a URL page with a name.
 */
package com.solrovex.yjsx.mvp.ui.main.index;

import com.solrovex.yjsx.mvp.data.network.model.IndexEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

/**
 * 旅游首页
 */
public interface IndexMvpView extends MvpView {
    void updateUI(IndexEntity entity);
    void onRefreshComplete();
    void openUrlActivity(String url, String name);
}
