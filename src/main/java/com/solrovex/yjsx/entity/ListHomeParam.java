package com.solrovex.yjsx.entity;

public class ListHomeParam implements java.io.Serializable {
}
