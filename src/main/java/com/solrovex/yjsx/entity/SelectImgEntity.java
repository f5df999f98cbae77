package com.solrovex.yjsx.entity;

public class SelectImgEntity implements java.io.Serializable {
}
