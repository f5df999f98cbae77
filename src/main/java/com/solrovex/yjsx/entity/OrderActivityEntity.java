package com.solrovex.yjsx.entity;

public class OrderActivityEntity implements java.io.Serializable {
}
