package com.solrovex.yjsx.ui.order.detail;

public class OrderLineDetailEntity implements java.io.Serializable {
}
