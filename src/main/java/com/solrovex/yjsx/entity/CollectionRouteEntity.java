package com.solrovex.yjsx.entity;

public class CollectionRouteEntity implements java.io.Serializable {
}
