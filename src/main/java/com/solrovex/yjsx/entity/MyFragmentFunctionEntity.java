package com.solrovex.yjsx.entity;

public class MyFragmentFunctionEntity implements java.io.Serializable {
}
