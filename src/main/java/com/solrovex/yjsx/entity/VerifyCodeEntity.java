package com.solrovex.yjsx.entity;

public class VerifyCodeEntity implements java.io.Serializable {
}
