package com.solrovex.yjsx.entity;

public class GZCommentEntity implements java.io.Serializable {
}
