/*
 * Holds one shared post as a plain mutable bean: each field has a getter and setter that only read
 * or assign it, with no checks or derived values. It implements Serializable, so an instance and
 * its SHAREIMG list can travel through Java serialization as one object graph, as long as the list
 * implementation is itself serializable. Fields keep Java defaults until a setter runs, except
 * iShow, which starts true, and WHETHER, which is set to 0.
 */
package com.solrovex.yjsx.entity;

import java.io.Serializable;
import java.util.List;

public class ListShareEntity implements Serializable {
    private String CREATE_TIME;//创建时间
    private long S_ID;//商户id
    private long PRO_ID;//产品id
    private String USERICON;//用户头像
    private String USERNAME;//用户名称
    private float SCORE;//评分
    /**
     * Starts true, so a new object reads as shown until setiShow(false) is called.
     */
    private boolean iShow = true;
    private String ID;//主键
    private String DESCRIPTION;//描述
    private String IMAGE;
    private String NEEFPIC;
    /**
     * Stored and returned as the same reference, so changes the caller makes to the list after
     * setSHAREIMG show up through getSHAREIMG; it stays null if never set.
     */
    private List<String> SHAREIMG;//分享图片
    private String TYPE;//分享类型

    public long getS_ID() {
        return S_ID;
    }

    public void setS_ID(long s_ID) {
        S_ID = s_ID;
    }

    public long getPRO_ID() {
        return PRO_ID;
    }

    public void setPRO_ID(long PRO_ID) {
        this.PRO_ID = PRO_ID;
    }

    public String getUSERICON() {
        return USERICON;
    }

    public void setUSERICON(String USERICON) {
        this.USERICON = USERICON;
    }

    public String getUSERNAME() {
        return USERNAME;
    }

    public void setUSERNAME(String USERNAME) {
        this.USERNAME = USERNAME;
    }

    public float getSCORE() {
        return SCORE;
    }

    public void setSCORE(float SCORE) {
        this.SCORE = SCORE;
    }

    public String getCREATE_TIME() {
        return CREATE_TIME;
    }

    public void setCREATE_TIME(String CREATE_TIME) {
        this.CREATE_TIME = CREATE_TIME;
    }

    /**
     * This accessor is named iShow() and has no get or is prefix, so JavaBeans introspection will
     * not treat it as a property getter.
     */
    public boolean iShow() {
        return iShow;
    }

    public void setiShow(boolean iShow) {
        this.iShow = iShow;
    }
    /**
     * PID and ORDER_ID are plain strings reached only through their own accessors; nothing here
     * ties them to PRO_ID or ID.
     */
    private String PID;
    private String ORDER_ID;

    public String getPID() {
        return PID;
    }

    public void setPID(String PID) {
        this.PID = PID;
    }

    public String getORDER_ID() {
        return ORDER_ID;
    }

    public void setORDER_ID(String ORDER_ID) {
        this.ORDER_ID = ORDER_ID;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public String getDESCRIPTION() {
        return DESCRIPTION;
    }

    public void setDESCRIPTION(String DESCRIPTION) {
        this.DESCRIPTION = DESCRIPTION;
    }

    public String getIMAGE() {
        return IMAGE;
    }

    public void setIMAGE(String IMAGE) {
        this.IMAGE = IMAGE;
    }

    public String getNEEFPIC() {
        return NEEFPIC;
    }

    public void setNEEFPIC(String NEEFPIC) {
        this.NEEFPIC = NEEFPIC;
    }

    public List<String> getSHAREIMG() {
        return SHAREIMG;
    }

    public void setSHAREIMG(List<String> SHAREIMG) {
        this.SHAREIMG = SHAREIMG;
    }

    public String getTYPE() {
        return TYPE;
    }

    public void setTYPE(String TYPE) {
        this.TYPE = TYPE;
    }

    public int getGOOD() {
        return GOOD;
    }

    public void setGOOD(int GOOD) {
        this.GOOD = GOOD;
    }

    /**
     * Declared after its accessors, which Java allows; like any int field it is 0 until setGOOD
     * runs.
     */
    private int GOOD;
    /**
     * The explicit 0 matches the int default, so an object whose WHETHER is never set reports 0.
     */
    private int WHETHER=0;

    public int getWHETHER() {
        return WHETHER;
    }

    public void setWHETHER(int WHETHER) {
        this.WHETHER = WHETHER;
    }
}
