package com.solrovex.yjsx.mvp.ui.main.info.list;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

/**
 * Loads one page of info items. Pages count from 1, matching the fragment's refresh.
 */
public interface InfoListMvpPresenter<V extends InfoListMvpView> extends MvpPresenter<V> {

    /**
     *
     * @param pid    分页页码
     * @param psize  每页显示数量
     * @param type    资讯类型
     * @param chooseCity    县际分享所需县ID
     */
    void onGetInfoList(int pid,int psize,String type,String chooseCity);
}
