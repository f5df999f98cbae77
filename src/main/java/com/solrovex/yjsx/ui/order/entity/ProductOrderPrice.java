package com.solrovex.yjsx.ui.order.entity;

public class ProductOrderPrice implements java.io.Serializable {
}
