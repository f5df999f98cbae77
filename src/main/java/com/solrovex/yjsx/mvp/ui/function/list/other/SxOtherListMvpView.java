/*
 * View contract: stop the refresh indicator, show a page of rows, and open a web page for a URL
 * and title.
 */
package com.solrovex.yjsx.mvp.ui.function.list.other;

import com.solrovex.yjsx.mvp.data.network.model.index.SxOtherBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface SxOtherListMvpView extends MvpView {

    void onCompleteRefresh();

    void updateList(List<SxOtherBean> list);

    void openWebViewActivity(String articleUrl, String title);
}
