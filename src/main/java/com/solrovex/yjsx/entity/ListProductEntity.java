package com.solrovex.yjsx.entity;

public class ListProductEntity implements java.io.Serializable {
}
