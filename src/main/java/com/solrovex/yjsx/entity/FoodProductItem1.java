package com.solrovex.yjsx.entity;

/**
 * One row of a set meal or of a product's info block: name, count and price.
 */
public class FoodProductItem1 {

    private String name_v; //名称
    private String count_name; //数量/内容
    private String price; //价格

    public FoodProductItem1() {
    }

    public FoodProductItem1(String name_v, String count_name) {
        this.name_v = name_v;
        this.count_name = count_name;
    }

    public String getName_v() {
        return name_v;
    }

    public void setName_v(String name_v) {
        this.name_v = name_v;
    }

    public String getCount_name() {
        return count_name;
    }

    public void setCount_name(String count_name) {
        this.count_name = count_name;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }
}
