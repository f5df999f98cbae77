/*
 * Callbacks the order presenter uses to drive the screen: show a new price, mark coupons
 * unavailable, and open the coupon picker or the payment screen.
 */
package com.solrovex.yjsx.mvp.ui.function.disport.order;

import com.solrovex.yjsx.entity.ListCouponEntity;
import com.solrovex.yjsx.mvp.ui.base.MvpView;
import com.solrovex.yjsx.ui.food.OrderFoodEntity;
import com.solrovex.yjsx.ui.order.entity.ProductOrderPrice;

import java.util.List;

public interface DisportOrderMvpView extends MvpView {

    void updatePrice(ProductOrderPrice poPrice);

    void updateNoCoupon();

    void openCouponActivity(List<ListCouponEntity> couponData);

    void openPayActivity(OrderFoodEntity result);
}
