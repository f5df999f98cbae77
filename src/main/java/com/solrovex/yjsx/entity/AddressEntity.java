package com.solrovex.yjsx.entity;

public class AddressEntity implements java.io.Serializable {
}
