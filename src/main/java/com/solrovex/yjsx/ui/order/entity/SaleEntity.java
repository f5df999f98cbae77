package com.solrovex.yjsx.ui.order.entity;

public class SaleEntity implements java.io.Serializable {
}
