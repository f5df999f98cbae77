/*
 * Holds one entry of the room list in ListRoomGroupEntity: a sell id, a price, and business,
 * breakfast and payment values, each read and written through plain accessors.
 */
package com.solrovex.yjsx.entity;

public class ListRoomChildEntity {
	
	
	/**
	 * BUSINESS_ID and BUSINESSCODE, BREAKFAST and BREAKFASTCODE, PAYMENT and PAYMENTCODE are
	 * separate Strings; nothing here keeps a value and its code consistent, so each one must be
	 * set on its own.
	 */
	private String BUSINESS_ID;
	private String BREAKFAST;
	private long SELL_ID;
	private String BUSINESSCODE;
	/**
	 * An int, so no fractional price can be held; it is 0 when never set.
	 */
	private int SELLING_PRICE;
	private String PAYMENT;
	private String PAYMENTCODE;
	private String BREAKFASTCODE;

	
	

	public String getBUSINESS_ID() {
		return BUSINESS_ID;
	}

	public void setBUSINESS_ID(String bUSINESS_ID) {
		BUSINESS_ID = bUSINESS_ID;
	}

	public String getBREAKFAST() {
		return BREAKFAST;
	}

	public void setBREAKFAST(String bREAKFAST) {
		BREAKFAST = bREAKFAST;
	}

	public long getSELL_ID() {
		return SELL_ID;
	}

	public void setSELL_ID(long sELL_ID) {
		SELL_ID = sELL_ID;
	}

	public String getBUSINESSCODE() {
		return BUSINESSCODE;
	}

	public void setBUSINESSCODE(String bUSINESSCODE) {
		BUSINESSCODE = bUSINESSCODE;
	}

	public int getSELLING_PRICE() {
		return SELLING_PRICE;
	}

	public void setSELLING_PRICE(int sELLING_PRICE) {
		SELLING_PRICE = sELLING_PRICE;
	}

	public String getPAYMENT() {
		return PAYMENT;
	}

	public void setPAYMENT(String pAYMENT) {
		PAYMENT = pAYMENT;
	}

	public String getPAYMENTCODE() {
		return PAYMENTCODE;
	}

	public void setPAYMENTCODE(String pAYMENTCODE) {
		PAYMENTCODE = pAYMENTCODE;
	}

	public String getBREAKFASTCODE() {
		return BREAKFASTCODE;
	}

	public void setBREAKFASTCODE(String bREAKFASTCODE) {
		BREAKFASTCODE = bREAKFASTCODE;
	}

	
	
}
