package com.solrovex.yjsx.entity;

public class Area implements java.io.Serializable {
}
