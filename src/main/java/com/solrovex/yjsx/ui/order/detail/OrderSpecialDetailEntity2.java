/*
 * Wraps one order's details together with its list of discount entries; both are null until set.
 */
package com.solrovex.yjsx.ui.order.detail;

import com.solrovex.yjsx.ui.order.entity.SaleEntity;

import java.util.List;

/**
 * 特产订单详情回参
 */
public class OrderSpecialDetailEntity2 {

    private OrderSpecialDetailEntity order;
    /**
     * The property name orderdiccount is kept as spelled in its getter and setter.
     */
    private List<SaleEntity> orderdiccount; //优惠

    public OrderSpecialDetailEntity getOrder() {
        return order;
    }

    public void setOrder(OrderSpecialDetailEntity order) {
        this.order = order;
    }

    public List<SaleEntity> getOrderdiccount() {
        return orderdiccount;
    }

    public void setOrderdiccount(List<SaleEntity> orderdiccount) {
        this.orderdiccount = orderdiccount;
    }
}
