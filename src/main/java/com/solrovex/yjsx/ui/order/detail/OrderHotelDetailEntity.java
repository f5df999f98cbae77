package com.solrovex.yjsx.ui.order.detail;

public class OrderHotelDetailEntity implements java.io.Serializable {
}
