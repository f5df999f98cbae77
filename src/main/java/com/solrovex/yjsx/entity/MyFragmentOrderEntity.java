package com.solrovex.yjsx.entity;

public class MyFragmentOrderEntity implements java.io.Serializable {
}
