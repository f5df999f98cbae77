/*
 * Holds the detail record of one bookable product: its prices, dates and weekly schedule as
 * strings, pay type, pictures, descriptive text, sales and score, owner name and phone, and
 * comment and coupon data. It only stores values: nothing here parses the date strings, compares
 * the prices or keeps counts in step with lists. Every getter returns the stored value or
 * reference unchanged, so object fields read null and number fields read zero until set. The
 * getters and setters are grouped in a different order from the fields, which has no effect on
 * behaviour.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

public class ThemeDetailsEntity {
    
    /**
     * CHILDREN_PRICE, PRICE and SALE_PRICE are ints, so amounts have no fractional part. Nothing
     * here requires SALE_PRICE to be at or below PRICE; for example, PRICE 100 with SALE_PRICE 120
     * is stored as given.
     */
    private int CHILDREN_PRICE;
    /**
     * END_DATE, START_DATE and FIXED_DATE are raw Strings with no parsing or order check, so an
     * end date before the start is stored as given, and callers must agree on the format
     * themselves.
     */
    private String END_DATE;
    private String FIXED_DATE;
    private String FIXED_OPEN_WAY;
    /**
     * FIXED_WEEK and FIXED_OPEN_WAY are also free-form Strings; nothing here checks their values
     * against any set of allowed options.
     */
    private String FIXED_WEEK;
    private String BOOK_INFO;
    private String IMAGE;
    private String PAY_TYPE;
    /**
     * PICS accepts any List of HomePic, while COMMENTTAG, COMMENT and COUPON below require
     * ArrayList in their setters.
     */
    private List<HomePic> PICS;
    private int PRICE;
    private String PRO_FEATURE;
    /**
     * PRO_ID and S_ID are longs that default to 0, so an id that was never set reads as 0.
     */
    private long PRO_ID;
    private String PRO_NAME;
    private int SALE_PRICE;
    /**
     * SCORE is a float, so a value such as 4.7 is held only approximately, and it reads 0 when
     * unset.
     */
    private float SCORE;
    private int SOLD;
    private String START_DATE;
    private long S_ID;
    private String S_NAME;
    private String TELPHONE;
    private String TRAVEL_COST;
    private String TRAVEL_INTRODUCTION;
    private ArrayList<TagEntity> COMMENTTAG;
    /**
     * COMMENTCOUNT is set on its own and may differ from the size of COMMENT, for example 40 while
     * only 5 comments are held.
     */
    private int COMMENTCOUNT;
    private ArrayList<ListCommentEntity> COMMENT;
    private ArrayList<ListCouponBean> COUPON;

    public String getSTART_DATE() {
        return START_DATE;
    }

    public void setSTART_DATE(String START_DATE) {
        this.START_DATE = START_DATE;
    }

    public String getEND_DATE() {
        return END_DATE;
    }

    public void setEND_DATE(String END_DATE) {
        this.END_DATE = END_DATE;
    }

    public String getFIXED_DATE() {
        return FIXED_DATE;
    }

    public void setFIXED_DATE(String FIXED_DATE) {
        this.FIXED_DATE = FIXED_DATE;
    }

    public String getFIXED_WEEK() {
        return FIXED_WEEK;
    }

    public void setFIXED_WEEK(String FIXED_WEEK) {
        this.FIXED_WEEK = FIXED_WEEK;
    }

    public String getFIXED_OPEN_WAY() {
        return FIXED_OPEN_WAY;
    }

    public void setFIXED_OPEN_WAY(String FIXED_OPEN_WAY) {
        this.FIXED_OPEN_WAY = FIXED_OPEN_WAY;
    }

    public int getPRICE() {
        return PRICE;
    }

    public void setPRICE(int PRICE) {
        this.PRICE = PRICE;
    }

    public int getSALE_PRICE() {
        return SALE_PRICE;
    }

    public void setSALE_PRICE(int SALE_PRICE) {
        this.SALE_PRICE = SALE_PRICE;
    }

    public int getCHILDREN_PRICE() {
        return CHILDREN_PRICE;
    }

    public void setCHILDREN_PRICE(int CHILDREN_PRICE) {
        this.CHILDREN_PRICE = CHILDREN_PRICE;
    }

    public String getPAY_TYPE() {
        return PAY_TYPE;
    }

    public void setPAY_TYPE(String PAY_TYPE) {
        this.PAY_TYPE = PAY_TYPE;
    }

    public long getPRO_ID() {
        return PRO_ID;
    }

    public void setPRO_ID(long PRO_ID) {
        this.PRO_ID = PRO_ID;
    }

    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long s_ID) {
        this.S_ID = s_ID;
    }

    public String getS_NAME() {
        return S_NAME;
    }

    public void setS_NAME(String s_NAME) {
        this.S_NAME = s_NAME;
    }

    public String getPRO_NAME() {
        return PRO_NAME;
    }

    public void setPRO_NAME(String PRO_NAME) {
        this.PRO_NAME = PRO_NAME;
    }

    public String getPRO_FEATURE() {
        return PRO_FEATURE;
    }

    public void setPRO_FEATURE(String PRO_FEATURE) {
        this.PRO_FEATURE = PRO_FEATURE;
    }

    public String getBOOK_INFO() {
        return BOOK_INFO;
    }

    public void setBOOK_INFO(String BOOK_INFO) {
        this.BOOK_INFO = BOOK_INFO;
    }

    public String getTRAVEL_COST() {
        return TRAVEL_COST;
    }

    public void setTRAVEL_COST(String TRAVEL_COST) {
        this.TRAVEL_COST = TRAVEL_COST;
    }

    public String getTRAVEL_INTRODUCTION() {
        return TRAVEL_INTRODUCTION;
    }

    public void setTRAVEL_INTRODUCTION(String TRAVEL_INTRODUCTION) {
        this.TRAVEL_INTRODUCTION = TRAVEL_INTRODUCTION;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public int getSOLD() {
        return SOLD;
    }

    public void setSOLD(int SOLD) {
        this.SOLD = SOLD;
    }

    public String getTELPHONE() {
        return TELPHONE;
    }

    public void setTELPHONE(String TELPHONE) {
        this.TELPHONE = TELPHONE;
    }

    public ArrayList<TagEntity> getCOMMENTTAG() {
        return COMMENTTAG;
    }

    public void setCOMMENTTAG(ArrayList<TagEntity> COMMENTTAG) {
        this.COMMENTTAG = COMMENTTAG;
    }

    public int getCOMMENTCOUNT() {
        return COMMENTCOUNT;
    }

    public void setCOMMENTCOUNT(int COMMENTCOUNT) {
        this.COMMENTCOUNT = COMMENTCOUNT;
    }

    public ArrayList<ListCommentEntity> getCOMMENT() {
        return COMMENT;
    }

    public void setCOMMENT(ArrayList<ListCommentEntity> COMMENT) {
        this.COMMENT = COMMENT;
    }

    public float getSCORE() {
        return SCORE;
    }

    public void setSCORE(float SCORE) {
        this.SCORE = SCORE;
    }

    public List<HomePic> getPICS() {
        return PICS;
    }

    public void setPICS(List<HomePic> PICS) {
        this.PICS = PICS;
    }

    public ArrayList<ListCouponBean> getCOUPON() {
        return COUPON;
    }

    public void setCOUPON(ArrayList<ListCouponBean> COUPON) {
        this.COUPON = COUPON;
    }
}
