package com.solrovex.yjsx.entity;

public class RouteDayPlanEntity implements java.io.Serializable {
}
