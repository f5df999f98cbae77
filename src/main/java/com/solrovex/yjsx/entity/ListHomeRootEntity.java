package com.solrovex.yjsx.entity;

public class ListHomeRootEntity implements java.io.Serializable {
}
