package com.solrovex.yjsx.ui.special.bean;

public class SpecialStandardBean1 implements java.io.Serializable {
}
