package com.solrovex.yjsx.entity;

public class ListHomeDetail implements java.io.Serializable {
}
