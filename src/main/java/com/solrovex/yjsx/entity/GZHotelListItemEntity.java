package com.solrovex.yjsx.entity;

public class GZHotelListItemEntity implements java.io.Serializable {
}
