package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * Room inventory entry of a hotel rate plan (inventories of GZHotelProductEntity). No screen reads
 * its fields; it only has to stay serializable with the rate plan.
 */
public class GZHotelInventoryEntity implements Serializable {
}
