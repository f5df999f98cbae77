package com.solrovex.yjsx.entity;

public class FoodProductItem2 implements java.io.Serializable {
}
