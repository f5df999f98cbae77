package com.solrovex.yjsx.entity;

public class TravelVaneItemEntity implements java.io.Serializable {
}
