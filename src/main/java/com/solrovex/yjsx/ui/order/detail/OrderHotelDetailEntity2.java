/*
 * Holds the parsed detail response: the hotel order fields in order, the discount entries shown in
 * the room-price list, plus type and verifycode, which the detail screen does not read. type
 * starts as an empty string and the other fields as null until filled from the response.
 */
package com.solrovex.yjsx.ui.order.detail;

import com.solrovex.yjsx.entity.VerifyCodeEntity;
import com.solrovex.yjsx.ui.order.entity.SaleEntity;

import java.util.List;

public class OrderHotelDetailEntity2 {
    private String type = "";
    private OrderHotelDetailEntity order;

    public OrderHotelDetailEntity getOrder() {
        return order;
    }

    public void setOrder(OrderHotelDetailEntity order) {
        this.order = order;
    }

    private List<SaleEntity> orderdiccount;

    public List<SaleEntity> getOrderdiccount() {
        return orderdiccount;
    }

    public void setOrderdiccount(List<SaleEntity> orderdiccount) {
        this.orderdiccount = orderdiccount;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    private List<VerifyCodeEntity> verifycode;

    public List<VerifyCodeEntity> getVerifycode() {
        return verifycode;
    }

    public void setVerifycode(List<VerifyCodeEntity> verifycode) {
        this.verifycode = verifycode;
    }
}
