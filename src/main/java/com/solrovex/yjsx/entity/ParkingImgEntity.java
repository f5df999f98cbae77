/*
 * Serializable pair of an image string PIC and its TITLE; being Serializable lets it sit inside
 * ParkingInforEntity's serialized IMG list.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;

/**
 * 停车场图片实体 需要序列化
 */
public class ParkingImgEntity implements Serializable {

    private String PIC;
    private String TITLE;

    public String getPIC() {
        return PIC;
    }

    public void setPIC(String PIC) {
        this.PIC = PIC;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }
}
