package com.solrovex.yjsx.entity;

import java.util.List;

/**
 * Activity info of an order (getOrderActivity): the coupons the order can use.
 */
public class OrderActivityEntity {

    private List<ListCouponEntity> coupon; //可用优惠券

    public List<ListCouponEntity> getCoupon() {
        return coupon;
    }

    public void setCoupon(List<ListCouponEntity> coupon) {
        this.coupon = coupon;
    }
}
