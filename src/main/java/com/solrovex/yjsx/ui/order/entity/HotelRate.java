package com.solrovex.yjsx.ui.order.entity;

public class HotelRate implements java.io.Serializable {
}
