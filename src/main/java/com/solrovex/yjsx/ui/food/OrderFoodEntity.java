package com.solrovex.yjsx.ui.food;

public class OrderFoodEntity implements java.io.Serializable {
}
