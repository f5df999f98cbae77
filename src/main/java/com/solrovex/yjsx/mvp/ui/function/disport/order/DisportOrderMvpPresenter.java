/*
 * Presenter contract for the order screen: it prices a quantity with an optional coupon, looks up
 * coupons for a product, and submits the order with contact details.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.order;

import com.solrovex.yjsx.mvp.ui.base.MvpPresenter;
import com.solrovex.yjsx.ui.order.entity.ProductOrderPrice;

public interface DisportOrderMvpPresenter<V extends DisportOrderMvpView> extends MvpPresenter<V> {

    void onGetPrice(String pro_id, int num, String coupon_id);

    void onGetCoupons(String pro_id, ProductOrderPrice poPrice);

    void onSubmitOrder(String m_id, String pro_id, int num, String coupon_id, String consignerName, String consignerPhone);

}
