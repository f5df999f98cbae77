package com.solrovex.yjsx.entity;

public class ListTopRecomendEntity implements java.io.Serializable {
}
