package com.solrovex.yjsx.ui.pay;

public class WXUrlEntity implements java.io.Serializable {
}
