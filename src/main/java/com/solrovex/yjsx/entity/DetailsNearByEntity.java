/*
 * Describes one nearby place: id, name, picture address, prices, sold count, address, distance,
 * coordinates and grade, exposed through getters and setters named after the upper-case fields as
 * they stand. The static getData builds a new two-element list by filling default-constructed
 * entities through setters, since the class declares no other constructor.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 附近Entity
 *
 */

public class DetailsNearByEntity {
    private long S_ID;
    private String S_NAME;
    private String S_PIC;
    /**
     * PRICE and SALE_PRICE are separate ints and nothing in this class relates them; for example,
     * getData sets 120 and 100 without storing the gap of 20.
     */
    private int PRICE;
    private int SOLD;
    private int SALE_PRICE;
    /**
     * ROWNUM is a String, and getData puts text in it rather than a row number, so
     * Integer.parseInt on these entries would throw NumberFormatException.
     */
    private String ROWNUM;
    private String ADDRESS;
    private String DETAIL;
    /**
     * Kept as a double; getData passes the int 1296, which Java widens to 1296.0.
     */
    private double DISTANCE;
    private double LAT;
    private double LNG;
    private int GRADE;

    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long s_ID) {
        S_ID = s_ID;
    }

    public String getS_NAME() {
        return S_NAME;
    }

    public void setS_NAME(String s_NAME) {
        S_NAME = s_NAME;
    }

    public String getS_PIC() {
        return S_PIC;
    }

    public void setS_PIC(String s_PIC) {
        S_PIC = s_PIC;
    }

    public int getPRICE() {
        return PRICE;
    }

    public void setPRICE(int PRICE) {
        this.PRICE = PRICE;
    }

    public int getSOLD() {
        return SOLD;
    }

    public void setSOLD(int SOLD) {
        this.SOLD = SOLD;
    }

    public int getSALE_PRICE() {
        return SALE_PRICE;
    }

    public void setSALE_PRICE(int SALE_PRICE) {
        this.SALE_PRICE = SALE_PRICE;
    }

    public String getROWNUM() {
        return ROWNUM;
    }

    public void setROWNUM(String ROWNUM) {
        this.ROWNUM = ROWNUM;
    }

    public String getADDRESS() {
        return ADDRESS;
    }

    public void setADDRESS(String ADDRESS) {
        this.ADDRESS = ADDRESS;
    }

    public double getDISTANCE() {
        return DISTANCE;
    }

    public void setDISTANCE(double DISTANCE) {
        this.DISTANCE = DISTANCE;
    }

    public double getLAT() {
        return LAT;
    }

    public void setLAT(double LAT) {
        this.LAT = LAT;
    }

    public double getLNG() {
        return LNG;
    }

    public void setLNG(double LNG) {
        this.LNG = LNG;
    }

    public int getGRADE() {
        return GRADE;
    }

    public void setGRADE(int GRADE) {
        this.GRADE = GRADE;
    }

    /**
     * The two entries differ only in S_PIC and ROWNUM; S_ID, LAT, LNG and GRADE are never set and
     * stay 0, and DETAIL stays null.
     */
    public    static List<DetailsNearByEntity>getData(){
        List<DetailsNearByEntity>list=new ArrayList<>();
        DetailsNearByEntity entity=new DetailsNearByEntity();
        entity.setS_PIC("http://image81.360doc.com/DownloadImg/2015/01/2902/49604043_22.jpg");
        entity.setS_NAME("武隆仙女山风景区");
        entity.setADDRESS("欲渡黄河冰塞川");
        entity.setPRICE(120);
        entity.setSALE_PRICE(100);
        entity.setSOLD(188);
        entity.setDISTANCE(1296);
        entity.setROWNUM("返券10");
        list.add(entity);

        DetailsNearByEntity entity2=new DetailsNearByEntity();
        entity2.setS_PIC("http://203.0.113.10:9001/resources/upload_Images/phone/7937b6f3-b7bc-4b36-98d7-45d3710ec2bf.jpg");
        entity2.setS_NAME("武隆仙女山风景区");
        entity2.setADDRESS("欲渡黄河冰塞川");
        entity2.setPRICE(120);
        entity2.setSALE_PRICE(100);
        entity2.setSOLD(188);
        entity2.setDISTANCE(1296);
        entity2.setROWNUM("返券8");
        list.add(entity2);

        return  list;
    }
}
