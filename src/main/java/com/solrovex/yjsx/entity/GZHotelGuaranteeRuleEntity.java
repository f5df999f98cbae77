package com.solrovex.yjsx.entity;

public class GZHotelGuaranteeRuleEntity implements java.io.Serializable {
}
