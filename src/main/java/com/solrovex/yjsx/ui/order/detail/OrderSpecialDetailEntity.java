package com.solrovex.yjsx.ui.order.detail;

public class OrderSpecialDetailEntity implements java.io.Serializable {
}
