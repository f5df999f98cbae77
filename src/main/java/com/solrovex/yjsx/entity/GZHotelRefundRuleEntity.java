package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * Refund rule of a hotel rate plan, shown by its description.
 */
public class GZHotelRefundRuleEntity implements Serializable {

    private String description; //退款规则描述

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
