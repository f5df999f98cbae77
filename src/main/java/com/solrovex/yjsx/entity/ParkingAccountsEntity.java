/*
 * Mutable, Serializable holder for one account record, identified by S_ID and ACCOUNT_NO, with
 * plain getters and setters and no logic of its own. ACCOUNT_MONEY starts at 0 and the String
 * fields at null until set.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 停车对账实体
 */
public class ParkingAccountsEntity implements Serializable {
    /**
     * Values that STATUS may be compared against; setSTATUS does not restrict it to them.
     */
    public static final String STATUS_0 = "0";
    public static final String STATUS_1 = "1";

    //停车场ID
    private long S_ID;
    private String ACCOUNT_NO;
    private String ACCOUNT_TIME;
    private int ACCOUNT_MONEY = 0;
    private String STATUS;

    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long S_ID) {
        this.S_ID = S_ID;
    }

    public String getACCOUNT_NO() {
        return ACCOUNT_NO;
    }

    public void setACCOUNT_NO(String ACCOUNT_NO) {
        this.ACCOUNT_NO = ACCOUNT_NO;
    }

    public String getACCOUNT_TIME() {
        return ACCOUNT_TIME;
    }

    public void setACCOUNT_TIME(String ACCOUNT_TIME) {
        this.ACCOUNT_TIME = ACCOUNT_TIME;
    }

    public int getACCOUNT_MONEY() {
        return ACCOUNT_MONEY;
    }

    public void setACCOUNT_MONEY(int ACCOUNT_MONEY) {
        this.ACCOUNT_MONEY = ACCOUNT_MONEY;
    }

    public String getSTATUS() {
        return STATUS;
    }

    public void setSTATUS(String STATUS) {
        this.STATUS = STATUS;
    }

    /**
     * Returns a new, empty, mutable list on every call, so one caller's additions never reach
     * another caller.
     */
    public static final List<ParkingAccountsEntity> getData() {
        return new ArrayList<>();
    }
}
