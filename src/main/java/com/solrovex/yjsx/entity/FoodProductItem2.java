package com.solrovex.yjsx.entity;

import java.util.List;

/**
 * Group of a set meal (foodsetmeal): its name and its rows.
 */
public class FoodProductItem2 {

    private String name; //分组名称
    private List<FoodProductItem1> list; //分组内容

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public List<FoodProductItem1> getList() {
        return list;
    }

    public void setList(List<FoodProductItem1> list) {
        this.list = list;
    }
}
