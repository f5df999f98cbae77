/*
 * Holds one order detail response: the order itself, its set meal items, verify codes and discount
 * entries. The detail screen reads these through the getters.
 */
package com.solrovex.yjsx.ui.order.detail;

import com.solrovex.yjsx.entity.FoodProductItem2;
import com.solrovex.yjsx.entity.VerifyCodeEntity;
import com.solrovex.yjsx.ui.order.entity.SaleEntity;

import java.util.List;

public class OrderFoodDetailEntity2 {

    private String type;
    private OrderFoodDetailEntity order;
    private List<FoodProductItem2> foodsetmeal;
    private List<VerifyCodeEntity> verifycode;
    private List<SaleEntity> orderdiccount;

    /**
     * type starts as an empty string, so getType returns "" until setType is called. The order and
     * the lists start null, and readers must check them for null.
     */
    public OrderFoodDetailEntity2(){
        type = "";
    }

    public List<FoodProductItem2> getFoodsetmeal() {
        return foodsetmeal;
    }

    public void setFoodsetmeal(List<FoodProductItem2> foodsetmeal) {
        this.foodsetmeal = foodsetmeal;
    }

    public OrderFoodDetailEntity getOrder() {
        return order;
    }

    public void setOrder(OrderFoodDetailEntity order) {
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

    public List<SaleEntity> getOrderdiccount() {
        return orderdiccount;
    }

    public void setOrderdiccount(List<SaleEntity> orderdiccount) {
        this.orderdiccount = orderdiccount;
    }

}
