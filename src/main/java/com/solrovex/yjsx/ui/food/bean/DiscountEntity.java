package com.solrovex.yjsx.ui.food.bean;

public class DiscountEntity implements java.io.Serializable {
}
