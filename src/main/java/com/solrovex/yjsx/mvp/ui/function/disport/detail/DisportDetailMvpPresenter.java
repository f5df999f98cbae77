package com.solrovex.yjsx.mvp.ui.function.disport.detail;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;

/**
 * Contract used by DisportDetailActivity; results come back through DisportDetailMvpView.
 */
public interface DisportDetailMvpPresenter<V extends DisportDetailMvpView> extends MvpPresenter<V> {
    /**
     * 获取商家详情
     */
    void onGetDisportDetail(String id);

    /**
     * 点击投诉
     *
     * @param o_id 商家id
     * @param ptid 流通端口id
     */
    void onComplaintClick(String o_id,String ptid);
}
