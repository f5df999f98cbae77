package com.solrovex.yjsx.entity;

public class ListThemeEntity implements java.io.Serializable {
}
