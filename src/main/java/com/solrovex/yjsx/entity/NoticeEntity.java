package com.solrovex.yjsx.entity;

public class NoticeEntity implements java.io.Serializable {
}
