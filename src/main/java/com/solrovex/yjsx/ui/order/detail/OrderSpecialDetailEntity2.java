package com.solrovex.yjsx.ui.order.detail;

public class OrderSpecialDetailEntity2 implements java.io.Serializable {
}
