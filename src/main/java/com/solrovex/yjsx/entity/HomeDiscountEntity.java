package com.solrovex.yjsx.entity;

public class HomeDiscountEntity implements java.io.Serializable {
}
