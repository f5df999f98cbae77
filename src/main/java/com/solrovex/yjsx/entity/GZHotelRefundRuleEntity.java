package com.solrovex.yjsx.entity;

public class GZHotelRefundRuleEntity implements java.io.Serializable {
}
