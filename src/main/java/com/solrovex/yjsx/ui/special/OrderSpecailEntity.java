package com.solrovex.yjsx.ui.special;

public class OrderSpecailEntity implements java.io.Serializable {
}
