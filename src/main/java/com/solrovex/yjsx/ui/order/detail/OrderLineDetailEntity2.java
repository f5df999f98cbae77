/*
 * Holds the order detail response: the order itself, a type defaulting to an empty string,
 * verification codes and sale entries, each with a getter and setter.
 */
package com.solrovex.yjsx.ui.order.detail;

import com.solrovex.yjsx.entity.VerifyCodeEntity;
import com.solrovex.yjsx.ui.order.entity.SaleEntity;

import java.util.List;

/**
 * 订单详情回参实体类
 */

public class OrderLineDetailEntity2 {
    private OrderLineDetailEntity order;
    private String type = "";
    /**
     * Left null when the response has no codes. The detail screen then keeps the codes it already
     * shows.
     */
    private List<VerifyCodeEntity> verifycode;
    private List<SaleEntity> orderdiccount;
    public OrderLineDetailEntity getOrder() {
        return order;
    }

    public void setOrder(OrderLineDetailEntity order) {
        this.order = order;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public List<VerifyCodeEntity> getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(List<VerifyCodeEntity> verifycode) {
        this.verifycode = verifycode;
    }

    public void setOrderdiccount(List<SaleEntity> orderdiccount) {
        this.orderdiccount = orderdiccount;
    }

    public List<SaleEntity> getOrderdiccount() {
        return orderdiccount;
    }

}
