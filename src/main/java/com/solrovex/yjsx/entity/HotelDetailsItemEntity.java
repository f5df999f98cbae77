/*
 * Carries one room offer from a hotel details response as plain fields with matching getters and
 * setters and no other logic. Accessor names repeat the upper-case field names exactly, so
 * renaming a field or an accessor changes the names by which other code reaches the value.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

public class HotelDetailsItemEntity {

    /**
     * Offer id, and at HOTEL_ID the owning hotel's id; both are long and read as 0 until set.
     */
    private long PRO_ID;
    private String AREA;
    private String ROOM_NAME;
    /**
     * CAN_REFUND, MAX_PERSON and the other String fields are stored exactly as given; this class
     * parses none of them, so any numeric or flag meaning is left to callers.
     */
    private String CAN_REFUND;
    private String MAX_PERSON;
    private long HOTEL_ID;
    private String BATHROOM;
    private String FLOOR;
    /**
     * SALE_PRICE, DISCOUNT and COUPONNUM are ints with no unit or range check here; an unset value
     * reads as 0, which a caller cannot tell apart from a real zero.
     */
    private int SALE_PRICE;
    private String BROAD;
    private String WIFI;
    private String WINDOW;
    private String COULD_BED;
    private String FEATURE;
    private int DISCOUNT;
    private String PAY_TYPE;
    private int COUPONNUM;
    private String IS_VERIFY;
    private String IMAGE;

    //以下为非后台数据
    private List<String> room;

    public int getCOUPONNUM() {
        return COUPONNUM;
    }

    public void setCOUPONNUM(int COUPONNUM) {
        this.COUPONNUM = COUPONNUM;
    }

    public String getIS_VERIFY() {
        return IS_VERIFY;
    }

    public void setIS_VERIFY(String IS_VERIFY) {
        this.IS_VERIFY = IS_VERIFY;
    }

    public long getPRO_ID() {
        return PRO_ID;
    }

    public void setPRO_ID(long PRO_ID) {
        this.PRO_ID = PRO_ID;
    }

    public String getAREA() {
        return AREA;
    }

    public void setAREA(String AREA) {
        this.AREA = AREA;
    }

    public String getCAN_REFUND() {
        return CAN_REFUND;
    }

    public void setCAN_REFUND(String CAN_REFUND) {
        this.CAN_REFUND = CAN_REFUND;
    }

    public String getMAX_PERSON() {
        return MAX_PERSON;
    }

    public void setMAX_PERSON(String MAX_PERSON) {
        this.MAX_PERSON = MAX_PERSON;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getBATHROOM() {
        return BATHROOM;
    }

    public void setBATHROOM(String BATHROOM) {
        this.BATHROOM = BATHROOM;
    }

    public int getSALE_PRICE() {
        return SALE_PRICE;
    }

    public void setSALE_PRICE(int SALE_PRICE) {
        this.SALE_PRICE = SALE_PRICE;
    }

    public String getBROAD() {
        return BROAD;
    }

    public void setBROAD(String BROAD) {
        this.BROAD = BROAD;
    }

    public String getWIFI() {
        return WIFI;
    }

    public void setWIFI(String WIFI) {
        this.WIFI = WIFI;
    }

    public String getWINDOW() {
        return WINDOW;
    }

    public void setWINDOW(String WINDOW) {
        this.WINDOW = WINDOW;
    }

    public String getCOULD_BED() {
        return COULD_BED;
    }

    public void setCOULD_BED(String COULD_BED) {
        this.COULD_BED = COULD_BED;
    }

    public long getHOTEL_ID() {
        return HOTEL_ID;
    }

    public void setHOTEL_ID(long HOTEL_ID) {
        this.HOTEL_ID = HOTEL_ID;
    }

    public String getPAY_TYPE() {
        return PAY_TYPE;
    }

    public void setPAY_TYPE(String PAY_TYPE) {
        this.PAY_TYPE = PAY_TYPE;
    }

    public String getROOM_NAME() {
        return ROOM_NAME;
    }

    public void setROOM_NAME(String ROOM_NAME) {
        this.ROOM_NAME = ROOM_NAME;
    }

    public String getFLOOR() {
        return FLOOR;
    }

    public void setFLOOR(String FLOOR) {
        this.FLOOR = FLOOR;
    }

    public String getFEATURE() {
        return FEATURE;
    }

    public void setFEATURE(String FEATURE) {
        this.FEATURE = FEATURE;
    }

    public int getDISCOUNT() {
        return DISCOUNT;
    }

    public void setDISCOUNT(int DISCOUNT) {
        this.DISCOUNT = DISCOUNT;
    }

    /**
     * Returns the stored list itself, not a copy, so changes a caller makes are seen by every
     * holder of this entity; it is null until setRoom is called.
     */
    public List<String> getRoom() {
        return room;
    }

    /**
     * Keeps the caller's list by reference; passing null clears it.
     */
    public void setRoom(List<String> room) {
        this.room = room;
    }
}
