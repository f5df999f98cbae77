package com.solrovex.yjsx.ui.order.entity;

public class OrderContactEntity implements java.io.Serializable {
}
