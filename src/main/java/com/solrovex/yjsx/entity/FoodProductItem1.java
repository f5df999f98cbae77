package com.solrovex.yjsx.entity;

public class FoodProductItem1 implements java.io.Serializable {
}
