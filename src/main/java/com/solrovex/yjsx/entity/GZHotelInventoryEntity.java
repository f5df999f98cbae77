package com.solrovex.yjsx.entity;

public class GZHotelInventoryEntity implements java.io.Serializable {
}
