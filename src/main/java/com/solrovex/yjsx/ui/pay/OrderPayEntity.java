package com.solrovex.yjsx.ui.pay;

public class OrderPayEntity implements java.io.Serializable {
}
