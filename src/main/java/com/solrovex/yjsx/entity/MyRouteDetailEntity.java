/*
 * Groups one trip's header values with its list of RouteDetailDayItemEntity day entries. Apart
 * from PEOPLENUMBER, every scalar value is a String, so day counts, dates and budget arrive and
 * leave as text and must be parsed by the caller. Getters and setters only read and assign. The
 * class implements neither Serializable nor Parcelable.
 */
package com.solrovex.yjsx.entity;

import java.util.List;

/**
 * 获取行程天数信息
 */

public class MyRouteDetailEntity {

    private String ID;
    private String TITLE;
    private String TRIPTYPE;
    /**
     * TRIPDAYS is text and is not checked against DAYS. For instance, TRIPDAYS "3" alongside a
     * two-element DAYS list is held as given.
     */
    private String TRIPDAYS;
    /**
     * TOFROM and TOGO each have a companion _VAL field. The class keeps each pair independent, so
     * setting one does not update the other.
     */
    private String TOFROM;
    private String TOFROM_VAL;
    private String TOGO;
    private String TOGO_VAL;
    private String TEAM;
    private String GODATE;
    private String BUDGET;
    private String REMARK;
    /**
     * This is the only int field, so it is 0 when never set, while every String field defaults to
     * null.
     */
    private int PEOPLENUMBER;
    private String THEME;
    private String DESCRIPTION;
    private String CODE;
    /**
     * Stored by reference, so getDAYS returns the caller's own list; it is null until setDAYS
     * runs.
     */
    private List<RouteDetailDayItemEntity> DAYS;

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getTITLE() {
        return TITLE;
    }

    public void setTITLE(String TITLE) {
        this.TITLE = TITLE;
    }

    public String getTRIPTYPE() {
        return TRIPTYPE;
    }

    public void setTRIPTYPE(String TRIPTYPE) {
        this.TRIPTYPE = TRIPTYPE;
    }

    public String getTRIPDAYS() {
        return TRIPDAYS;
    }

    public void setTRIPDAYS(String TRIPDAYS) {
        this.TRIPDAYS = TRIPDAYS;
    }

    public String getTOFROM() {
        return TOFROM;
    }

    public void setTOFROM(String TOFROM) {
        this.TOFROM = TOFROM;
    }

    public String getTOFROM_VAL() {
        return TOFROM_VAL;
    }

    public void setTOFROM_VAL(String TOFROM_VAL) {
        this.TOFROM_VAL = TOFROM_VAL;
    }

    public String getTOGO() {
        return TOGO;
    }

    public void setTOGO(String TOGO) {
        this.TOGO = TOGO;
    }

    public String getTOGO_VAL() {
        return TOGO_VAL;
    }

    public void setTOGO_VAL(String TOGO_VAL) {
        this.TOGO_VAL = TOGO_VAL;
    }

    public String getTEAM() {
        return TEAM;
    }

    public void setTEAM(String TEAM) {
        this.TEAM = TEAM;
    }

    public String getGODATE() {
        return GODATE;
    }

    public void setGODATE(String GODATE) {
        this.GODATE = GODATE;
    }

    public String getBUDGET() {
        return BUDGET;
    }

    public void setBUDGET(String BUDGET) {
        this.BUDGET = BUDGET;
    }

    public String getREMARK() {
        return REMARK;
    }

    public void setREMARK(String REMARK) {
        this.REMARK = REMARK;
    }

    public int getPEOPLENUMBER() {
        return PEOPLENUMBER;
    }

    public void setPEOPLENUMBER(int PEOPLENUMBER) {
        this.PEOPLENUMBER = PEOPLENUMBER;
    }

    public String getTHEME() {
        return THEME;
    }

    public void setTHEME(String THEME) {
        this.THEME = THEME;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public List<RouteDetailDayItemEntity> getDAYS() {
        return DAYS;
    }

    public void setDAYS(List<RouteDetailDayItemEntity> DAYS) {
        this.DAYS = DAYS;
    }

}
