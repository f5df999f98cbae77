package com.solrovex.yjsx.entity;

public class ListAddressEntity implements java.io.Serializable {
}
