/*
 * Holds one product's detail record as plain mutable fields, each read and written through a
 * getter and setter pair with no logic or validation between them. Prices and the sold count are
 * ints and the score is a float. The id, the dates, NOUSE_DAYS and PAY_TYPE stay raw strings, so
 * any date parsing or id conversion happens in the caller.
 */
package com.solrovex.yjsx.entity;

/**
 * Every accessor keeps its field's upper-case spelling in its name, such as getPRO_ID for PRO_ID,
 * so renaming a field means renaming its getter and setter with it.
 */
public class ProductInfoEntity {
	/**
	 * Stored as a String here, unlike the long id in ProductOtherEntity and ScenicGroupProEntity.
	 */
	private String PRO_ID;
	private float SCORE;
	private String PRO_NAME;
	private String INTRODUCE;
	private String END_DATE;
	private int SOLD;
	private int SALE_PRICE;
	private String PRO_TEXT;
	private String START_DATE;
	private String NOUSE_DAYS;
	private String PAY_TYPE;
	private String IMG;
	private int PRICE;
	private String DESCRIPTION;

	public int getPRICE() {
		return PRICE;
	}

	public void setPRICE(int pRICE) {
		PRICE = pRICE;
	}

	public String getPRO_ID() {
		return PRO_ID;
	}

	public void setPRO_ID(String pRO_ID) {
		PRO_ID = pRO_ID;
	}

	public float getSCORE() {
		return SCORE;
	}

	public void setSCORE(float sCORE) {
		SCORE = sCORE;
	}

	public String getDESCRIPTION() {
		return DESCRIPTION;
	}

	public void setDESCRIPTION(String dESCRIPTION) {
		DESCRIPTION = dESCRIPTION;
	}

	public String getPRO_NAME() {
		return PRO_NAME;
	}

	public void setPRO_NAME(String pRO_NAME) {
		PRO_NAME = pRO_NAME;
	}

	public String getEND_DATE() {
		return END_DATE;
	}

	public void setEND_DATE(String eND_DATE) {
		END_DATE = eND_DATE;
	}

	public String getINTRODUCE() {
		return INTRODUCE;
	}

	public void setINTRODUCE(String iNTRODUCE) {
		INTRODUCE = iNTRODUCE;
	}

	public int getSOLD() {
		return SOLD;
	}

	public void setSOLD(int sOLD) {
		SOLD = sOLD;
	}

	public int getSALE_PRICE() {
		return SALE_PRICE;
	}

	public void setSALE_PRICE(int sALE_PRICE) {
		SALE_PRICE = sALE_PRICE;
	}

	public String getPRO_TEXT() {
		return PRO_TEXT;
	}

	public void setPRO_TEXT(String pRO_TEXT) {
		PRO_TEXT = pRO_TEXT;
	}

	public String getSTART_DATE() {
		return START_DATE;
	}

	public void setSTART_DATE(String sTART_DATE) {
		START_DATE = sTART_DATE;
	}

	public String getNOUSE_DAYS() {
		return NOUSE_DAYS;
	}

	public void setNOUSE_DAYS(String nOUSE_DAYS) {
		NOUSE_DAYS = nOUSE_DAYS;
	}

	public String getPAY_TYPE() {
		return PAY_TYPE;
	}

	public void setPAY_TYPE(String pAY_TYPE) {
		PAY_TYPE = pAY_TYPE;
	}

	public String getIMG() {
		return IMG;
	}

	public void setIMG(String iMG) {
		IMG = iMG;
	}

}
