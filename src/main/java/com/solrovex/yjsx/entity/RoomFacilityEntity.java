package com.solrovex.yjsx.entity;

public class RoomFacilityEntity implements java.io.Serializable {
}
