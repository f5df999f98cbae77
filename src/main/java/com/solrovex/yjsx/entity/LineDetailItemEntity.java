package com.solrovex.yjsx.entity;

public class LineDetailItemEntity implements java.io.Serializable {
}
