package com.solrovex.yjsx.ui.order.detail;

public class OrderFoodDetailEntity implements java.io.Serializable {
}
