/*
 * Lists the callbacks the search presenter uses on the screen: set or clear the destination header
 * and its category entries, end the refresh, deliver result rows, and open a destination or a URL.
 */
package com.solrovex.yjsx.mvp.ui.common.search;

import com.solrovex.yjsx.entity.DestType;
import com.solrovex.yjsx.mvp.data.network.model.index.AllSearchBean;
import com.solrovex.yjsx.mvp.ui.base.MvpView;

import java.util.List;

public interface AllSearchMvpView extends MvpView {
    void updateDest(DestType destType);

    void removeDest();

    void updateDestType(List<DestType> destTypes);

    void removeDestType();

    void onRefreshComplete();

    void updateList(List<AllSearchBean> dataList);

    void openDestActivity(String destName, String destId);

    /**
     * The parameter receives the URL built by the presenter.
     */
    void openUrlActivity(String type);
}
