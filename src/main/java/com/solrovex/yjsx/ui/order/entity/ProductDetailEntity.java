package com.solrovex.yjsx.ui.order.entity;

public class ProductDetailEntity implements java.io.Serializable {
}
