/*
 * Holds two counters, PARKING_NUMBER and RESERVE_NUM, each 0 until set, with plain getters and
 * setters and no other logic.
 */
package com.solrovex.yjsx.entity;

/**
 * 停车首页统计的实体
 */
public class ParkingHomeCount {
    private int PARKING_NUMBER = 0;
    private int RESERVE_NUM = 0;

    public int getPARKING_NUMBER() {
        return PARKING_NUMBER;
    }

    public void setPARKING_NUMBER(int PARKING_NUMBER) {
        this.PARKING_NUMBER = PARKING_NUMBER;
    }

    public int getRESERVE_NUM() {
        return RESERVE_NUM;
    }

    public void setRESERVE_NUM(int RESERVE_NUM) {
        this.RESERVE_NUM = RESERVE_NUM;
    }
}
