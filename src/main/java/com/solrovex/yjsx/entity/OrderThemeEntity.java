package com.solrovex.yjsx.entity;

public class OrderThemeEntity implements java.io.Serializable {
}
