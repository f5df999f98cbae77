package com.solrovex.yjsx.entity;

public class PriceIndicatorEntity implements java.io.Serializable {
}
