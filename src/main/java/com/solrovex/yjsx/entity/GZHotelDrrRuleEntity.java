package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * Promotion rule of a hotel rate plan: its description and the dates it applies.
 */
public class GZHotelDrrRuleEntity implements Serializable {

    private String description; //促销规则描述
    private String startDate; //开始日期
    private String endDate; //结束日期

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }
}
