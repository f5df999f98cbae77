package com.solrovex.yjsx.entity;

public class TopRecommendEntity implements java.io.Serializable {
}
