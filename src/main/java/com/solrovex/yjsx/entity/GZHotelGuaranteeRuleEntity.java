package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * Guarantee rule of a hotel rate plan, shown by its description.
 */
public class GZHotelGuaranteeRuleEntity implements Serializable {

    private String description; //担保规则描述

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}
