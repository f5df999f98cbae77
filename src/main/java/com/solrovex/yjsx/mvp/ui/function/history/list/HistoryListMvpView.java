/*
 * View contract the history presenter drives: stop the refresh indicator, take a page of entries,
 * and open a URL under a name.
 */
package com.solrovex.yjsx.mvp.ui.function.history.list;

import com.solrovex.yjsx.mvp.data.network.model.index.HistoryBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface HistoryListMvpView extends MvpView {
    void onCompleteRefresh();

    void updateList(List<HistoryBean> list);

    void openWebViewActivity(String url,String name);
}
