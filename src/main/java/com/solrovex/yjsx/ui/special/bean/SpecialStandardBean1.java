/*
 * One purchasable specification of a specialty product, with its price, its activities and a flag
 * for whether the user picked it.
 */
package com.solrovex.yjsx.ui.special.bean;

import java.util.List;

/**
 * 特产规格; selected is the dialog's choice.
 */
public class SpecialStandardBean1 {

    private String id;
    private String pro_name; //规格名称
    /**
     * The price is stored as a float, unlike the BigDecimal amounts of an order.
     */
    private float selling_price; //售价
    private List<SpecialStandardBean2> activities; //活动
    /**
     * Defaults to false and is never derived from the other fields, so keeping only one entry
     * selected in a list is up to whoever sets it.
     */
    private boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPro_name() {
        return pro_name;
    }

    public void setPro_name(String pro_name) {
        this.pro_name = pro_name;
    }

    public float getSelling_price() {
        return selling_price;
    }

    public void setSelling_price(float selling_price) {
        this.selling_price = selling_price;
    }

    public List<SpecialStandardBean2> getActivities() {
        return activities;
    }

    public void setActivities(List<SpecialStandardBean2> activities) {
        this.activities = activities;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
