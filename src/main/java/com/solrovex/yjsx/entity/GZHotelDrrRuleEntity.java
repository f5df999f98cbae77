package com.solrovex.yjsx.entity;

public class GZHotelDrrRuleEntity implements java.io.Serializable {
}
