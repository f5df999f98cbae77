package com.solrovex.yjsx.ui.special.bean;

public class SpecialShopBean2 implements java.io.Serializable {
}
