/*
 * Callbacks the presenter drives to show the loaded groups, open a URL under a title and end the
 * refresh state.
 */
package com.solrovex.yjsx.mvp.ui.main.more;

import com.solrovex.yjsx.mvp.data.network.model.MoreGroupBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface MoreMvpView extends MvpView {
    void updateUI(List<MoreGroupBean> beanList);
    void openUrlActivity(String url,String title);
    void onCompleteRefresh();
}
