/*
 * Carries the short form of a product: image, name, numeric id, sale price, price and sold count,
 * each behind a plain getter and setter. Numeric fields start at zero until set, so an unset price
 * and a real price of 0 look the same.
 */
package com.solrovex.yjsx.entity;

public class ProductOtherEntity {
	private String IMG;
	private String PRO_NAME;
	private long PRO_ID;
	private int SALE_PRICE;
	private int PRICE;
	private int SOLD;

	public int getPRICE() {
		return PRICE;
	}

	public void setPRICE(int pRICE) {
		PRICE = pRICE;
	}

	public long getPRO_ID() {
		return PRO_ID;
	}

	public void setPRO_ID(long pRO_ID) {
		PRO_ID = pRO_ID;
	}

	public String getPRO_NAME() {
		return PRO_NAME;
	}

	public void setPRO_NAME(String pRO_NAME) {
		PRO_NAME = pRO_NAME;
	}

	public int getSALE_PRICE() {
		return SALE_PRICE;
	}

	public void setSALE_PRICE(int sALE_PRICE) {
		SALE_PRICE = sALE_PRICE;
	}

	public String getIMG() {
		return IMG;
	}

	public void setIMG(String iMG) {
		IMG = iMG;
	}

	public int getSOLD() {
		return SOLD;
	}

	public void setSOLD(int sOLD) {
		SOLD = sOLD;
	}

}
