package com.solrovex.yjsx.ui.order.entity;

public class HotelRate2 implements java.io.Serializable {
}
