package com.solrovex.yjsx.entity;

public class ListSpecialShopEntity implements java.io.Serializable {
}
