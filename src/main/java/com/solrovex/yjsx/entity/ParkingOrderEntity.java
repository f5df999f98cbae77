/*
 * Mutable holder for one order row: lot and product IDs, order number, reservation time and count,
 * plate number, confirm flag and status, plus a selection flag. PLATE_NUMBER, ISCONFIRM and STATUS
 * start as "", so their getters return non-null until a setter stores null, while ORDER_NO and
 * RESERVE_TIME start as null.
 */
package com.solrovex.yjsx.entity;

import java.util.ArrayList;
import java.util.List;

/**
 * 停车订单实体
 */
public class ParkingOrderEntity {
    //1:可以对账
    public static final String ISCONFIRM1 = "1";

    //停车场ID
    private long S_ID;
    //产品ID
    private long PRO_ID;
    private String ORDER_NO;
    private String RESERVE_TIME;
    private int RESERVE_NUMBER = 0;
    private String PLATE_NUMBER = "";
    private String ISCONFIRM = "";
    private String STATUS = "";
    //是否选中
    private boolean isSelect = false;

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

    public String getORDER_NO() {
        return ORDER_NO;
    }

    public void setORDER_NO(String ORDER_NO) {
        this.ORDER_NO = ORDER_NO;
    }

    public String getRESERVE_TIME() {
        return RESERVE_TIME;
    }

    public void setRESERVE_TIME(String RESERVE_TIME) {
        this.RESERVE_TIME = RESERVE_TIME;
    }

    public int getRESERVE_NUMBER() {
        return RESERVE_NUMBER;
    }

    public void setRESERVE_NUMBER(int RESERVE_NUMBER) {
        this.RESERVE_NUMBER = RESERVE_NUMBER;
    }

    public String getPLATE_NUMBER() {
        return PLATE_NUMBER;
    }

    public void setPLATE_NUMBER(String PLATE_NUMBER) {
        this.PLATE_NUMBER = PLATE_NUMBER;
    }

    public String getISCONFIRM() {
        return ISCONFIRM;
    }

    public void setISCONFIRM(String ISCONFIRM) {
        this.ISCONFIRM = ISCONFIRM;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    /**
     * Returns a new, empty ArrayList on every call.
     */
    public static final List<ParkingOrderEntity> getData() {
        return new ArrayList<>();
    }
}
