package com.solrovex.yjsx.entity;

public class GZInforActivity implements java.io.Serializable {
}
