package com.solrovex.yjsx.entity;

public class TravelEntity implements java.io.Serializable {
}
