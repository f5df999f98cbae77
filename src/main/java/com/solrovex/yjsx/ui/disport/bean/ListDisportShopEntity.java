package com.solrovex.yjsx.ui.disport.bean;

public class ListDisportShopEntity implements java.io.Serializable {
}
