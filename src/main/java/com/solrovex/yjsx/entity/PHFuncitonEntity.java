package com.solrovex.yjsx.entity;

public class PHFuncitonEntity implements java.io.Serializable {
}
