package com.solrovex.yjsx.entity;

public class HFInforFlagEntity implements java.io.Serializable {
}
