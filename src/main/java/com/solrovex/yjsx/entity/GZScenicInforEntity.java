package com.solrovex.yjsx.entity;

public class GZScenicInforEntity implements java.io.Serializable {
}
