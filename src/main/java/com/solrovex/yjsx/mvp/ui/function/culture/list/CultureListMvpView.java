/*
 * Callbacks the culture list presenter drives: ending the refresh indicator, delivering a page of
 * rows, and opening a web page with a URL and title.
 */
package com.solrovex.yjsx.mvp.ui.function.culture.list;

import com.solrovex.yjsx.mvp.data.network.model.index.CultureBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface CultureListMvpView extends MvpView {

     void onCompleteRefresh();

     void updateList(List<CultureBean> rows);

     void openWebViewActivity(String url, String title);

}
