package com.solrovex.yjsx.entity;

public class OrderCommentEntity implements java.io.Serializable {
}
